package androidx.recyclerview.widget;

/**
 * Alias of androidx.recyclerview.widget.LinearSnapHelper under its obfuscated name (guess: the
 * snap helper of the font picker wheel); a(list) hands on to attachToRecyclerView.
 */
public class r_2 extends LinearSnapHelper {
    /** attachToRecyclerView. */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
