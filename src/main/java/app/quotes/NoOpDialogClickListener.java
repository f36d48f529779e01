package app.quotes;

import android.content.DialogInterface;

public final class NoOpDialogClickListener
implements DialogInterface.OnClickListener
{
    /**
     * Has no effect; the unlock countdown keeps running after this click.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
    }
}
