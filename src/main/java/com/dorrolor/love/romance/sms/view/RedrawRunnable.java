// The animation runnable of LoadingImageView: it draws the view again (invalidate), so that onDraw
// moves the loading bar on and schedules the next frame. kind is the number the view passes.
package com.dorrolor.love.romance.sms.view;

import android.view.View;

public class RedrawRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RedrawRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((View) target).invalidate();
    }
}
