/*
 * Each newBuilder call makes a fresh instance, so every caller gets its own Paint to configure.
 */
package app.paint;

import android.graphics.Paint;

/**
 * Gives a new anti-aliased Paint (newBuilder().paint).
 */
public final class PaintFactory {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintFactory() {
    }

    public static PaintFactory newBuilder() {
        return new PaintFactory();
    }
}
