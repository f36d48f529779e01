/*
 * Plays two roles, depending on what it is built with. As a dialog callback, the owner is a
 * MessageFragment and the view is a SeekBar; confirming saves the chosen text size and applies it.
 * As a task, the owner is a DataHolder and the view is an Iterable passed to its store.
 */
package app.quotes;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.dorrolor.love.romance.sms.fragments.MessageFragment;

import dialogs.AppDialog;
import dialogs.AppDialog.DialogCallback;
import storage.DataHolder;
import tasks.TaskRunner.Task;

public final class TextSizeSaveAction
implements DialogCallback, Task
{
    public final Object owner;
    public final Object view;

    public TextSizeSaveAction(final Object owner, final Object view)
    {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDialogConfirmed(final AppDialog dialog) {
        final MessageFragment fragment = (MessageFragment) this.owner;

        // The seek bar starts at 0 for a text size of 16sp
        final SeekBar seekBar = (SeekBar) this.view;
        // The stored size is the progress plus 16; for example, progress 4 saves 20 and sets the
        // text to 20sp. apply writes the preference in the background.
        fragment.preferences.edit().putInt("textSize", seekBar.getProgress() + 16).apply();

        fragment.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, seekBar.getProgress() + 16);

        // The dialog may be null or already closed, and then dismiss is skipped.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    @Override
    public final Object execute() {
        final DataHolder holder = (DataHolder) owner;
        holder.store.process((Iterable) view);

        // Returns null because the task has no result.
        return null;
    }
}
