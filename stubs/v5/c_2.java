// Stand-in for the QuadFlask colorpicker's ColorPickerDialogBuilder under its obfuscated name (the
// library is not served): a = the AlertDialog builder (androidx.appcompat.app.b_2.a_2), c = the
// colour wheel, a() = build (the wheel becomes the dialog's view).
package v5;

import android.content.Context;

import com.flask.colorpicker.ColorPickerView;

import colorpicker.ColorDialogBuilder;

public final class c_2 {
    public final androidx.appcompat.app.b_2.a_2 a;
    public final ColorPickerView c;

    public c_2(Context context) {
        a = new androidx.appcompat.app.b_2.a_2(context);
        c = new ColorPickerView(context);
    }

    public androidx.appcompat.app.b_2 a() {
        a.a.r = ColorDialogBuilder.wrap(c.getContext(), c);
        return a.a();
    }
}
