// Stand-in for com.afollestad.materialdialogs.MaterialDialog.Builder 0.9.x under the second
// dictionary's obfuscated name (the served 0.9.6.0 needs the old support library): the fields the
// callers set. b = title, k = positive text, l = negative text, m = custom view, s = button
// callback, u = cancelable, v = canceled on touch outside.
package d3;

import android.content.Context;
import android.view.View;

public class f_2 {
    public final Context context;
    public CharSequence b;
    public CharSequence k;
    public CharSequence l;
    public View m;
    public j_2.a s;
    public boolean u = true;
    public boolean v = true;

    public f_2(Context context) {
        this.context = context;
    }

    /** customView. */
    public f_2 a(View view) {
        this.m = view;
        return this;
    }
}
