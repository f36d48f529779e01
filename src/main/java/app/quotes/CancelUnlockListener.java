/*
 * Handles the negative button of the unlock prompt. It stops the pending countdown so the video
 * never starts, closes the dialog and resets the fragment's unlock state.
 */
package app.quotes;

import android.content.DialogInterface;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;

public final class CancelUnlockListener
implements DialogInterface.OnClickListener
{
    public final MessageFragment fragment;

    public CancelUnlockListener(final MessageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int anId)
    {
        if (this.fragment.countDownTimer != null)
        {
            this.fragment.countDownTimer.cancel();
        }

        dialog.dismiss();
        // The countdown's tick and finish handlers check alertDialog for null before they touch
        // the dialog, so clearing it here stops them from doing so.
        this.fragment.alertDialog = null;
        this.fragment.unlockFab.setText(R.string.unlock);
        // With isActive false, later unlock clicks skip the prompt and open the message directly.
        this.fragment.isActive = false;
    }
}
