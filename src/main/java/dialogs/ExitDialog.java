/*
 * Builds the exit confirmation in code rather than from a layout resource: a padded white column
 * holding a message and a row with Cancel and Exit aligned to the end. Exit dismisses the dialog
 * and then finishes the activity, while Cancel only dismisses it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks before leaving the editor: "Exit" finishes the activity (the edits are lost), "Cancel"
 * closes the dialog.
 */
public class ExitDialog extends Dialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which comes last here; requesting a window feature after
        // the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp turned into pixels; at a density of 2.0 this gives 32 px on each side.
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText("Exit without saving your picture?");
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> dismiss());
        Button exit = new Button(getContext());
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            // The dialog is dismissed before finish so its window does not outlive the activity.
            dismiss();
            activity.finish();
        });
        buttons.addView(cancel);
        buttons.addView(exit);
        layout.addView(buttons);
        setContentView(layout);
    }
}
