// Stand-in for uk.co.deanwild.materialshowcaseview.FadeAnimationFactory (MaterialShowcaseView library,
// not served here): the showcase fades in.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public class FadeAnimationFactory implements IAnimationFactory {
    @Override
    public void animateIn(View showcaseView, ViewTarget target) {
        showcaseView.setAlpha(0f);
        showcaseView.animate().alpha(1f).setDuration(400).start();
    }
}
