// Stand-in for the QuadFlask colorpicker's positive-button wrapper under its obfuscated name (the
// library is not served): OK hands the wheel's selected colour to the listener.
package v5;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnClickListener {
    public final c_2 builder;
    public final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(builder.c.getSelectedColor());
    }
}
