// The Snackbar action's click listener (Snackbar.setAction): runs the app's listener, then
// dismisses the snackbar.
package l9;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class j_2 implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public j_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
