package delegate;

import android.view.View;

/**
 * The rounded-background painter of a RoundFrameLayout, under the name some callers use;
 * update() = refresh().
 */
public class StyleDelegate extends shape.StyleDelegate {
    public StyleDelegate(View view) {
        super(view);
    }

    public void update() {
        refresh();
    }
}
