/*
 * Activity that hosts the message screen by placing a MessageFragment under the tag
 * "MessageFragment" in onCreate. Share, back-press and share-sheet callbacks find the fragment
 * again through that tag. For users without a purchase it shows an adaptive banner and drives that
 * banner through pause, resume and destroy. It also pushes each indexed message into app indexing
 * as a document named after its first words. It builds a bottom-anchored dialog that offers a
 * rewarded ad for locked categories, and starts the in-app review flow from the tenth launch on
 * until the app is marked rated.
 */
package com.dorrolor.love.romance.sms.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listeners.ClickDispatcher;
import app.listeners.SearchToggleClickListener;
import app.listeners.ShowSmsClickListener;
import app.listeners.ShowSmsKeyListener;

import async.AsyncResult;
import appindex.AppIndex;
import banner.BannerSizes;
import builders.DocumentBuilder;
import builders.MessageDocumentBuilder;
import app.bytes.DocumentBytes;
import callbacks.CategoryHost;
import callbacks.MessageIndexListener;
import callbacks.MessageListCallback;
import callbacks.MessageViewListener;
import checks.Checks;
import app.data.CategoryItem;
import android.preference.PreferenceManager;
import app.review.ReviewFallbackHandler;
import review.ReviewClient;
import review.ReviewService;
import reviewtasks.CompletionCallback;
import reviewtasks.MainThreadExecutors;
import reviewtasks.ReviewTask;
import sharing.ShareListener;
import app.signin.SignInActivity;
import strings.StringUtils;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.appindexing.internal.Thing;

import java.util.Calendar;
import java.util.concurrent.Executor;

public class showSMSActivity extends SignInActivity implements MessageListCallback, MessageViewListener, MessageIndexListener, CategoryHost, ShareListener {
    /**
     * Returned by getViewUri, so callers that build view URIs get the app-link form.
     */
    public static final Uri appLinkUri = Uri.parse("android-app://com.dorrolor.love.romance.sms/http/appsite.example/");
    /**
     * Returned by getBaseUri as the web counterpart of appLinkUri.
     */
    public static final Uri webUri = Uri.parse("https://appsite.example/");
    /**
     * Set once in onCreate from isPurchaseReady(); when true, no banner is created and
     * bannerAdView stays null.
     */
    public boolean isProUser;
    /**
     * Null for users with a purchase, which is why every lifecycle method checks it before use.
     */
    public AdView bannerAdView;
    public Dialog proDialog;
    public boolean hasResolveError;
    /**
     * Loaded from the "fb_time" preference in onCreate, with 0 when absent.
     */
    public long lastFbTime = 0;
    /**
     * Request code that onActivityResult answers by showing an app-open ad.
     */
    public final int activityResultRequestCode = 12;
    public final String resolveErrorKey = "resolve_error";
    public final String fbTimeKey = "fb_time";

    @Override
    public final void showProDialog(CategoryItem categoryItem, int position) {
        // A new dialog replaces the field on each call, so only the latest dialog stays
        // referenced.
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        this.proDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.proDialog.setCancelable(true);
        // With no window, the dialog is stored but never configured or shown.
        if (this.proDialog.getWindow() != null) {
            this.proDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            Window window = this.proDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // 80 is the value of Gravity.BOTTOM, so the dialog content anchors to the bottom edge.
            attributes.gravity = 80;
            // -3 is ~2, so this clears only the bit with value 2, FLAG_DIM_BEHIND, and leaves the
            // other flags untouched.
            attributes.flags = attributes.flags & (-3);
            window.setAttributes(attributes);
            // Overrides the setCancelable(true) above, so the dialog only closes through its own
            // views or the key listener set below.
            this.proDialog.setCancelable(false);
            this.proDialog.setContentView(R.layout.dialog_subscribe);
            ImageView imageView = (ImageView) this.proDialog.findViewById(R.id.closeProDialog);
            TextView textView = (TextView) this.proDialog.findViewById(R.id.text_view_go_pro);
            RelativeLayout relativeLayout = (RelativeLayout) this.proDialog.findViewById(R.id.relative_layout_watch_ads);
            // The "watch ads" option is only offered when a rewarded ad is ready.
            if (categoryItem != null && categoryItem.locked > 0) {
                // Both the manager and its loaded ad must be non-null; otherwise the watch-ads row
                // keeps whatever visibility the layout gives it.
                RewardedAdManager rewardedAdManager = ((FBApplication) getApplication()).rewardedAdManager;
                if (rewardedAdManager != null && rewardedAdManager.rewardedAd != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setOnClickListener(new ShowSmsClickListener(this, categoryItem, position));
                }
            }
            imageView.setOnClickListener(new ClickDispatcher(0, this));
            textView.setOnClickListener(new SearchToggleClickListener(0, this));
            this.proDialog.setOnKeyListener(new ShowSmsKeyListener(this));
            this.proDialog.show();
        }
    }

