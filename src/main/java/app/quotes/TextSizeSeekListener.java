/*
 * Shows the size for the seek bar's position in a label, using the same offset of 16 as
 * TextSizeSaveAction; for example, progress 0 reads "Text Size is: 16". The start and end of touch
 * tracking are ignored.
 */
package app.quotes;

import android.widget.SeekBar;
import android.widget.TextView;

public final class TextSizeSeekListener
implements SeekBar.OnSeekBarChangeListener
{
    public final TextView label;

    public TextSizeSeekListener(final TextView label)
    {
        this.label = label;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
    {
        // Runs even when the progress is set from code, because fromUser is not checked.
        final StringBuilder text = new StringBuilder("Text Size is: ").append(progress + 16);
        this.label.setText(text.toString());
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar)
    {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar)
    {
    }
}
