/*
 * Builds the text color panel: a horizontal list of color swatches, a button that opens a full
 * color picker, and a seek bar for the text's alpha. Swatch taps arrive through onSwatchSelected
 * and picker results through TextColorClickListener. Each path applies its result to the editor,
 * which is cast to EditPhotoActivity and ignored while null.
 */
package app.texteditor.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorListAdapter;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;

import editing.TextColorEditor;

public class TextColorFragment extends Fragment implements ColorListAdapter.ColorSwatchListener {
    /**
     * Receives color and alpha changes; while it is null, every control here does nothing.
     */
    public TextColorEditor editor;
    public RecyclerView colorList;
    public RoundFrameLayout pickerButton;
    public SeekBar alphaSeekBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_color, container, false);

        alphaSeekBar = view.findViewById(R.id.sbTranparencyText);
        colorList = view.findViewById(R.id.recycler_color_text);
        colorList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        colorList.setLayoutManager(layoutManager);

        // The adapter reports swatch taps back through this fragment's onSwatchSelected.
        ColorListAdapter adapter = new ColorListAdapter(getActivity(), this);
        colorList.setAdapter(adapter);

        pickerButton = view.findViewById(R.id.btn_picker_color_text);

        pickerButton.setOnClickListener(new TextColorClickListener(this));

        // The range 0 to 255 matches a color's alpha byte. setProgress runs before the listener is
        // attached, so the starting value of 255 does not touch the text.
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(255);
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar bar, int data, boolean unused) {
                TextColorEditor editor = TextColorFragment.this.editor;
                if (editor != null) {
                    EditPhotoActivity photoActivity = (EditPhotoActivity) editor;
                    // The alpha is stored on the activity and applied to the current text colors.
                    // For example, progress 128 keeps the RGB of each state color and sets its
                    // alpha to 128.
                    photoActivity.textAlpha = data;
                    TextView strokeTextView = photoActivity.strokeTextView;
                    strokeTextView.setTextColor(strokeTextView.getTextColors().withAlpha(data));
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar bar) {
            }
        });

        return view;
    }

    /**
     * A swatch tap passes its color straight to applyTextColor.
     */
    @Override
    public final void onSwatchSelected(int data) {
        TextColorEditor editor = this.editor;
        if (editor != null) {
            ((EditPhotoActivity) editor).applyTextColor(data);
        }
    }
}
