// Stand-in for com.afollestad.materialdialogs.MaterialDialog 0.9.x (the served 0.9.6.0 needs the
// old support library and fails at run time): a dialog with a title, a custom view and
// positive/negative buttons, built on androidx AlertDialog. The Builder carries the fields the
// callers set. A button runs its callbacks (ButtonCallback's onPositive/onNegative, and for the
// positive button onPositiveCallback), then the dialog closes (as with autoDismiss). Here
// ButtonCallback is an interface and SingleButtonCallback.onClick takes no DialogAction.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

public class MaterialDialog {
    /** The builder this dialog was made from. */
    public final Builder builder;
    public final AlertDialog dialog;

    /** Told when the positive button is pressed. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog);
    }

    /** Told which button was pressed. */
    public interface ButtonCallback {
        void onPositive(MaterialDialog dialog);

        void onNegative(MaterialDialog dialog);
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View customView;
        public ButtonCallback callback;
        public SingleButtonCallback onPositiveCallback;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(View view) {
            this.customView = view;
            return this;
        }
    }

    public MaterialDialog(Builder builder) {
        this.builder = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            alert.setTitle(builder.title);
        }
        if (builder.customView != null) {
            // A view can have one parent only; it moves into this dialog.
            if (builder.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
            }
            alert.setView(builder.customView);
        }
        // A button is there when it has a text; with no callback it only closes.
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, (dialogInterface, which) -> {
                if (builder.callback != null) {
                    builder.callback.onPositive(this);
                }
                if (builder.onPositiveCallback != null) {
                    builder.onPositiveCallback.onClick(this);
                }
            });
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, (dialogInterface, which) -> {
                if (builder.callback != null) {
                    builder.callback.onNegative(this);
                }
            });
        }
        alert.setCancelable(builder.cancelable);
        this.dialog = alert.create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
