/*
 * Builds the text format panel: alignment buttons, bold, italic and all-caps toggles, and seek
 * bars for text size and padding. Alignment clicks go to onClick, the toggles to their own
 * listener classes and the seek bars to inline listeners. Every path checks the editor for null
 * and casts it to EditPhotoActivity before calling it. The bold and italic listeners each read the
 * other's button when they fire.
 */
package app.texteditor.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.dorrolor.love.romance.sms.bundle.textphoto.views.ToggleImageButton;

import editing.TextFormatEditor;

public class TextFormatFragment extends Fragment implements View.OnClickListener {
    /**
     * Target of every control; while it is null, taps and drags here change nothing.
     */
    public TextFormatEditor editor;
    public ImageView alignLeftButton;
    public ImageView alignCenterButton;
    public ImageView alignRightButton;
    public SeekBar textSizeSeekBar;
    /**
     * Read by ItalicCheckedListener to combine bold with italic into one style code.
     */
    public ToggleImageButton boldButton;
    /**
     * Read by BoldCheckedListener to combine italic with bold into one style code.
     */
    public ToggleImageButton italicButton;
    public ToggleImageButton allCapsButton;
    public SeekBar paddingSeekBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_format, container, false);

        alignLeftButton = view.findViewById(R.id.btn_align_left);
        alignCenterButton = view.findViewById(R.id.btn_align_center);
        alignRightButton = view.findViewById(R.id.btn_align_right);

        // All three align buttons share this fragment as their listener, and onClick tells them
        // apart by view id.
        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);

        boldButton = view.findViewById(R.id.btn_bold);
        italicButton = view.findViewById(R.id.btn_italic);
        allCapsButton = view.findViewById(R.id.btn_all_caps);

        textSizeSeekBar = view.findViewById(R.id.seebar_text_size);
        // Range is 0 to 60. setProgress runs before the listener is attached, so the initial 15 is
        // not pushed to the text.
        textSizeSeekBar.setMax(60);
        textSizeSeekBar.setProgress(15);
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar bar, int data, boolean unused) {
                TextFormatEditor editor = TextFormatFragment.this.editor;
                // Progress goes straight to setTextSize, which reads it in scaled pixels. For
                // example, 15 gives 15sp and 0 gives a zero size.
                if (editor != null) {
                    ((EditPhotoActivity) editor).strokeTextView.setTextSize(data);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar bar) {
            }
        });

        paddingSeekBar = view.findViewById(R.id.sbPadding);
        // Range is 0 to 100. The initial 5 is set before the listener, so it is not applied until
        // the bar moves.
        paddingSeekBar.setMax(100);
        paddingSeekBar.setProgress(5);
        paddingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar bar, int data, boolean unused) {
                TextFormatEditor editor = TextFormatFragment.this.editor;
                // The same value pads all four sides of colorPickerFrame in pixels. For example,
                // 20 adds 20px on each side.
                if (editor != null) {
                    ((EditPhotoActivity) editor).colorPickerFrame.setPadding(data, data, data, data);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // Each toggle listener keeps this fragment and reads the editor and the other toggle only
        // when it fires.
        boldButton.setOnCheckedChangeListener(new BoldCheckedListener(this));
        italicButton.setOnCheckedChangeListener(new ItalicCheckedListener(this));
        allCapsButton.setOnCheckedChangeListener(new AllCapsCheckedListener(this));

        return view;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is applied while editor is null.
        if (editor != null) {
            // Gravity codes are 1 for left, 2 for center and 3 for right; a click from any other
            // view id is ignored.
            switch (view.getId()) {
                case R.id.btn_align_center:
                    ((EditPhotoActivity) editor).applyTextGravity(2);
                    break;
                case R.id.btn_align_left:
                    ((EditPhotoActivity) editor).applyTextGravity(1);
                    break;
                case R.id.btn_align_right:
                    ((EditPhotoActivity) editor).applyTextGravity(3);
                    break;
            }
        }
    }
}
