package androidx.fragment.app;

import android.content.Context;

/**
 * Alias of androidx.fragment.app.FragmentHostCallback under its obfuscated name: the fragment
 * host, of which the app reads the context (t).
 */
public class v_2 {
    public final Context t;

    public v_2(Context context) {
        this.t = context;
    }
}
