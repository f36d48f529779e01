package editorkit;

import android.graphics.Bitmap;

import com.dorrolor.love.romance.sms.photoeditor.PhotoEditorView;
import com.dorrolor.love.romance.sms.photoeditor.SaveTask;

/**
 * Hands the snapshot of a rendered frame to the save task.
 */
public final class SnapshotCallback {
    public final PhotoEditorView editorView;
    public final SaveTask saveTask;

    public SnapshotCallback(PhotoEditorView editorView, SaveTask saveTask) {
        this.editorView = editorView;
        this.saveTask = saveTask;
    }

    public void onSnapshot(Bitmap bitmap) {
        saveTask.save(bitmap);
    }
}
