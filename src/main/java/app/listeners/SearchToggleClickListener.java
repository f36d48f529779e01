package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.google.android.material.search.SearchView;
import textfield.ClearTextIcon;

/**
 * Kinds 0, 1 and 2 expect a showSMSActivity, a RewardDialog and a SearchView respectively. Any
 * other kind expects a ClearTextIcon.
 */
public final class SearchToggleClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SearchToggleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        int code = kind;
        Object owner = target;

        switch (code) {
            case 0:
                showSMSActivity activity = (showSMSActivity) owner;
                // The dialog is dismissed before the purchase flow starts.
                activity.proDialog.dismiss();
                FBApplication appInstance = (FBApplication) activity.getApplication();
                appInstance.launchPurchaseFlow(activity);
                return;
            case 1:
                RewardDialog dialog = (RewardDialog) owner;
                // The click is forwarded with the same view.
                dialog.clickListener.onClick(v);
                return;
            case 2:
                SearchView searchBar = (SearchView) owner;
                // show() acts only when the view is neither shown nor showing, so repeated taps
                // don't restart the transition.
                searchBar.show();
                return;
            default:
                ClearTextIcon instance = (ClearTextIcon) owner;
                EditText searchText = instance.editText;
                if (searchText != null) {
                    // The text is cleared in place through Editable.clear. updateVisibility() runs
                    // only when the EditText exists.
                    Editable currentText = searchText.getText();
                    if (currentText != null) {
                        currentText.clear();
                    }
                    instance.updateVisibility();
                }
        }
    }
}
