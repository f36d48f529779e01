// Stand-in for uk.co.deanwild.materialshowcaseview.IAnimationFactory (MaterialShowcaseView library,
// not served here): animates a showcase onto the screen.
package uk.co.deanwild.materialshowcaseview;

import android.view.View;

import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public interface IAnimationFactory {
    void animateIn(View showcaseView, ViewTarget target);
}
