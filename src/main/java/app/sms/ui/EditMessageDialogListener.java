/*
 * Handles the confirm button of the fragment's edit dialog. The text in its messageEditField
 * replaces the sms column of the row the fragment's cursor is on, and the change is written
 * through the content resolver to the fragment's queryUri.
 */
package app.sms.ui;

import android.content.ContentValues;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;

public final class EditMessageDialogListener implements MaterialDialog.SingleButtonCallback {

    public final SmsQuoteFragment fragment;

    public EditMessageDialogListener(SmsQuoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empty text only sets an error on the field, and the dialog is dismissed on both paths. The
     * row is matched by its _id, and the toast appears only when the provider reports at least one
     * updated row.
     */
    @Override
    public void onClick(MaterialDialog dialog) {
        MaterialDialog alert = fragment.editDialog;
        EditText editText = (EditText) alert.builder.customView.findViewById(R.id.messageEditField);
        String value = editText.getText().toString();
        if (TextUtils.isEmpty(value)) {
            editText.setError("Empty Message");
        } else {
            ContentValues values = new ContentValues();
            int idi = fragment.cursor.getColumnIndex("_id");
            int id = fragment.cursor.getInt(idi);
            values.put("sms", value);
            String where = "_id='" + id + "'";

            int count = fragment.requireActivity().getContentResolver().update(fragment.queryUri,
                    values, where, null);
            if (count > 0) {
                Toast.makeText(fragment.requireActivity(), "Updated!", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        dialog.dismiss();
    }
}
