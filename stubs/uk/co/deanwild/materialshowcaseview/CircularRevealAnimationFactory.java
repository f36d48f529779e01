// Stand-in for uk.co.deanwild.materialshowcaseview.CircularRevealAnimationFactory (MaterialShowcaseView
// library, not served here): the showcase grows out of the target's centre.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public class CircularRevealAnimationFactory implements IAnimationFactory {
    @Override
    public void animateIn(View showcaseView, ViewTarget target) {
        if (target != null) {
            int[] targetXy = new int[2];
            int[] selfXy = new int[2];
            target.view.getLocationInWindow(targetXy);
            showcaseView.getLocationInWindow(selfXy);
            showcaseView.setPivotX(targetXy[0] - selfXy[0] + target.view.getWidth() / 2f);
            showcaseView.setPivotY(targetXy[1] - selfXy[1] + target.view.getHeight() / 2f);
        }
        showcaseView.setScaleX(0f);
        showcaseView.setScaleY(0f);
        // A fixed 400 ms scale-up, unlike the library's growing circular clip (ViewAnimationUtils)
        // over the duration it is given.
        showcaseView.animate().scaleX(1f).scaleY(1f).setDuration(400).start();
    }
}
