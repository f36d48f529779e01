package com.dorrolor.love.romance.sms.fancy.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.review.PrefsHelper;

/**
 * Accessibility service of the fancy-text bubble: when the user types in an editable field of
 * another app, and the bubble is turned on ("is_bubble"), it keeps that field and starts
 * FloatingService with the field's text.
 */
public class TextAccessibilityService extends AccessibilityService {
    /** The editable field last typed in, for FloatingService to write into. */
    public static AccessibilityNodeInfo focusedNode;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getEventType();
        if (type != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED && type != AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            return;
        }
        AccessibilityNodeInfo source = event.getSource();
        if (source == null || !source.isEditable() || getPackageName().equals(String.valueOf(event.getPackageName()))) {
            return;
        }
        if (!PrefsHelper.getBoolean2(this, "is_bubble", false)) {
            return;
        }
        CharSequence text = source.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        focusedNode = source;
        startService(new Intent(this, FloatingService.class).putExtra("text", text.toString()));
    }

    @Override
    public void onInterrupt() {
    }
}
