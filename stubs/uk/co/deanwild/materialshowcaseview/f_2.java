// Stand-in for MaterialShowcaseView's FadeAnimationFactory (library not served here), under its R8
// name: the showcase fades in.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

public class f_2 implements IAnimationFactory {
    @Override
    public void animateIn(View showcaseView, eg.b_2 target) {
        showcaseView.setAlpha(0f);
        showcaseView.animate().alpha(1f).setDuration(400).start();
    }
}
