package com.dorrolor.love.romance.sms.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.dorrolor.love.romance.sms.R;

import base.BaseActivity;

import androidx.core.content.ContextCompat;

/**
 * A launcher activity which shows a splash view
 * for a second before opening the category list.
 */

public class SplashActivity extends BaseActivity {

    public boolean pending = true;
    public final Handler handler = new Handler();
    /**
     * Runs once, opens the category list and finishes, so Back from the list does not return to
     * the splash. Each run flips pending.
     */
    public final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            pending = !pending;
            handler.removeCallbacks(finishRunnable);
            Intent mainActivityIntent = new Intent(SplashActivity.this,
                    CategoryListActivity.class);
            startActivity(mainActivityIntent);
            finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.perms_dangerous_perm_color));
        // Delay in milliseconds before the category list opens.
        handler.postDelayed(finishRunnable , 1000);
    }

    /**
     * A recreated splash posts its own runnable, so the destroyed one's is dropped.
     */
    @Override
    public final void onDestroy() {
        handler.removeCallbacks(finishRunnable);
        super.onDestroy();
    }

    /**
     * Back is ignored, so the splash always ends through the delayed runnable.
     */
    @Override
    public final void onBackPressed() {
    }
}