    @Override
    public final void clearShareSheet() {
        // The lookup relies on the tag used in onCreate; if no fragment is attached yet, the call
        // does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MessageFragment");
        if (fragment != null && (fragment instanceof MessageFragment)) {
            ((MessageFragment) fragment).clearShareSheet();
        }
    }

    @Override
    public final void onShareOptionSelected(int option) {
        // Same tag lookup as clearShareSheet; the option is dropped when the fragment is absent.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MessageFragment");
        if (fragment != null && (fragment instanceof MessageFragment)) {
            ((MessageFragment) fragment).onShareOptionSelected(option);
        }
    }

    @Override
    public final void onListReady() {
    }

    @Override
    public final Uri getViewUri() {
        return appLinkUri;
    }

    @Override
    public final Uri getBaseUri() {
        return webUri;
    }

    /**
     * Records a bookmark, then pushes an index entry titled "<title> - <first words of text>" with
     * a URL carrying the id as the p parameter.
     */
    @Override
    public final void onMessageIndexed(String id, String title, String text) {
        // The bookmark is recorded before the index update, so it happens even if the update later
        // fails.
        recordBookmark(id, title, text);
        DocumentBuilder documentBuilder = new MessageDocumentBuilder();
        StringBuilder titleBuilder = DocumentBytes.concat(title, " - ");
        // Title is the given prefix followed by the first words of the message.
        String titleWords;
        if (text == null) {
            titleWords = null;
        } else {
            // Runs of whitespace act as one separator. An empty text splits into one empty word,
            // giving an empty title part, and leading whitespace yields an empty first word.
            String[] words = text.split("\\s+");
            titleWords = "";
            // Five or more words take indexes 0 to 4; for "a b c d e f" the title part is "a b c d
            // e". Fewer take them all: "a b" gives "a b".
            if (5 >= words.length) {
                // Every word but the last gets a trailing space; the last is appended bare, so the
                // title part never ends in a space.
                for (int i = 0; i < words.length - 1; i++) {
                    titleWords = StringUtils.appendAll(StringUtils.newBuilder(titleWords), words[i], " ");
                }
                titleWords = StringUtils.newBuilder(titleWords).append(words[words.length - 1]).toString();
            } else {
                // Indexes 0 to 3 carry a trailing space and index 4 closes the text. Words from
                // index 5 on are dropped.
                for (int i = 0; i < 4; i++) {
                    titleWords = StringUtils.appendAll(StringUtils.newBuilder(titleWords), words[i], " ");
                }
                titleWords = StringUtils.newBuilder(titleWords).append(words[4]).toString();
            }
        }
        titleBuilder.append(titleWords);
        documentBuilder.setName(titleBuilder.toString());
        documentBuilder.put("text", text);
        // The id is concatenated as is, without URL encoding.
        String url = "https://appsite.example?p=" + id;
        Checks.requireNonNull(url);
        documentBuilder.url = url;
        Thing thing = documentBuilder.build();
        AppIndex appIndex = AppIndex.getInstance(this);
        // The update runs asynchronously; both attached listeners are empty, so neither outcome
        // changes anything here.
        AsyncResult updateResult = appIndex.update(thing);
        updateResult.addSuccessListener(new SuccessCallback());
        updateResult.addFailureListener(new FailureCallback());
    }

    @Override
    public final void onMessageViewed(String id, String title, String text) {
        recordView(id, title, text);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the superclass handling.
        if (requestCode == this.activityResultRequestCode) {
            ((FBApplication) getApplication()).showAppOpenAd();
        }
    }

