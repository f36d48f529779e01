// Stand-in for BubbleShowCase's hint view (com.elconfidencial.bubbleshowcase, not served), under
// the obfuscated name the app calls: j() shows the builder's title in a plain bubble (a popup)
// next to the target view, or over the window when there is no target.
package p5;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class a_2 {
    /** The arrow placements; TOP puts the arrow on top, so the bubble sits below the target. */
    public enum a_3 { TOP, BOTTOM, LEFT, RIGHT }

    public final e builder;
    public PopupWindow popup;

    public a_2(e builder) {
        this.builder = builder;
    }

    /** show. */
    public void j() {
        TextView bubble = new TextView(builder.a);
        bubble.setText(builder.b);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(builder.c);
        bubble.setPadding(24, 16, 24, 16);
        popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        View target = builder.g != null ? builder.g.get() : null;
        View anchor = target != null ? target : builder.a.getWindow().getDecorView();
        boolean below = builder.f.isEmpty() || builder.f.get(0) == a_3.TOP;
        popup.showAsDropDown(anchor, 0, below ? 0 : -anchor.getHeight());
    }
}
