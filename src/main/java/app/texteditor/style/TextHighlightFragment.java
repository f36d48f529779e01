/*
 * Builds the text background panel: a horizontal swatch list, an alpha bar, a corner-radius bar
 * and a colour-picker button, all acting on the EditPhotoActivity reached through editor. The
 * alpha bar turns its 0–255 progress into a two-digit hex string and stores it as the activity's
 * alphaHex. It then repaints the background view with that alpha in front of the activity's
 * current background colour. Swatch picks are forwarded to the activity's
 * onBackgroundColorSelected.
 */
package app.texteditor.style;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;

import adapter.ColorListAdapter;
import editing.BackgroundEditor;

public class TextHighlightFragment extends Fragment implements ColorListAdapter.ColorSwatchListener {
    /**
     * Starting position for both bars; it is set before their listeners are attached, so it fires
     * no callback.
     */
    public static final int DEFAULT_PROGRESS = 0;

    public SeekBar alphaSeekBar;
    public SeekBar radiusSeekBar;

    /**
     * Not assigned in this class; while it is null every handler returns without effect, and
     * otherwise each casts it to EditPhotoActivity, so another implementation would throw
     * ClassCastException.
     */
    public BackgroundEditor editor;
    public RoundFrameLayout pickerButton;
    public RecyclerView colorList;
    /**
     * Alpha as two hex digits; it keeps this initial value until the alpha bar first reports a
     * change.
     */
    public String hexAlpha = "28";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_highlight, container, false);
        alphaSeekBar = view.findViewById(R.id.sbTranparencyHighlight);
        radiusSeekBar = view.findViewById(R.id.sbRadius);
        colorList = view.findViewById(R.id.recycler_color_highlight);
        colorList.setHasFixedSize(true);
        // Swatches scroll sideways, and a fixed size means item changes don't resize the list.
        colorList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        ColorListAdapter mAdapter = new ColorListAdapter(requireActivity(), this);
        colorList.setAdapter(mAdapter);
        alphaSeekBar.setProgress(DEFAULT_PROGRESS);
        // One progress step per alpha level.
        alphaSeekBar.setMax(255);
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Two-digit hex alpha that prefixes the background colour
                if (progress < 16){
                    // Below 16 a leading zero is needed because Integer.toHexString(15) gives "f",
                    // and "#" plus one alpha digit plus six colour digits is not a form
                    // Color.parseColor accepts.
                    switch (progress) {
                        case 0:
                            hexAlpha = "00";
                            break;
                        case 1:
                            hexAlpha = "01";
                            break;
                        case 2:
                            hexAlpha = "02";
                            break;
                        case 3:
                            hexAlpha = "03";
                            break;
                        case 4:
                            hexAlpha = "04";
                            break;
                        case 5:
                            hexAlpha = "05";
                            break;
                        case 6:
                            hexAlpha = "06";
                            break;
                        case 7:
                            hexAlpha = "07";
                            break;
                        case 8:
                            hexAlpha = "08";
                            break;
                        case 9:
                            hexAlpha = "09";
                            break;
                        case 10:
                            hexAlpha = "0A";
                            break;
                        case 11:
                            hexAlpha = "0B";
                            break;
                        case 12:
                            hexAlpha = "0C";
                            break;
                        case 13:
                            hexAlpha = "0D";
                            break;
                        case 14:
                            hexAlpha = "0E";
                            break;
                        case 15:
                            hexAlpha = "0F";
                            break;
                        default:
                            hexAlpha = null;
                            break;
                    }
                }else {
                    // From 16 up toHexString already gives two lowercase digits, e.g. 200 -> "c8",
                    // which parseColor accepts like uppercase.
                    hexAlpha = Integer.toHexString(progress);
                }
                if (editor != null){
                    EditPhotoActivity activity = (EditPhotoActivity) editor;
                    // Masking with 0xffffff drops the stored colour's alpha and %06X pads it to
                    // six uppercase digits, e.g. 0xFF00FF00 -> "00FF00"; with alpha "c8" the view
                    // gets #c800FF00.
                    String colorHex = String.format("%06X", Integer.valueOf(activity.backgroundColor & 0xffffff));
                    activity.alphaHex = hexAlpha;
                    activity.textBackgroundView.getDelegate()
                            .setBackgroundColor(Color.parseColor("#" + activity.alphaHex + colorHex));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Progress 0–100 is passed straight through as the background's corner radius.
        radiusSeekBar.setMax(100);
        radiusSeekBar.setProgress(DEFAULT_PROGRESS);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (editor != null)
                    ((EditPhotoActivity) editor).textBackgroundView.getDelegate().setCornerRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        pickerButton = view.findViewById(R.id.btn_picker_color_highlight);
        // Taps on the picker button go to BackgroundColorClickListener, which receives this
        // fragment.
        pickerButton.setOnClickListener(new BackgroundColorClickListener(this));
        return view;
    }

    /**
     * Called by ColorListAdapter when a swatch is tapped; only the colour is handed to the
     * activity here.
     */
    @Override
    public final void onColorSelected(int selectedColor) {
        if (editor != null) {
            ((EditPhotoActivity) editor).onBackgroundColorSelected(selectedColor);
        }
    }
}
