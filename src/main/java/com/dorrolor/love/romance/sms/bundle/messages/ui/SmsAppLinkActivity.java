/*
 * Opens a quote from an incoming link and handles the share actions for the quote fragment shown
 * here. onCreate builds the screen and may add a banner ad. It shows a progress dialog, then
 * passes the link to handleAppLink either at once or through AuthCompleteListener, depending on
 * the auth state. handleAppLink treats a numeric last path segment as a quote id and reads it once
 * from Firebase; any other link opens in LoveWebViewActivity. onActionSelected and
 * clearFragmentListener work on the fragment tagged "FragmentAppLinkSMSMessage". The auth listener
 * is added in onStart and removed in onStop.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.BannerAdListener;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.LoveWebViewActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import java.util.List;

import app.market.MarketLauncher;
import menu.MenuItemCallback;
import android.preference.PreferenceManager;
import share.ShareCallback;
import share.ShareResultCallback;
import sheet.SheetActionCallback;
import utils.DialogCallback;
import androidx.core.app.NavUtils;

public class SmsAppLinkActivity extends androidx.appcompat.app.AppCompatActivity implements MenuItemCallback, DialogCallback, ShareCallback, ShareResultCallback, SheetActionCallback {

    public ProgressDialog progressDialog;

    public AdView adView;
    public boolean firebaseInitialized; // stops multiple initializations of Firebase
    public static final int DEFAULT_CODE = 0;
    public FirebaseAuth firebaseAuth;
    public FirebaseAuth.AuthStateListener authStateListener;

    @Override
    public final void onActionSelected(int actionId) {

        // Actions only apply to the fragment added under this tag; if it is missing or of another
        // type, the action is dropped without feedback.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentAppLinkSMSMessage");

        if (fragment == null || !(fragment instanceof FragmentAppLinkSMSMessage))
            return;

        FragmentAppLinkSMSMessage appLinkSMSMessage = (FragmentAppLinkSMSMessage) fragment;

        // Dismisses the bottom sheet and clears its actionListener, so later sheet events no
        // longer reach this activity.
        if (actionId == R.id.textView) {
            appLinkSMSMessage.bottomSheet.u0();
            appLinkSMSMessage.bottomSheet.actionListener = null;
        } else {
            Bundle params = new Bundle();
            Intent intent = null;
            ComponentName name = null;
            if (actionId == R.id.moreApps) {
                MarketLauncher.openMoreApps(appLinkSMSMessage.context);
                params.putString("item_category", "Share");
                params.putString("item_name", "More Apps");
                params.putString("content_type", "Share");
            } else if (actionId == R.id.whatsapp) {
                PackageManager pm = appLinkSMSMessage.context.getPackageManager();
                // Lists every activity that can take the fragment's share intent, so the search
                // below only finds WhatsApp targets that accept this exact content.
                List<ResolveInfo> activities = pm.queryIntentActivities(appLinkSMSMessage.getShareIntent(), 0);
                String packageName = appLinkSMSMessage.context.getString(R.string.whatsapp_package_id);
                // The first activity whose package equals whatsapp_package_id wins; later matches
                // from the same package are ignored.
                for (ResolveInfo info : activities) {
                    if (info.activityInfo.packageName
                            .equals(packageName)) {
                        Log.w("5klovequotes", appLinkSMSMessage.getClass().getSimpleName() + ":Got whatsapp activity info:" + info.activityInfo.packageName + " parent:" + info.activityInfo.name + " target:" + info.activityInfo.targetActivity);
                        name = new ComponentName(info.activityInfo.packageName,
                                info.activityInfo.name);
                        break;
                    }
                }
                // With no matching activity the user only sees a toast, and the method returns
                // before any launch or analytics event.
                if (name == null) {
                    name = new ComponentName("com.whatsapp",
                            "com.whatsapp.ContactPicker");
                    Toast.makeText(appLinkSMSMessage.context,
                            "WhatsApp not installed!", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Copies the share intent and pins it to the found component, so WhatsApp opens
                // directly instead of through the system chooser; the early return skips the
                // analytics log.
                intent = new Intent(appLinkSMSMessage.getShareIntent());
                intent.setComponent(name);
                appLinkSMSMessage.startActivity(intent);
                return;
            } else if (actionId == R.id.edit) {
                appLinkSMSMessage.bottomSheet.u0();
                appLinkSMSMessage.bottomSheet.actionListener = null;

                LayoutInflater inflater = appLinkSMSMessage.getActivity()
                        .getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.edit_box_dialog, null);

                MaterialDialog.Builder builder = new MaterialDialog.Builder(appLinkSMSMessage.getActivity());
                builder.customView(dialogView);
                // The dialog is stored on the fragment as editDialog, so EditDialogCallback, which
                // is given the fragment, can reach the same dialog instance.
                builder.callback = new EditDialogCallback(appLinkSMSMessage, 0);

                builder.title = "Edit Message";
                builder.positiveText = "Save";
                builder.negativeText = "Cancel";
                builder.cancelable = true;
                builder.canceledOnTouchOutside = true;
                appLinkSMSMessage.editDialog = new MaterialDialog(builder);
                appLinkSMSMessage.editDialog.show();

                // The edit field exists only after show() has inflated the custom view, so this
                // lookup must follow show(); the current message text is prefilled as a string.
                EditText editText = (EditText) appLinkSMSMessage.editDialog.builder.customView
                        .findViewById(R.id.messageEditField);
                editText.setMinHeight(100);
                editText.setMinLines(5);
                editText.setText("" + appLinkSMSMessage.getMessageText());
            } else if (actionId == R.id.copy) {
                // Uses the legacy android.text.ClipboardManager, whose setText replaces the
                // clipboard's plain-text content.
                ClipboardManager clipboard = (ClipboardManager) appLinkSMSMessage.context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(appLinkSMSMessage.getMessageText());
                Toast.makeText(appLinkSMSMessage.context, "Copied!",
                        Toast.LENGTH_SHORT).show();
            } else if (actionId == R.id.share) {
                // The share intent is started as it is returned by the fragment; params are filled
                // afterwards so the event is logged once the activity has been launched.
                intent = appLinkSMSMessage.getShareIntent();
                appLinkSMSMessage.startActivity(intent);
                try {
                    params.putString("item_category", "Share");
                    params.putString("item_name", "NativeShare");
                    params.putString("content_type", "Share");
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            } else if (actionId == R.id.facebookMsg) {
                // Messenger sharing is delegated to the fragment's shareCallback; the fragment's
                // share link format is filled with the current message's postid.
                ShareCallback shareCallback = appLinkSMSMessage.shareCallback;
                appLinkSMSMessage.getMessageText();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = String.valueOf(appLinkSMSMessage.currentMessage.postid);
                String.format(appLinkSMSMessage.shareLinkFormat, formatArgs);
                shareCallback.shareToMessenger();

            } else if (actionId == R.id.facebook) {
                // Facebook sharing follows the same steps as Messenger but ends with
                // shareToFacebook on the fragment's callback.
                ShareCallback shareCallback = appLinkSMSMessage.shareCallback;
                appLinkSMSMessage.getMessageText();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = String.valueOf(appLinkSMSMessage.currentMessage.postid);
                String.format(appLinkSMSMessage.shareLinkFormat, formatArgs);
                shareCallback.shareToFacebook();
            }
            // Only the share and more-apps options fill params.
            if (!params.isEmpty())
                FBApplication.firebaseAnalytics.logEvent(params, "select_content");
        }


    }

    @Override
    public final void onDialogCancelled() {

    }

    @Override
    public final void shareToFacebook() {

    }

    @Override
    public final void shareToMessenger() {

    }

    /**
     * Resolves a link to either a database read or a web page; extras is forwarded to
     * QuoteValueEventListener and is savedInstanceState when called from onCreate.
     */
    public final void handleAppLink(Intent intent, Uri appLinkData, Bundle extras) {
        // Some other app opened this app with appLinkData; without it onCreate opens the list.
        if (appLinkData == null)
            return;
        intent.getData();
        List<String> paths = appLinkData.getPathSegments();

        Log.e("5klovequotes", "appLinkData:" + intent.getDataString() + "::" + paths);

        String path = "null";
        // Takes the last path segment, e.g. a link ending in "/quote/1234" gives "1234"; an empty
        // path makes paths.get(-1) throw, which leaves path as "null".
        try {
            if (appLinkData.getScheme().equals("pisms-app")) {
                path = paths.get(paths.size() - 1);
            } else {
                path = paths.get(paths.size() - 1);
            }

        } catch (Exception e) {
            path = "null";
            Log.e("5klovequotes", "Exception in messages :" + appLinkData.getLastPathSegment());
        }

        try {
            // Parsing only checks the format: "1234" passes, while "null", "abc" or a number past
            // the int range such as "99999999999" throws and sends the whole link to the web view.
            Integer.parseInt(path);
        }  catch (NumberFormatException nfe) {
            // not a quote id: open the link in the web view instead
            nfe.printStackTrace();
            Intent webIntent = new Intent(this, LoveWebViewActivity.class);
            String url = appLinkData.toString();
            webIntent.putExtra("url", url);
            startActivity(webIntent);
            return;
        }

        // Get quote from Firebase

        String firebaseAPI = "https://quotes-app-db.example/pisms/v1/web/" + path;
        // Resolves the quote's node from the full database URL, then builds a DatabaseReference
        // from the query's repo and path so a single-value read can be attached to it.
        Query connection = FirebaseDatabase.getInstance().getReferenceFromUrl(firebaseAPI);
        new DatabaseReference((Repo) connection.repo, (Path) connection.path)
                .addListenerForSingleValueEvent(new QuoteValueEventListener(this, extras));

    }

    /**
     * Returning true without inflating anything shows an options menu with no items.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
        public final void onMenuItemSelected(MenuItem item) {

            switch (item.getItemId()) {

            }
        }

        @Override
        public final boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {

                // Up navigation starts CategoryListActivity with NEW_TASK and CLEAR_TOP, so an
                // existing instance in the task has the activities above it cleared; the event
                // then also goes to super.
                case android.R.id.home:

                    NavUtils.getParentActivityIntent(this);
                    Intent upIntent = new Intent(this,
                            CategoryListActivity.class);
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(upIntent);

                    break;

            }

            return super.onOptionsItemSelected(item);
        }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showsms_applink);

        // The flag is per instance, so it only prevents a repeat within this activity; if
        // enablePersistence throws, the exception is swallowed and the flag stays false.
        if (!firebaseInitialized) {
            try {
                FirebaseDatabase.getInstance().enablePersistence();
                firebaseInitialized = true;
            } catch (RuntimeException ignored) {

            }
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        PreferenceManager.getDefaultSharedPreferences(this);

        // The banner is created only when the application's a() returns false; otherwise adView
        // stays null, which onPause and onResume check for.
        if (((FBApplication) getApplication()).a()) {

        } else {

            this.adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getString(R.string.admob_banner));

            LinearLayout startAppBanner = (LinearLayout) findViewById(R.id.startAppBanner);
            startAppBanner.addView(this.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The listener is given the container the ad was added to, together with the value 1.
            this.adView.setAdListener(new BannerAdListener(startAppBanner, 1));
            this.adView.loadAd(adRequest);
        }


        this.firebaseAuth = FirebaseAuth.getInstance();
        authStateListener = new AuthStateCallback(1);


        // The dialog cannot be cancelled by the user, so it stays up until code dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Quote....");
        progressDialog.show();

        Intent intent = getIntent();
        Uri appLinkData = intent.getData();

        // sign in first when there is no current user
        if(this.firebaseAuth.f == null) {

            // On this path the link is not handled here; the intent, link data and saved state all
            // go to AuthCompleteListener.
            this.firebaseAuth.c().addOnCompleteListener(   new AuthCompleteListener(this, intent, appLinkData, savedInstanceState));
        } else {
            Log.e("jdoe", " auth : " + ((zzx) this.firebaseAuth.f).b.a);
            // With a current user the link is resolved at once, before the redirect checks below
            // run.
            handleAppLink(intent, appLinkData, savedInstanceState);
        }

        // These checks run after auth dispatch; with no link data handleAppLink has already
        // returned early, and the activity switches to the category list and finishes.
        if (appLinkData == null || TextUtils.isEmpty(appLinkData.toString())) {
            startActivity(new Intent(SmsAppLinkActivity.this, CategoryListActivity.class));
            finish();
        } else {

            // A link without a scheme opens the category list with the isAppLink extra set to true
            // instead of a single quote.
            if(TextUtils.isEmpty(appLinkData.getScheme())) {
                Intent appLinkIntent = new Intent(SmsAppLinkActivity.this, CategoryListActivity.class)
                        .putExtra(getString(R.string.isAppLink), true);
                startActivity(appLinkIntent);

                finish();
            } else {

                // For http and https links the path is only logged here; the lookup itself goes
                // through handleAppLink.
                if (appLinkData.getScheme().equals("http") || appLinkData.getScheme().equals("https")) {
                    List<String> paths = appLinkData.getPathSegments();
                    Log.e("5klovequotes", "uripath:" + paths);
                }
            }
        }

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
    public final void onStart() {
        super.onStart();

        // Adding in onStart and removing in onStop keeps exactly one registration while the
        // activity is visible, so no updates arrive once it is stopped.
        if (authStateListener != null) {
            firebaseAuth.addAuthStateListener(authStateListener);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (authStateListener != null) {
            firebaseAuth.d.remove(authStateListener);
        }
    }

    @Override
    public final void clearFragmentListener() {
        // Uses the same tag and type check as onActionSelected, and only detaches the sheet's
        // listener without dismissing the sheet.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentAppLinkSMSMessage");
        if (fragment == null || !(fragment instanceof FragmentAppLinkSMSMessage))
            return;
        ((FragmentAppLinkSMSMessage) fragment).bottomSheet.actionListener = null;
    }
}
