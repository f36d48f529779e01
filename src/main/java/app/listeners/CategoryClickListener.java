/*
 * Shared click handler whose behaviour is chosen by the kind fixed at construction, with target
 * cast to the type that kind expects.
 */
package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.google.android.material.search.SearchView;

public final class CategoryClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public CategoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        int cas = kind;
        Object key = target;

        // Kind 0 expects a CategoryListActivity and dismisses its subscribe dialog, and kind 1
        // expects a RewardDialog. Any other value, not only 2, casts target to a SearchView, so a
        // mismatched pairing throws ClassCastException on click.
        switch (cas) {
            case 0:
                ((CategoryListActivity) key).subscribeDialog.dismiss();
                return;
            case 1:
                ((RewardDialog) key).dismiss();
                return;
            // The text is emptied before the keyboard is shown again.
            default:
                SearchView searchBox = (SearchView) key;
                searchBox.clearText();
                searchBox.requestFocusAndShowKeyboard();
        }
    }
}
