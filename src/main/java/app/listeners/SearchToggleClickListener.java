package app.listeners;

import android.text.Editable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/**
 * Kinds 0, 1 and 2 expect a showSMSActivity, a RewardDialog and a SearchView respectively. Any
 * other kind expects an n9.d_2.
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
                // Acts only when the view is neither shown nor showing, so repeated taps don't
                // restart the transition.
                if (!searchBar.Q.equals(SearchView.TransitionState.SHOWN) && !searchBar.Q.equals(SearchView.TransitionState.SHOWING)) {

                    com.google.android.material.search.e dynamicTransition = searchBar.G;
                    SearchBar topBar = dynamicTransition.m;
                    View contentHost = dynamicTransition.c;

                    SearchView parentView = dynamicTransition.a;
                    // The transition has two paths, depending on whether a SearchBar is linked.
                    if (topBar != null) {

                        if (parentView.c()) {
                            parentView.d();
                        }
                        // The state is set to SHOWING before the content is posted, so a tap in
                        // the meantime is ignored by the check above.
                        parentView.setTransitionState(SearchView.TransitionState.SHOWING);

                        Toolbar menuBar = dynamicTransition.g;
                        Menu targetMenu = menuBar.getMenu();
                        if (targetMenu != null) {
                            // The menu is cleared before it is re-inflated, so items are not
                            // duplicated.
                            targetMenu.clear();
                        }
                        // The menu is copied only when the bar has a menu resource (not -1) and M
                        // is set. Otherwise the toolbar is hidden.
                        if (dynamicTransition.m.getMenuResId() != -1 && parentView.M) {

                            menuBar.k(dynamicTransition.m.getMenuResId());
                            ViewGroup actionViewGroup = z8.u_2.a(menuBar);
                            if (actionViewGroup != null) {
                                // Child views of the copied menu take no clicks or focus.
                                for (int index = 0; index < actionViewGroup.getChildCount(); ++index) {
                                    View childCell = actionViewGroup.getChildAt(index);
                                    childCell.setClickable(false);
                                    childCell.setFocusable(false);
                                    childCell.setFocusableInTouchMode(false);
                                }
                            }
                            menuBar.setVisibility(View.VISIBLE);
                        } else {
                            menuBar.setVisibility(View.GONE);
                        }

                        EditText inputHost = dynamicTransition.i;
                        // The bar's text is copied over and the cursor is placed at its end.
                        inputHost.setText(dynamicTransition.m.getText());
                        inputHost.setSelection(inputHost.getText().length());
                        // INVISIBLE rather than GONE keeps the content in layout until the posted
                        // runnable runs.
                        contentHost.setVisibility(View.INVISIBLE);
                        contentHost.post(new o1.b_2(1, dynamicTransition));

                    } else {

                        if (parentView.c()) {
                            // This is posted with a delay of 150 ms.
                            parentView.postDelayed(new r0.b1_2(1, parentView), 150L);
                        }

                        contentHost.setVisibility(View.INVISIBLE);
                        contentHost.post(new g9.l_2(dynamicTransition));
                    }
                    searchBar.setModalForAccessibility(true);
                }
                return;
            default:
                n9.d_2 instance = (n9.d_2) owner;
                EditText searchText = instance.i;
                if (searchText != null) {
                    // The text is cleared in place through Editable.clear. q() runs only when the
                    // EditText exists.
                    Editable currentText = searchText.getText();
                    if (currentText != null) {
                        currentText.clear();
                    }
                    instance.q();
                }
        }
    }
}
