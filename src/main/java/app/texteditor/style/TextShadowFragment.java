/*
 * Builds the text shadow panel: a radius bar, an offset bar and a colour button, all writing to
 * the EditPhotoActivity reached through editor. Every handler follows the same order: it stores
 * one value (radius, offset or colour) on the activity and resets the text's stroke width to 0. It
 * then calls setShadowLayer with the activity's stored radius, offset and colour, so each control
 * keeps the other two settings. Swatch taps arrive through onColorSelected, and the colour button
 * opens the picker dialog through ShadowColorClickListener.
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
import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;

import adapter.ColorListAdapter;
import editing.ShadowEditorHost;

public class TextShadowFragment extends Fragment implements ColorListAdapter.ColorSwatchListener {
    public static final int DEFAULT_PROGRESS = 0;
    public RoundFrameLayout colorButton;
    public SeekBar dyySeekBar;
    public SeekBar radiusSeekBar;
    /**
     * Not assigned in this class; handlers do nothing while it is null and cast it to
     * EditPhotoActivity otherwise.
     */
    public ShadowEditorHost editor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_shadow, container, false);
        dyySeekBar = view.findViewById(R.id.sb_Dy_shadow);
        radiusSeekBar = view.findViewById(R.id.sb_dRadius_shadow);
        colorButton = view.findViewById(R.id.btn_picker_color_shadow);
        colorButton.setOnClickListener(new ShadowColorClickListener(this));
        radiusSeekBar.setMax(100);
        radiusSeekBar.setProgress(DEFAULT_PROGRESS);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (editor != null) {
                    // Integer division maps 0–100 to whole radii 0–10, e.g. progress 57 -> 5, so
                    // neighbouring positions share a radius.
                    int shadowRadius = progress / 10;
                    EditPhotoActivity activity = (EditPhotoActivity) editor;
                    activity.shadowRadius = shadowRadius;
                    activity.textView.setStrokeWidth(0);
                    int shadowOffset = activity.shadowOffset;
                    TextView textView = activity.textView;
                    float radius = activity.shadowRadius;
                    float offset = shadowOffset;
                    textView.setShadowLayer(radius, offset, offset, activity.shadowColor);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dyySeekBar.setMax(150);
        dyySeekBar.setProgress(DEFAULT_PROGRESS);
        dyySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (editor != null) {
                    // Progress 0–150 becomes an offset of 0–15, e.g. 84 -> 8; the same value is
                    // used for dx and dy, so the shadow moves right and down by equal amounts.
                    int shadowOffset = progress / 10;
                    EditPhotoActivity activity = (EditPhotoActivity) editor;
                    activity.shadowOffset = shadowOffset;
                    activity.textView.setStrokeWidth(0);
                    float offset = shadowOffset;
                    activity.textView.setShadowLayer(activity.shadowRadius, offset, offset, activity.shadowColor);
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

    /**
     * Swatch taps update the shadow just as the picker's OK does, but unlike ShadowColorCallback
     * they leave colorButton's look unchanged.
     */
    @Override
    public final void onColorSelected(int selectedColor) {
        if (editor != null) {
            EditPhotoActivity activity = (EditPhotoActivity) editor;
            activity.shadowColor = selectedColor;
            activity.textView.setStrokeWidth(0);
            int shadowOffset = activity.shadowOffset;
            TextView textView = activity.textView;
            float radius = activity.shadowRadius;
            float offset = shadowOffset;
            textView.setShadowLayer(radius, offset, offset, activity.shadowColor);
        }
    }
}
