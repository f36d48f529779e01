package editorkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dorrolor.love.romance.sms.photoeditor.PhotoEditorView;

/**
 * The view that shows a filtered image over the source. No filter is applied here, so it stays
 * hidden; a render with capturePending set hands a snapshot of the view to the callback.
 */
public class GlRenderView extends View {
    public SnapshotCallback callback;
    public boolean capturePending;

    public GlRenderView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void requestRender() {
        invalidate();
        if (capturePending && callback != null) {
            capturePending = false;
            Bitmap bitmap = PhotoEditorView.snapshot(this);
            callback.onSnapshot(bitmap);
        }
    }
}
