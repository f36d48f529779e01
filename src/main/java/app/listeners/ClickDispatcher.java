/*
 * Click handler that dispatches on a kind fixed at construction. Kind 0 closes a showSMSActivity's
 * pro dialog, kind 1 opens a web link from a TextDecoratorFragment, and every other kind empties a
 * SimpleSearchView and reloads the category list.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.decorator.TextDecoratorFragment;
import app.quotes.CategoryListFragment;

import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.ferfalk.simplesearchview.SimpleSearchView;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int    kind;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        int cas = kind;
        Object key = target;

        switch (cas) {
            case 0:
                ((showSMSActivity) key).proDialog.dismiss();
                return;
            case 1:
                TextDecoratorFragment instance = (TextDecoratorFragment) key;
                instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/fonts")));
                return;
            default:
                SimpleSearchView simpleSearchView = (SimpleSearchView) key;
                // After the field is emptied, a non-null query listener is cast to SearchListener,
                // which throws ClassCastException for any other listener type. Its activity
                // supplies the fragment tagged MessagesInsideCatFragment, and loadQuotes() runs
                // only when that fragment is a CategoryListFragment.
                simpleSearchView.searchEditText.setText(null);
                if (simpleSearchView.onQueryChangeListener != null) {
                    Fragment ref = ((SearchListener) simpleSearchView.onQueryChangeListener).activity.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment");
                    if (ref instanceof CategoryListFragment) {
                        ((CategoryListFragment) ref).loadQuotes();
                    }
                }
        }
    }
}
