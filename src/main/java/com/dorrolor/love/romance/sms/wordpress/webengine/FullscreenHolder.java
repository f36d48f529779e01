/*
 * One static holder for the fullscreen video dialog and its frame, which every WebViewController
 * shares.
 */
package com.dorrolor.love.romance.sms.wordpress.webengine;

import android.app.AlertDialog;
import android.widget.FrameLayout;

public final class FullscreenHolder {
    public static FullscreenHolder instance;
    public FrameLayout videoContainer;
    public AlertDialog dialog;
}
