/*
 * Handles the two buttons of a MaterialDialog whose custom view holds the message edit field. The
 * positive button sends the edited text to a system share chooser started from the fragment, and
 * the negative button only closes the dialog.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;

/**
 * Buttons of the edit-message dialog of the messages bundle (kind 1) and of a linked message (kind 0,
 * EditDialogCallback): Save shares the edited text; Cancel closes the dialog.
 */
public class MessageDialogCallback implements MaterialDialog.ButtonCallback {
    public final Fragment fragment;
    public final int kind;

    public MessageDialogCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        EditText editText = (EditText) dialog.builder.customView.findViewById(R.id.messageEditField);
        String text = editText.getText().toString();
        // An empty field keeps the dialog open with an error on the field; text made only of
        // spaces still passes this check.
        if (TextUtils.isEmpty(text)) {
            editText.setError("Empty Message");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is started through the fragment, so the fragment must still be attached.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.send_to)));
        dialog.dismiss();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
