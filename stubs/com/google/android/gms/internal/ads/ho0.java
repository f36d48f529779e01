// Alias of androidx.appcompat.app.AlertDialog.Builder under the obfuscated name (and package) the
// picture-quote screens call it by: l = setView, g = create.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class ho0 extends AlertDialog.Builder {
    public ho0(Context context) {
        super(context);
    }

    public ho0 l(View view) {
        setView(view);
        return this;
    }

    public AlertDialog g() {
        return create();
    }
}
