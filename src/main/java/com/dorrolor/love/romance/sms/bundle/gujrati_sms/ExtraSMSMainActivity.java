/*
 * Same flow as the other bundle activities. The "bundle" extra names what BundleLoader handles on
 * a background thread, and BundleStatusObserver follows the view model's bundleStatus. EventBus
 * delivery is live from onStart to onStop. When the preference stored under the bundle name is
 * true on resume, the activity replaces itself with CategoryListActivity.
 */
package com.dorrolor.love.romance.sms.bundle.gujrati_sms;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import data.BundleLoader;
import androidx.lifecycle.ViewModelProvider;

import app.review.PrefsHelper;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

import events.BundleEvent;

import com.google.android.play.core.splitcompat.SplitCompat;

import viewmodel.BundleStatusObserver;

import viewmodel.BundleViewModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExtraSMSMainActivity extends AppCompatActivity {

    public static final int RESULT_NONE = 0;
    public String bundleName;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // SplitCompat needs the attached base context, so it is installed only after the super
        // call.
        SplitCompat.installActivity(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marathi_main_activity);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        // A missing extra leaves bundleName null, and that null is then passed to the loader and
        // used as the preference key in onResume.
        bundleName = this.getIntent().getStringExtra("bundle");
        BundleViewModel viewModel = new ViewModelProvider(this).get(BundleViewModel.class);
        viewModel.bundleStatus.observe(this, new BundleStatusObserver(this));

        // AsyncTask.execute hands the runnable to a background executor, so onCreate returns
        // without waiting for the loader.
        AsyncTask.execute(new BundleLoader(viewModel, this.getAssets(), bundleName, 3));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BundleEvent event) {
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, which is why this call is
        // matched by the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (PrefsHelper.getBoolean2(this, bundleName, false)) {
            finish();
            // Closing this activity first and clearing the stack above CategoryListActivity keeps
            // at most one copy of that list on top after the switch.
            startActivity(new Intent(this, CategoryListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    public final void onStop() {

        EventBus.getDefault().unregister(this);

        super.onStop();

    }
}
