// Stand-in for BubbleShowCase's builder (com.elconfidencial.bubbleshowcase, not served), under the
// obfuscated name the app calls: the hint's title (b), background colour (c), two flags left unset
// until the app defaults them (d, e), the arrow positions (f), the target view (g), the listener (h)
// and the layout listener that shows the hint once the target is laid out (i).
package p5;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class e {
    public final Activity a;
    public String b;
    public int c = Color.DKGRAY;
    public Boolean d;
    public Boolean e;
    public final ArrayList<a_2.a_3> f = new ArrayList<>();
    public WeakReference<View> g;
    public BubbleShowCaseListener h;
    public ViewTreeObserver.OnGlobalLayoutListener i;

    public e(Activity activity) {
        this.a = activity;
        f.add(a_2.a_3.BOTTOM);
    }
}
