package app.decorator;

import android.content.DialogInterface;

/**
 * Dialog button that does nothing of its own; the dialog closes as usual.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
