// Stand-in for MaterialShowcaseView's CircleShape (library not served here), under its R8 name: a
// circle around the target, c() sets its padding.
package dg;

import android.graphics.Path;
import android.view.View;

public class a_2 {
    public eg.b_2 target;
    public int padding;

    public a_2(eg.b_2 target) {
        this.target = target;
    }

    /** setPadding */
    public void c(int padding) {
        this.padding = padding;
    }

    private float[] circle(View showcaseView) {
        if (target == null || !target.view.isShown()) {
            return null;
        }
        int[] targetXy = new int[2];
        int[] selfXy = new int[2];
        target.view.getLocationInWindow(targetXy);
        showcaseView.getLocationInWindow(selfXy);
        float cx = targetXy[0] - selfXy[0] + target.view.getWidth() / 2f;
        float cy = targetXy[1] - selfXy[1] + target.view.getHeight() / 2f;
        float radius = Math.max(target.view.getWidth(), target.view.getHeight()) / 2f + padding;
        return new float[]{cx, cy, radius};
    }

    public void addTo(View showcaseView, Path path) {
        float[] c = circle(showcaseView);
        if (c != null) {
            path.addCircle(c[0], c[1], c[2], Path.Direction.CW);
        }
    }

    public boolean contains(View showcaseView, float x, float y) {
        float[] c = circle(showcaseView);
        return c != null && Math.hypot(x - c[0], y - c[1]) <= c[2];
    }
}
