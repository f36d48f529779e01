/*
 * Routes a click by the kind it was built with and casts the target to the type that kind expects.
 * The target is a post details screen to share, a text decorator adapter that returns styled text,
 * or one of two search views to close. Any kind outside 0 to 2, such as 3 or -1, falls through to
 * the material search view.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorAdapter;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.search.SearchView;

import app.data.DecoratorItem;
import com.dorrolor.love.romance.sms.fancy.FancyText;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        // 0: share the post, 1: return the decorated text, 2: close the simple search view, else: hide the search view
        switch (this.kind) {
            case 0: {
                PostDetailsActivity activity = (PostDetailsActivity) this.target;
                // Before the post has loaded the click does nothing; afterwards the post link is
                // sent as plain text through a chooser titled with send_to.
                if (activity.postDetails != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", activity.postDetails.link);
                    intent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
                }
                return;
            }
            case 1: {
                TextDecoratorAdapter adapter = (TextDecoratorAdapter) this.target;
                Intent intent = new Intent();
                TextDecoratorActionActivity actionActivity = adapter.activity;
                intent.putExtra("android.intent.extra.PROCESS_TEXT",
                        FancyText.applyStyle(actionActivity.processText.toString(), (DecoratorItem) view.getTag(), 0));
                actionActivity.setResult(Activity.RESULT_OK, intent);
                // Setting the result before finish hands the styled text back to the caller as the
                // process-text result.
                actionActivity.finish();
                return;
            }
            case 2: {
                SimpleSearchView simpleSearchView = (SimpleSearchView) this.target;
                simpleSearchView.closeSearch();
                return;
            }
            default: {
                SearchView searchView = (SearchView) this.target;
                // hide() leaves a view that is already hidden or hiding alone, so a second hide
                // animation is never started.
                searchView.hide();
                return;
            }
        }
    }
}
