/*
 * Dialog button handler that dismisses the DownloadingDialog it was built with, whichever button
 * or dialog reports the click.
 */
package app.sms.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DownloadingDialog dialog;

    public DismissClickListener(DownloadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.dialog.dismiss();
    }
}
