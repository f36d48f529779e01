/*
 * Posted to the UI thread once per countdown tick to write the remaining whole seconds into the
 * unlock dialog's message.
 */
package app.quotes;

import java.text.MessageFormat;

public final class CountdownTickRunnable
implements Runnable
{
    public final UnlockCountDownTimer owner;
    public final long millisUntilFinished;

    public CountdownTickRunnable(final UnlockCountDownTimer owner, final long millisUntilFinished)
    {
        this.owner = owner;
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public final void run()
    {
        // Integer division truncates, so 4999 ms remaining is shown as 4 seconds.
        this.owner.fragment.alertDialog.setMessage(MessageFormat.format("Video starting in {0} seconds!", Math.abs(this.millisUntilFinished / 1000L)));
    }
}
