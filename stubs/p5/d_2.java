// Stand-in for BubbleShowCase's layout listener (com.elconfidencial.bubbleshowcase, not served),
// under the obfuscated name the app calls: once the target view is laid out it stops listening and
// shows the hint.
package p5;

import android.view.View;
import android.view.ViewTreeObserver;

public final class d_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final e builder;
    public final a_2 showcase;
    public final View target;

    public d_2(e builder, a_2 showcase, View target) {
        this.builder = builder;
        this.showcase = showcase;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        showcase.j();
    }
}
