package app.texteditor.style;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;

import java.util.Objects;

/**
 * Opens a colour-wheel dialog whose result becomes the shadow colour of the owning
 * TextShadowFragment.
 */
public final class ShadowColorClickListener implements View.OnClickListener {
    public final TextShadowFragment owner;

    public ShadowColorClickListener(TextShadowFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        TextShadowFragment fragment = this.owner;
        androidx.fragment.app.q_2 host = fragment.z();
        // Throws when the fragment has no host, before any dialog is built.
        Objects.requireNonNull(host);
        v5.c_2 pickerBuilder = new v5.c_2(host);
        androidx.appcompat.app.b_2.a_2 dialogBuilder = pickerBuilder.a;
        dialogBuilder.a.e = "Select color";
        // Colour wheel renderer of type 1
        w5.a_2 renderer = v5.d_2.a(1);
        ColorPickerView pickerView = pickerBuilder.c;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        ShadowColorCallback callback = new ShadowColorCallback(fragment);
        // OK passes the picked colour to ShadowColorCallback. Cancel changes nothing.
        dialogBuilder.c("OK", new v5.b_2(pickerBuilder, callback));
        dialogBuilder.b("Cancel", new NoOpDialogListener());
        pickerBuilder.a().show();
    }
}
