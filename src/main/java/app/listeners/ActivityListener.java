/*
 * Wraps a post details screen as a web view listener, declaring no callbacks of its own.
 */
package app.listeners;

import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;

import app.web.WebViewListener;

public final class ActivityListener implements WebViewListener {
    public final PostDetailsActivity activity;

    public ActivityListener(PostDetailsActivity activity) {
        this.activity = activity;
    }

}
