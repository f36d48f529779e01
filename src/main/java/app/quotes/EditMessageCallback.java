/*
 * Handles confirmation of the message edit dialog. It reads the text field from the fragment's
 * dialog view and marks the field with an error when the text is empty. Because the constructor
 * sets isNew to true, a non-empty text is written into the fragment's current item. A CategoryTask
 * with code 0 then goes to the repository executor, and a toast is shown.
 */
package app.quotes;

import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.CategoryTask;
import dialogs.AppDialog;
import dialogs.AppDialog.DialogCallback;

public final class EditMessageCallback
implements DialogCallback
{
    public final boolean isNew;
    public final Message message;
    public final MessageFragment fragment;

    public EditMessageCallback(final MessageFragment fragment)
    {
        this.fragment = fragment;
        this.isNew = true;
        this.message = null;
    }

    @Override
    public final void onDialogConfirmed(final AppDialog dialog) {
        final MessageFragment fragment = this.fragment;
        final EditText messageEditField = (EditText)fragment.dialog.builder.customView.findViewById(R.id.messageEditField);
        final String text = messageEditField.getText().toString();

        if (TextUtils.isEmpty(text))
        {
            messageEditField.setError("Empty Message");
        }
        else if (this.isNew)
        {
            // The item is changed in place before the background task runs, so the list the
            // fragment displays already holds the new text.
            final CategoryItem message = fragment.messages.get(fragment.position);
            message.text = text;
            final AppRepository repository = AppRepository.getInstance(fragment.context.getApplicationContext());
            final CategoryTask task = new CategoryTask(0, repository, message);
            // Saving runs on the repository's executor, off the calling thread; the toast appears
            // at once, before that task finishes.
            repository.executor.execute(task);
            Toast.makeText(fragment.context, "Updated!", Toast.LENGTH_SHORT).show();
        }
        else
        {
            final Message message2 = this.message;
            message2.obj = text;
            // sendToTarget delivers the text, carried in obj, to the handler the Message belongs
            // to.
            message2.sendToTarget();
        }

        dialog.dismiss();
    }
}
