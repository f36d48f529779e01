package com.dorrolor.love.romance.sms.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import editorkit.GlRenderView;

/**
 * The editor's canvas: the source (background) image, a render view for filtered images (hidden
 * unless a filter is on) and the text views added on top.
 */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    public final GlRenderView glView;
    public final MultiViewHelper multiViewHelper = new MultiViewHelper();

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        glView = new GlRenderView(context);
        addView(glView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** Draws a view into a bitmap of its size. */
    public static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Takes the snapshot of the whole canvas: source image and texts. */
    public final class MultiViewHelper {
        public Bitmap getSnapshot() {
            return snapshot(PhotoEditorView.this);
        }
    }
}
