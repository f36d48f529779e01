// Stand-in for uk.co.deanwild.materialshowcaseview.shape.CircleShape (MaterialShowcaseView library,
// not served here): a circle around the target, with a padding.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Path;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public class CircleShape {
    public ViewTarget target;
    public int padding;

    public CircleShape(ViewTarget target) {
        this.target = target;
    }

    public void setPadding(int padding) {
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
