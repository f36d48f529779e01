package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The click listener of a Snackbar's action button, as Snackbar.setAction sets it: runs the app's
 * listener, then dismisses the snackbar.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
