/*
 * Hosts one MessageFragment under a toolbar, shows a banner ad unless the application reports a
 * purchase ready, and logs an analytics view event on every creation. Share-menu callbacks find
 * the fragment again by its tag "MessageFragment" and forward the action to it. On first launch
 * the preference "first_time" is set to 1. The ad view, when there is one, is paused, resumed and
 * destroyed along with the activity. Each resetAppSession call raises adCount and asks the
 * application to show an app-open ad.
 */
package com.dorrolor.love.romance.sms.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.ShareListener;
import base.BaseActivity;

import java.util.Calendar;

import listeners.CategoryHost;
import listeners.MessageActionListener;
import listeners.PurchaseListener;
import listeners.SessionListener;

import app.data.CategoryItem;

import preference.PreferenceHelper;

public class NickNameSMSActivity extends BaseActivity implements ShareListener, MessageActionListener, CategoryHost, PurchaseListener, SessionListener {

    /**
     * Holds the "fb_time" preference read in onCreate, or 0 when that key was never saved.
     */
    public long lastTime = 0L;
    /**
     * Counts resetAppSession calls; it is not saved, so a recreated activity starts again from 0.
     */
    public int adCount = 0;
    public AdView adView;
    public FirebaseAnalytics analytics;
    /**
     * The key of the error occurrence
     */
    public final String resolveErrorKey = "resolve_error";

    /**
     * Preference key of the last saved time in milliseconds.
     */
    public final String fbTimeKey = "fb_time";

    private static final Uri APP_URI
            = Uri.parse("android-app://" + "com.dorrolor.love.romance.sms"
            + "/http/" + "site.example" + "/");
    private static final Uri WEB_URI = Uri.parse("https://site.example" + "/");


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutenamexml);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        analytics = FirebaseAnalytics.getInstance(this);
        // Ads are set up only when the application reports no purchase ready. Otherwise adView
        // stays null, which is why onPause, onResume and onDestroy check it.
        if (!((FBApplication) NickNameSMSActivity.this.getApplication()).isPurchaseReady()) {
            adView = findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // A failed load sets the banner to GONE so it takes no space; a later
                    // successful load in onAdLoaded sets it VISIBLE again.
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });

            // Create an ad request to load the ad into the ad view.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
        Calendar calendar = Calendar.getInstance();
        SharedPreferences prefs = PreferenceHelper.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        calendar.setTimeInMillis(System.currentTimeMillis());
        lastTime = prefs.getLong(fbTimeKey, 0L);
        // A missing key reads as 0, which marks the first launch; apply() writes the 1 in the
        // background, so the next launch takes the else branch.
        int firstTime = prefs.getInt("first_time", 0);
        if (firstTime == 0) {
            // Save to shared preferences
            editor.putInt("first_time", 1).apply();
        } else {
            long currentTime = calendar.getTimeInMillis() / 1000L;
            long lastSaveTime = lastTime / 1000L;
        }
        // The three parameters tag this event as a view of the NickName screen and are sent with
        // the event name "view_item".
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LOCATION, "NickName");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Activity Open");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "View");
        analytics.a(bundle, "view_item");

        // On recreation the FragmentManager restores the fragment itself; replacing it with a new
        // one would lose its state (the place in the list, an open share sheet).
        if (savedInstanceState == null) {
            // Getting the intent extras
            Bundle extras = getIntent().getExtras();

            // The intent's extras go to the fragment unchanged; they are null when the intent
            // carried none.
            MessageFragment messageFragment = new MessageFragment();
            messageFragment.setArguments(extras);


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This tag is the only way onMessageMenuAction and clearMessageCallback find the
            // fragment, so those lookups must use the same string.
            fragmentTransaction.replace(R.id.content_main_activity, messageFragment, "MessageFragment");
            fragmentTransaction.commit();
        }

    }


    /**
     * Empty, as are onSyncComplete, onRewardRequested, onShareCompleted and onSimpleEvent: this
     * activity takes no action on these callbacks.
     */
    @Override
    public final void onPurchaseSuccess() {

    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onStart() {
        super.onStart();


    }

    @Override
    public final void onStop() {
        super.onStop();

    }


    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each save stores false under "resolve_error", so a restored bundle always holds false
        // for that key.
        outState.putBoolean(resolveErrorKey, false);
    }

    @Override
    public final void onSyncComplete() {

    }

    @Override
    public final void onRewardRequested(CategoryItem categoryItem, int position) {

    }

    @Override
    public final void onMessageMenuAction(int action) {
        // While no fragment carries the tag, for example before the transaction is committed, the
        // action is dropped without notice.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MessageFragment");
        if (fragment != null && fragment instanceof MessageFragment) {
            ((MessageFragment) fragment).onShareOptionSelected(action);
        }
    }

    @Override
    public final void onShareCompleted(String sku, String classPath, String smsBody) {

    }

    @Override
    public final void clearMessageCallback() {
        // As in onMessageMenuAction, the call is dropped when no MessageFragment is found under
        // the tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MessageFragment");
        if (fragment != null && fragment instanceof MessageFragment) {
            ((MessageFragment) fragment).clearShareSheet();
        }
    }

    @Override
    public final void resetAppSession() {
        // Each call shows an app-open ad, whatever adCount is; the count is only logged at error
        // level under the tag "5klovequotes".
        adCount++;
        Log.e("5klovequotes", " adCount > " + adCount);
        ((FBApplication) NickNameSMSActivity.this.getApplication()).showAppOpenAd();
    }

    @Override
    public final void onSimpleEvent(String event, String name, String sku) {

    }
}
