// Stand-in for the QuadFlask colorpicker's ColorPickerDialogBuilder under its obfuscated name (the
// library is not served): a = the AlertDialog builder (androidx.appcompat.app.ParamsAlertDialog.Builder), c = the
// colour wheel, a() = build (the wheel becomes the dialog's view).
package v5;

import android.content.Context;

import com.flask.colorpicker.ColorPickerView;

import colorpicker.ColorDialogBuilder;

public final class c_2 {
    public final androidx.appcompat.app.ParamsAlertDialog.Builder a;
    public final ColorPickerView c;

    public c_2(Context context) {
        a = new androidx.appcompat.app.ParamsAlertDialog.Builder(context);
        c = new ColorPickerView(context);
    }

    public androidx.appcompat.app.ParamsAlertDialog a() {
        a.params.view = ColorDialogBuilder.wrap(c.getContext(), c);
        return a.create();
    }
}
