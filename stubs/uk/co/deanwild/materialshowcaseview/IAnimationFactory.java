// Stand-in for uk.co.deanwild.materialshowcaseview.IAnimationFactory (MaterialShowcaseView library,
// not served here): animates a showcase onto the screen.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

public interface IAnimationFactory {
    void animateIn(View showcaseView, eg.b_2 target);
}
