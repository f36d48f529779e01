/*
 * Hosts the SMS category screen and acts as the callback target for menu, message selection,
 * sharing and analytics interfaces. onCreate turns on Firebase database persistence, sets up the
 * toolbar, adds an adaptive banner ad unless the app is ad-free, and runs a sign-in check. On a
 * fresh start it adds FragmentCategoryList, and on every create it logs an analytics event. Share
 * actions find the FragmentSMSMessage by tag and act on its selected message. shareMessage records
 * a share and pushes an Indexable to Firebase App Indexing. The auth state listener is attached in
 * onStart and detached in onStop.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import listeners.MessageSelectionListener;
import listeners.ShareActionListener;
import listeners.ShareOptionListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.BannerAdListener;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

import com.google.firebase.database.FirebaseDatabase;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import app.market.MarketLauncher;

import listeners.AnalyticsCallback;

import appindex.AppIndexingActivity;

import listeners.MessageShareCallback;
import utils.ObjectSerializer;
import android.preference.PreferenceManager;
import menu.MenuItemCallback;

public class SMSCategoryListActivity extends AppIndexingActivity implements MenuItemCallback, MessageSelectionListener, MessageShareCallback, ShareActionListener, ShareOptionListener, AnalyticsCallback {


    /**
     * Returned by getAppLinkUri to AppIndexingActivity; siteUri below is returned the same way by
     * getSiteUri.
     */
    public static final Uri appLinkUri = Uri.parse(
            "android-app://com.dorrolor.love.romance.sms/http/site.example/");

    public static final Uri siteUri = Uri.parse(
            "https://site.example/");
    /**
     * An instance field, so every new activity instance tries enablePersistence again; it stays
     * false if that call threw.
     */
    public boolean firebaseReady;
    public AdView bannerAd;
    public SharedPreferences prefs;
    public FirebaseAuth.AuthStateListener authStateListener;
    public FirebaseAuth auth;

    @Override
    public final Uri getAppLinkUri() {
        return appLinkUri;
    }

    @Override
    public final Uri getSiteUri() {
        return siteUri;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Installed after super.attachBaseContext so this activity can reach the feature module's
        // code and resources.
        SplitCompat.installActivity(this);
    }

    @Override
    public final void onMenuItemSelected(MenuItem item) {
        item.getItemId();
    }

    @Override
    public final void clearSelectedMessage() {
        // The fragment is found by tag, so this does nothing while no FragmentSMSMessage has been
        // added; the instanceof test also rejects null.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentSMSMessage");
        if (fragment != null && (fragment instanceof FragmentSMSMessage)) {
            ((FragmentSMSMessage) fragment).messageList.selectedMessage = null;
        }
    }

    @Override
    public final void shareToFacebook() {

    }

    @Override
    public final void shareToMessenger() {

    }

    @Override
    public final void onShareOptionClicked(int id) {
        // Every option acts on the message fragment; with no fragment under this tag, the click is
        // ignored.
        Fragment frag = getSupportFragmentManager().findFragmentByTag("FragmentSMSMessage");

        if (frag != null && (frag instanceof FragmentSMSMessage)) {

            FragmentSMSMessage fragment = (FragmentSMSMessage) frag;
            ComponentName component = null;
            // The plain text option only refreshes the list and clears the selection, then returns
            // before any analytics are logged.
            if (id == R.id.textView) {
                fragment.messageList.notifyAdapter();
                fragment.messageList.selectedMessage = null;
                return;
            }
            Bundle params = new Bundle();
            switch (id){

                case R.id.facebookMsg:
                    // Both Facebook options pass the call on to the fragment's shareListener,
                    // which is this activity, and that ends in the empty share methods above.
                    fragment.getMessageText();
                    String.format(fragment.shareFormat, fragment.getShareLink());
                    fragment.shareListener.shareToMessenger();
                    break;
                case R.id.facebook:
                    fragment.getMessageText();
                    String.format(fragment.shareFormat, fragment.getShareLink());
                    fragment.shareListener.shareToFacebook();

                    break;
                case R.id.whatsapp:

                    // Searches the apps that can handle the fragment's share intent, and the first
                    // one whose package equals whatsapp_package_id is used.
                    List<ResolveInfo> shareHandlers = fragment.context.getPackageManager().queryIntentActivities(fragment.getShareIntent(), 0);
                    for (ResolveInfo handler : shareHandlers) {
                        if (handler.activityInfo.packageName.equals(fragment.context.getString(R.string.whatsapp_package_id))) {
                            Log.w("5klovequotes", fragment.getClass().getSimpleName() + ":Got whatsapp activity info:" + handler.activityInfo.packageName + " parent:" + handler.activityInfo.name + " target:" + handler.activityInfo.targetActivity);
                            component = new ComponentName(handler.activityInfo.packageName, handler.activityInfo.name);
                            break;
                        }
                    }
                    // If no handler matched, a toast is shown and the method returns without
                    // starting anything or logging.
                    if (component == null) {
                        component = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
                        Toast.makeText(fragment.context, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A copy of the share intent is pinned to the found component, so it goes
                    // straight to that activity and no chooser is shown.
                    Intent intent = new Intent(fragment.getShareIntent());
                    intent.setComponent(component);
                    fragment.startActivity(intent);
                    break;
                case R.id.edit:
                    // The selection is cleared before the edit dialog opens, so the list no longer
                    // shows the message as selected.
                    fragment.messageList.notifyAdapter();
                    fragment.messageList.selectedMessage = null;
                    LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
                    final View dialogView = inflater.inflate(R.layout.edit_box_dialog, null);
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());
                    builder.customView(dialogView);
                    builder.callback = new MessageDialogCallback(fragment, 1);
                    builder.title = "Edit Message";
                    builder.positiveText = "Save";
                    builder.negativeText = "Cancel";
                    builder.cancelable = true;
                    builder.canceledOnTouchOutside = true;

                    // The dialog is kept on the fragment so MessageDialogCallback and other
                    // fragment code can reach it after show().
                    fragment.editDialog = new MaterialDialog(builder);
                    fragment.editDialog.show();

                    // The text field is in the inflated edit_box_dialog layout, reached through
                    // the builder's customView.
                    EditText messageEditField = (EditText) fragment.editDialog.builder.customView.findViewById(R.id.messageEditField);

                    messageEditField.setMinHeight(100);
                    messageEditField.setMinLines(5);
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // passing null to setText.
                    messageEditField.setText(""+fragment.getMessageText());

                    break;
                case R.id.copy:

                    ((ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(fragment.getMessageText());
                    Toast.makeText(fragment.context, "Copied!", Toast.LENGTH_SHORT).show();

                    break;
                case R.id.share:
                    // The share intent is started as returned by the fragment, so the system
                    // decides whether a chooser appears.
                    Intent shareActionIntent = fragment.getShareIntent();
                    fragment.startActivity(shareActionIntent);
                    try {
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Share");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "NativeShare");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Share");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.moreApps:
                    // Opens the store listing through MarketLauncher, then fills the same three
                    // analytics fields that the share case uses.
                    MarketLauncher.openMoreApps(fragment.context);
                    params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Share");
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "More Apps");
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Share");

                    break;

            }
            // Only the share and more-apps options fill params.
            if (!params.isEmpty())
                FBApplication.firebaseAnalytics.logEvent(params, "select_content");


        }

    }


    @Override
    public final void initAnalytics() {
        // Analytics setup is left to the application object, so each screen that calls this uses
        // the same setup.
        FBApplication application = (FBApplication) getApplication();
        application.initAnalytics();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category_list);

        // Any RuntimeException from enablePersistence is swallowed, leaving firebaseReady false
        // and the screen still loading.
        if (!firebaseReady) {
            try {
                FirebaseDatabase.getInstance().enablePersistence();
                firebaseReady = true;
            } catch (RuntimeException e) {

            }
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // In ad-free mode no AdView is created and bannerAd stays null.
        if (!((FBApplication) getApplication()).isAdFree()) {


            bannerAd = new AdView(this);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;


            // Converts the screen width to dp for the adaptive size: 1080 px at density 2.75 gives
            // 392.7, which the int cast cuts to 392.
            int adWidth = (int) (adWidthPixels / density);
            // The anchored adaptive banner uses the current orientation's width, so the ad is
            // sized for the width measured above.
            bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth));

            bannerAd.setAdUnitId(this.getString(R.string.admob_banner));

            LinearLayout layout = (LinearLayout) findViewById(R.id.appBanner);
            // The ad view is added to the appBanner container, and that container is also passed
            // to BannerAdListener.
            layout.addView(bannerAd);


            AdRequest adRequest = new AdRequest.Builder().build();

            bannerAd.setAdListener(new BannerAdListener(layout, 0));
            bannerAd.loadAd(adRequest);

        }


        auth = FirebaseAuth.getInstance();


        // Created here but attached only in onStart, so it runs while the activity is started.
        authStateListener = new AuthStateCallback(0);
        // Branches on auth.f: when it is null, a SignInCompleteListener waits for the task
        // returned by auth.c(); otherwise a value read through the zzx cast is logged under the
        // tag "dev".
        if (auth.f == null) {
            auth.c().addOnCompleteListener(new SignInCompleteListener());
        } else {
            String name = ((zzx) auth.f).b.a;

            Log.e("dev", " auth : "+name);

        }

        try {
            // When a key is missing, the default is the serialized empty set, so deserialization
            // yields an empty HashSet rather than failing. An IOException or a ClassCastException
            // is printed and skipped.
            HashSet<String> likes = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(this.getString(R.string.likes), ObjectSerializer.serialize(new HashSet<String>())));
            HashSet<String> bookmark = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(this.getString(R.string.bookmarks), ObjectSerializer.serialize(new HashSet<String>())));
        } catch (IOException | ClassCastException e) {
            e.printStackTrace();
        }


        // savedInstanceState is null only on the first creation; after recreation the
        // FragmentManager restores the fragment, and adding it again would stack a duplicate.
        if (bundle == null) {
            // Create the category fragment and add it to the activity using a fragment transaction
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // slide_in_left animates the entering fragment, and 0 means there is no exit
            // animation.
            transaction.setCustomAnimations(R.anim.slide_in_left,0);

            // The "FragmentCategoryList" tag lets the fragment be found again after it is
            // restored.
            transaction.add(R.id.content, new FragmentCategoryList(), "FragmentCategoryList");

            transaction.commit();


        }


        // Logged on every onCreate, including recreation after a configuration change, so one
        // visit can be counted more than once.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "SMS Parent List");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "SMS Parent List");


        FBApplication.firebaseAnalytics.logEvent(params, "view_item_list");

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void shareMessage(String postId, String title, String message) {
        // recordShare runs before the index update, so the share is recorded even if indexing
        // later fails.
        recordShare(postId, title, message);

        // Create a share link.
        Indexable.Builder builder = new Indexable.Builder();
        builder.setName(title + " - " + AppIndexingActivity.formatMessage(message));
        builder.put("text", message);
        String url = "https://site.example?p=" + postId;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
        builder.setUrl(url);
        Indexable thing = builder.build();
        // update returns a Task, and the success and failure listeners receive its result off the
        // call stack of this method.
        Task<Void> task = FirebaseAppIndex.getInstance(this).update(thing);
        task.addOnSuccessListener(new IndexSuccessListener());
        task.addOnFailureListener(new IndexFailureListener());
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The field is copied to a local and null-checked, so onStart does not register a missing
        // listener.
        FirebaseAuth.AuthStateListener authStateListener = this.authStateListener;
        if (authStateListener != null) {
            auth.addAuthStateListener(authStateListener);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart, so the auth listener is detached whenever the activity is stopped and
        // attached again on the next start.
        FirebaseAuth.AuthStateListener authStateListener = this.authStateListener;
        if (authStateListener != null) {
            FirebaseAuth auth = this.auth;
            auth.d.remove(authStateListener);
        }
    }
}
