/*
 * Forwards a click to the sheet's listener as an unlock-content request. Unlike the premium
 * button, it does not dismiss the sheet.
 */
package app.quotes;

import android.view.View;

public final class ExitSheetClickListener
implements View.OnClickListener
{
    public final ExitBottomSheetFragment fragment;

    public ExitSheetClickListener(final ExitBottomSheetFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View button)
    {
        this.fragment.listener.onUnlockContent();
    }
}
