/*
 * Shows a launcher-icon overlay at the right edge of the screen while another app's text field is
 * being typed in, and with autoClose removes it eight seconds after the last start. onCreate loads
 * the type-0 decorator styles on a worker thread and hands the list to the main thread. Each
 * onStartCommand takes the field from TextAccessibilityService.focusedNode and the text extra,
 * reads FAV_FONT, adds the bubble once and restarts the countdown. The click and long-click
 * listeners get the service itself and work on its public fields; onDestroy removes the overlay
 * and resets serviceState.
 */
package com.dorrolor.love.romance.sms.fancy.accessibility;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.datastore.AppDatabase;

import java.util.List;

import app.accessibility.FloatingServiceClickListener;
import app.accessibility.FontPickerLongClickListener;
import app.data.DecoratorItem;

/**
 * The floating bubble. TextAccessibilityService starts it with the text of the field being typed
 * in; a tap writes that text back in the favourite style, a long press opens the style picker. With
 * autoClose the bubble goes away after a few idle seconds.
 */
public class FloatingService extends Service {
    /** 1 while a bubble is on screen, 0 otherwise. */
    public static int serviceState;

    /** The text-decorator styles of type 0, in the order FAV_FONT indexes them; null until loaded. */
    public List<DecoratorItem> decorators;
    /**
     * Copied from TextAccessibilityService.focusedNode at each start; null if that has not been
     * set yet.
     */
    public AccessibilityNodeInfo node;
    /**
     * Never null after onStartCommand: a missing intent or extra gives the empty string.
     */
    public String text;
    public CountDownTimer timer;
    /**
     * Read by restartTimer: when false, no countdown is started and the bubble stays until the
     * service is stopped.
     */
    public boolean autoClose = true;
    /**
     * Index into decorators of the favourite style, read again from FAV_FONT in the private prefs
     * file at each start.
     */
    public int selectedFont;

    /**
     * Non-null only while the overlay is attached; onStartCommand adds one only when it is null,
     * so one service shows at most one bubble.
     */
    public ImageView bubble;
    public WindowManager windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The query runs off the main thread, and the result is posted back so decorators is
        // written only on the main thread, where the picker's adapter reads it.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<DecoratorItem> list = AppDatabase.getDatabase(getApplicationContext()).getCategoryStore().findByExtraCatId(0);
            main.post(() -> decorators = list);
        }).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        node = TextAccessibilityService.focusedNode;
        // Guards a null intent as well as a missing extra.
        text = intent != null ? intent.getStringExtra("text") : null;
        if (text == null) {
            text = "";
        }
        selectedFont = getSharedPreferences("app_prefrences", 0).getInt("FAV_FONT", 0);
        // From API 23 an overlay needs the draw-over-other-apps permission; without it no bubble
        // is added, but the timer below still starts and the service stops itself.
        if (bubble == null && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this))) {
            showBubble();
        }
        // Each start, such as each keystroke reported by the accessibility service, cancels and
        // restarts the countdown, so the bubble stays while typing goes on.
        restartTimer();
        return START_NOT_STICKY;
    }

    private void showBubble() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        bubble = new ImageView(this);
        bubble.setImageResource(R.mipmap.ic_launcher);
        bubble.setOnClickListener(new FloatingServiceClickListener(this));
        bubble.setOnLongClickListener(new FontPickerLongClickListener(this));
        // TYPE_APPLICATION_OVERLAY is required from API 26; older versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, so the field being typed in
        // keeps its keyboard.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(bubble, params);
        serviceState = 1;
    }

    private void restartTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (!autoClose) {
            return;
        }
        // 8000 ms in all with 1000 ms ticks; the ticks do nothing and only onFinish acts.
        timer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // stopSelf leads to onDestroy, which removes the overlay.
                stopSelf();
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Both must be set: when no bubble was shown (no permission), there is nothing to remove.
        if (bubble != null && windowManager != null) {
            windowManager.removeView(bubble);
            bubble = null;
        }
        // Reset even when no bubble was shown.
        serviceState = 0;
        super.onDestroy();
    }
}
