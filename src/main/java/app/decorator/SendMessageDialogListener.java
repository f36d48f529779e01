package app.decorator;

import android.content.DialogInterface;
import android.os.Message;
import android.widget.EditText;

/**
 * "Edit" button of the edit dialog: sends the edited text to the message's handler.
 */
public final class SendMessageDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Message message;

    public SendMessageDialogListener(EditText editText, Message message) {
        this.editText = editText;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        message.obj = editText.getText().toString();
        // A Message can be sent once only; the dialog is built with a new one each time.
        if (message.getTarget() != null) {
            message.sendToTarget();
        }
    }
}
