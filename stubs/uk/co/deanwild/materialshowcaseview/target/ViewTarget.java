// Stand-in for uk.co.deanwild.materialshowcaseview.target.ViewTarget (MaterialShowcaseView library,
// not served here): the view a showcase points at.
package uk.co.deanwild.materialshowcaseview.target;

public class ViewTarget {
    public final android.view.View view;

    public ViewTarget(android.view.View view) {
        this.view = view;
    }
}
