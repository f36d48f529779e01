// Stand-in for the Google Play Billing Library's broadcast manager (not served here), under its
// obfuscated name: a = the context, b = the receiver (z_2) of purchases the store reports.
package app.callbacks;

import android.content.Context;

public class a0_2 {
    public final Object a;
    public final Object b;

    public a0_2(Context context, i_2 listener) {
        this.a = context;
        z_2 receiver = new z_2(listener);
        receiver.c = this;
        this.b = receiver;
    }
}
