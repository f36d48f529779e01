/*
 * Mutable holder for two ColorDrawable references, with no behavior of its own.
 */
package app.drawable;

import android.graphics.drawable.ColorDrawable;

public final class DrawablePair {
    public ColorDrawable firstDrawable;
    public ColorDrawable secondDrawable;
}