    @Override
    public final void onBackPressed() {
        // lastItemId, debugLogging, currentName and currentUri come from SignInActivity; the view
        // is indexed only when an item was recorded.
        if (this.lastItemId != null) {
            String message = "Activity endView :" + this.lastItemId;
            if (this.debugLogging) {
                Log.v("SignInActivity", message);
            }
            Uri.parse(viewUri + this.lastItemId);
            indexView(this.currentName, Uri.parse(this.currentUri).toString());
        }
        // The cast has no instanceof guard, unlike the share callbacks, so it assumes the tagged
        // fragment is always a MessageFragment.
        MessageFragment messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag("MessageFragment");
        if (messageFragment != null) {
            CountDownTimer countDownTimer = messageFragment.countDownTimer;
            if (countDownTimer != null) {
                // Cancelled before leaving so the fragment's timer stops counting once the
                // activity starts to finish.
                countDownTimer.cancel();
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showsms);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Restores the flag written in onSaveInstanceState; a fresh start reads false.
        this.hasResolveError = savedInstanceState != null && savedInstanceState.getBoolean(this.resolveErrorKey, false);
        PreferenceManager.getDefaultSharedPreferences(this);
        this.isProUser = ((FBApplication) getApplication()).isPurchaseReady();
        // The app-link flag is written to a static field on FBApplication, so it outlives this
        // activity.
        if (getIntent() != null && getIntent().hasExtra(getString(R.string.isAppLink))) {
            FBApplication.initialized = getIntent().getBooleanExtra(getString(R.string.isAppLink), false);
        }
        // Banner setup and the app-open ad are skipped entirely for users with a purchase.
        if (!this.isProUser) {
            this.bannerAdView = new AdView(this);
            this.bannerAdView.setAdUnitId(getString(R.string.quotes_banner_home_footer));
            // The size comes from BannerSizes.adaptiveSize and is set before loadAd, which needs a
            // size by then.
            AdSize adSize = BannerSizes.adaptiveSize(this);
            this.bannerAdView.setAdSize(adSize);
            this.bannerAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("5klovequotes", "ad failed:" + loadAdError);
                    // Hiding the view on failure keeps an empty banner slot from taking space.
                    showSMSActivity.this.bannerAdView.setVisibility(View.GONE);
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    showSMSActivity.this.bannerAdView.setVisibility(View.VISIBLE);
                }
            });
            ((LinearLayout) findViewById(R.id.adView)).addView(this.bannerAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.bannerAdView.loadAd(adRequest);
            ((FBApplication) getApplication()).showAppOpenAd();
        }
        Calendar calendar = Calendar.getInstance();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        calendar.setTimeInMillis(System.currentTimeMillis());
        this.lastFbTime = preferences.getLong(this.fbTimeKey, 0L);
        // Marks the first run by moving "first_time" from its default 0 to 1; later launches take
        // the else branch.
        if (preferences.getInt("first_time", 0) == 0) {
            editor.putInt("first_time", 1).apply();
        } else {
            long nowSeconds = calendar.getTimeInMillis() / 1000;
            long lastFbSeconds = this.lastFbTime / 1000;
        }
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("location", getPackageName() + ".ShowSMS");
        analyticsBundle.putString("item_name", "Activity Open");
        analyticsBundle.putString("content_type", "View");
        // Only a fresh start adds the fragment. On recreation the fragment manager restores the
        // existing one, which avoids a duplicate under the same tag.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            MessageFragment messageFragment = new MessageFragment();
            // The launching intent's extras become the fragment's arguments.
            messageFragment.setArguments(extras);
            transaction.replace(R.id.content_main_activity, messageFragment, "MessageFragment");
            transaction.commit();
        }
        SharedPreferences reviewPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor reviewEditor = reviewPreferences.edit();
        // launchCount is the count before this launch's increment: the first launch reads 0 and stores 1,
        // the eleventh reads 10 and qualifies for the review.
        long launchCount = reviewPreferences.getLong("launch_count", 0L);
        // The stored count is re-read rather than reusing launchCount; both reads give the same
        // value here.
        reviewEditor.putLong("launch_count", reviewPreferences.getLong("launch_count", 0L) + 1).apply();
        // Ask for an in-app review once the app has been launched ten times and not yet rated.
        if (10 - launchCount <= 0 && !reviewPreferences.getBoolean("APP_RATED", false)) {
            Context applicationContext = getApplicationContext();
            // Falls back to the activity itself if no application context is returned.
            if (applicationContext == null) {
                applicationContext = this;
            }
            ReviewTask reviewTask = new ReviewClient(new ReviewService(applicationContext)).requestReviewFlow();
            ReviewFallbackHandler fallbackHandler = new ReviewFallbackHandler(reviewEditor, this);
            Executor executor = MainThreadExecutors.MAIN_THREAD;
            CompletionCallback completionCallback = new CompletionCallback(executor, fallbackHandler);
            // The completion callback is queued before dispatch so it is already registered when
            // the task finishes. It runs the fallback handler on the main-thread executor.
            reviewTask.listenerQueue.add(completionCallback);
            reviewTask.dispatch();
        }
    }

    @Override
    public final void onDestroy() {
        BaseAdView baseAdView = this.bannerAdView;
        if (baseAdView != null) {
            // Destroy comes before super.onDestroy so the banner is released while the activity is
            // still valid.
            baseAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BaseAdView baseAdView = this.bannerAdView;
        if (baseAdView != null) {
            // Paused before super.onPause; onResume does the reverse by resuming after
            // super.onResume.
            baseAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView baseAdView = this.bannerAdView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag that onCreate reads back under the same key.
        outState.putBoolean(this.resolveErrorKey, this.hasResolveError);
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
    public final void onShareCompleted() {
        ((FBApplication) getApplication()).showAppOpenAd();
    }

    @Override
    public final void onShareDismissed() {
    }
}
