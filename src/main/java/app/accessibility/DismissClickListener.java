/*
 * An empty dialog button listener: the button it is attached to runs no code of its own.
 */
package app.accessibility;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
