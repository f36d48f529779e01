/*
 * Builds the spacing panel, whose two bars set letter spacing and line height on the text view of
 * the EditPhotoActivity reached through editor. Bar moves are ignored while editor is null.
 */
package app.texteditor.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import editing.SpacingEditorHost;

public class TextSpacingFragment extends Fragment {

    public SeekBar lineHeightSeekBar;
    public SeekBar letterSpacingSeekBar;
    public SpacingEditorHost editor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_spacing, container, false);
        letterSpacingSeekBar = view.findViewById(R.id.sbLetterSpacing);
        lineHeightSeekBar = view.findViewById(R.id.sbLineHeight);
        // Range 0–90 becomes 0–4.5 em of letter spacing in 0.05 steps, e.g. progress 30 -> 1.5.
        letterSpacingSeekBar.setMax(90);
        letterSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (editor != null) {
                    ((EditPhotoActivity) editor).textView.setLetterSpacing(progress * 0.5F / 10.0F);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0–250 is the wanted line height in dp.
        lineHeightSeekBar.setMax(250);
        lineHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: at densityDpi 480 the factor is 3, so progress 20 gives 60 px,
                // truncated to int before the subtraction. With a font line height of 50 px the
                // extra spacing is 10 px at multiplier 1.0. A target below the font's own height
                // gives a negative extra and tighter lines.
                if (editor != null) {
                    EditPhotoActivity activity = (EditPhotoActivity) editor;
                    TextView textView = activity.textView;
                    // Progress is in dp; extra spacing is the target line height minus the font's own height
                    textView.setLineSpacing((int) (progress * (activity.getResources().getDisplayMetrics().densityDpi / 160.0F))
                            - textView.getPaint().getFontMetricsInt(null), 1.0F);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }
}
