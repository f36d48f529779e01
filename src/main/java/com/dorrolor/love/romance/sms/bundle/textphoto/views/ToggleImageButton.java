package com.dorrolor.love.romance.sms.bundle.textphoto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that toggles checked on each click (shown as the activated state) and tells
 * its listener. The listener gets no CompoundButton (this is none).
 */
public class ToggleImageButton extends AppCompatImageButton implements Checkable {
    private boolean checked;
    private CompoundButton.OnCheckedChangeListener listener;

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            setActivated(checked);
            if (listener != null) {
                listener.onCheckedChanged(null, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
