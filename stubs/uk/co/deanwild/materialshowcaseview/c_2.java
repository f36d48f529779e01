// Stand-in for MaterialShowcaseView's CircularRevealAnimationFactory (library not served here), under
// its R8 name: the showcase grows out of the target's centre.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

public class c_2 implements IAnimationFactory {
    @Override
    public void animateIn(View showcaseView, eg.b_2 target) {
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
        showcaseView.animate().scaleX(1f).scaleY(1f).setDuration(400).start();
    }
}
