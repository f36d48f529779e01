package com.dorrolor.love.romance.sms.photoeditor;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import editorkit.PhotoEditorListener;

/**
 * Places texts on a PhotoEditorView. Each text is a StrokeTextView inside a RoundFrameLayout (its
 * background frame), centred on the canvas; the listener is told of each one added. Undo takes
 * the last added text off the canvas, redo puts the last one undone back.
 */
public class PhotoEditor {
    public final Context context;
    public final PhotoEditorView editorView;
    public final boolean clipSourceImage;
    public final List<RoundFrameLayout> addedViews = new ArrayList<>();
    public final List<RoundFrameLayout> redoViews = new ArrayList<>();
    public PhotoEditorListener listener;

    public PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.editorView = builder.editorView;
        this.clipSourceImage = builder.clipSourceImage;
        editorView.setClipChildren(clipSourceImage);
    }

    public void addText(int color, String text) {
        StrokeTextView textView = new StrokeTextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        RoundFrameLayout frame = new RoundFrameLayout(context);
        frame.setPadding(5, 5, 5, 5);
        frame.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        editorView.addView(frame, params);
        addedViews.add(frame);
        redoViews.clear();
        if (listener != null) {
            listener.onTextAdded(textView, frame, addedViews.size());
        }
    }

    /** Takes the last added text off the canvas, if there is one. */
    public void undo() {
        if (addedViews.isEmpty()) {
            return;
        }
        RoundFrameLayout frame = addedViews.remove(addedViews.size() - 1);
        editorView.removeView(frame);
        redoViews.add(frame);
    }

    /** Puts the last text undone back on the canvas, if there is one. */
    public void redo() {
        if (redoViews.isEmpty()) {
            return;
        }
        RoundFrameLayout frame = redoViews.remove(redoViews.size() - 1);
        editorView.addView(frame);
        addedViews.add(frame);
    }

    public static final class Builder {
        public final Context context;
        public final PhotoEditorView editorView;
        public boolean clipSourceImage;

        public Builder(Context context, PhotoEditorView editorView) {
            this.context = context;
            this.editorView = editorView;
        }
    }
}
