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
 * background frame), centred on the canvas; the listener is told of each one added.
 */
public class PhotoEditor {
    public final Context context;
    public final PhotoEditorView editorView;
    public final boolean clipSourceImage;
    public final List<RoundFrameLayout> addedViews = new ArrayList<>();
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
        if (listener != null) {
            listener.onTextAdded(textView, frame, addedViews.size());
        }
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
