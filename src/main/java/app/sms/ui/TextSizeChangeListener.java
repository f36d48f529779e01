/*
 * Live preview for the text-size seek bar: each progress change sets the given TextView's label
 * and size. Starting and stopping a touch do nothing.
 */
package app.sms.ui;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

public final class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final TextView textView;

    public TextSizeChangeListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Adds back the 18 sp offset that the fragment subtracts when setting progress, so
        // progress 6 gives 24 sp.
        int textSize = 18 + progress;
        String text = "Text Size is: " + textSize;
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
