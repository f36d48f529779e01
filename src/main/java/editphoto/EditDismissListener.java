/*
 * Runs when an editing dialog closes. It hides the soft keyboard from the focused view, if one
 * exists. Then, when the main tool layout exists and is visible, it selects the second tab of the
 * text tool tabs.
 */
package editphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class EditDismissListener implements DialogInterface.OnDismissListener{

    public final EditPhotoActivity activity;
    public EditDismissListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard step is
        // skipped.
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        View view = activity.mainToolLayout;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            // Index 1 is the second tab; requireNonNull throws if the tab layout has fewer than
            // two tabs.
            TabLayout.Tab tab = activity.textToolTabs.getTabAt(1);
            Objects.requireNonNull(tab);
            tab.select();
        }
    }
}
