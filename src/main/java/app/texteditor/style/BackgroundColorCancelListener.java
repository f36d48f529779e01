/*
 * Handles the Cancel button of the highlight color dialog by doing nothing, because the
 * AlertDialog closes itself.
 */
package app.texteditor.style;

import android.content.DialogInterface;

public final class BackgroundColorCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
