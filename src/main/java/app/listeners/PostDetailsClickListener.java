/*
 * Keeps the post details screen it is built with, yet onClick reads neither that screen nor the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;

/**
 * A click has no effect.
 */
public final class PostDetailsClickListener implements View.OnClickListener {
    public final PostDetailsActivity activity;

    public PostDetailsClickListener(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
