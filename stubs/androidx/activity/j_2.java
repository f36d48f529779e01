// An R8-merged lambda class under the name LoadingImageView calls (new j_2(4, view)): a Runnable
// chosen by its kind; kind 4, the one the code gives, is LoadingImageView's next animation frame,
// the view drawn again (invalidate).
package androidx.activity;

import android.view.View;

public class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((View) target).invalidate();
    }
}
