/*
 * Empty Cancel handler for the text color dialog; the AlertDialog closes on its own.
 */
package app.texteditor.style;

import android.content.DialogInterface;

public final class TextColorCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
