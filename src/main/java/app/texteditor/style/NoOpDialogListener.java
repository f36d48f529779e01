/*
 * Dialog button listener that does nothing, so a button such as Cancel only closes the dialog.
 */
package app.texteditor.style;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
