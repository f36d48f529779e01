/*
 * Applies a colour chosen in the shadow colour dialog to the edited text and to the fragment's
 * colour button. It reads the owning fragment's editor host and casts it to EditPhotoActivity. It
 * stores the colour there, then redraws the text shadow from the activity's stored radius and
 * offset.
 */
package app.texteditor.style;

import android.content.Context;
import android.widget.TextView;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.flask.colorpicker.OnColorSelectedListener;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import java.util.Objects;

import shape.StyleDelegate;
import editing.ShadowEditorHost;
import androidx.core.content.ContextCompat;

public final class ShadowColorCallback implements OnColorSelectedListener {
    public final TextShadowFragment owner;

    public ShadowColorCallback(TextShadowFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int color) {
        TextShadowFragment textShadowFragment = this.owner;
        ShadowEditorHost shadowEditorHost = textShadowFragment.editor;
        // If the fragment's editor was never set, the pick is ignored and neither the text nor the
        // button changes.
        if (shadowEditorHost != null) {
            EditPhotoActivity activity = (EditPhotoActivity) shadowEditorHost;
            activity.shadowColor = color;
            activity.textView.setStrokeWidth(0);
            int shadowOffset = activity.shadowOffset;
            TextView textView = activity.textView;
            float radius = activity.shadowRadius;
            float offset = shadowOffset;
            textView.setShadowLayer(radius, offset, offset, activity.shadowColor);
            // The button's fill becomes the chosen colour and its stroke becomes the checked
            // colour; refresh runs last, after the stroke colour field is written.
            textShadowFragment.colorButton.getDelegate().setBackgroundColor(color);
            StyleDelegate styleDelegate = textShadowFragment.colorButton.getDelegate();
            Context colorHost = textShadowFragment.getContext();
            // getContext returns null once the fragment is detached, and this check then throws
            // NullPointerException instead of passing null to ContextCompat.
            Objects.requireNonNull(colorHost);
            styleDelegate.strokeColor = ContextCompat.getColor(colorHost, R.color.icChecked);
            styleDelegate.refresh();
        }
    }
}
