// Stand-in for MaterialShowcaseView's ViewTarget (library not served here), under its R8 name: the
// view a showcase points at.
package eg;

public class b_2 {
    public final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }
}
