package com.dorrolor.love.romance.sms.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import shape.StyleDelegate;

/**
 * A FrameLayout whose background is a rounded rectangle with fill, corner radius and stroke, set
 * through getDelegate().
 */
public class RoundFrameLayout extends FrameLayout {
    private final StyleDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new StyleDelegate(this);
    }

    public StyleDelegate getDelegate() {
        return delegate;
    }
}
