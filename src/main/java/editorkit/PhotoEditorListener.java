package editorkit;

import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;
import com.dorrolor.love.romance.sms.photoeditor.StrokeTextView;

/**
 * Told of each text the PhotoEditor adds: the text view, its background frame and how many
 * texts the canvas now holds.
 */
public interface PhotoEditorListener {
    void onTextAdded(StrokeTextView textView, RoundFrameLayout frame, int numberOfAddedViews);
}
