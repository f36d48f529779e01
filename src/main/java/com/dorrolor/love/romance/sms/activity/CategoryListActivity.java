/*
 * Runs the app's main screen. onCreate fills the shared module-label map, starts OneSignal and
 * Firebase, builds a ten-item navigation drawer, places the ads when they are not removed,
 * installs the category list fragment and starts the in-app update check. A category download runs
 * from onDownload, which starts a split install and shows a DownloadingDialog. onStateUpdate then
 * turns session states into adapter refreshes, using the position and name that onDownload
 * recorded. Lifecycle pairs keep listeners balanced: EventBus and the split-install listener in
 * onStart and onStop, the update-install listener in onResume and onPause. Back presses close the
 * drawer, then show an exit sheet with the ad view that loadBannerAd prepares and re-prepares
 * after each dismissal.
 */
package com.dorrolor.love.romance.sms.activity;

import banner.BannerSizes;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityHost;
import app.common.DownloadHost;
import app.common.DrawerHost;
import app.common.HostCallback;
import app.common.ProHost;

import callbacks.AnalyticsCallbacks;
import callbacks.CategoryHost;
import callbacks.DrawerCallbacks;
import callbacks.FacebookShareCallbacks;
import app.common.BundleLabels;
import callbacks.ProCallbacks;
import callbacks.RewardCallbacks;
import callbacks.SessionCallbacks;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.splitinstall.SplitInstallHelper;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;
import com.onesignal.OneSignal;

import app.data.CategoryItem;

import events.MessageEvent;

import app.quotes.ExitBottomSheetFragment;


import host.SearchHost;
import host.ShareListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import app.listeners.ActivityHolder;
import app.listeners.AnonymousSignInCallback;
import app.listeners.CategoryActionCallbacks;
import app.listeners.CategoryCallbacks;
import app.listeners.CategoryClickListener;
import app.listeners.CategoryKeyListener;
import app.listeners.EditPhotoClickListener;
import app.listeners.ForwardingListener;
import app.listeners.InstallStateListener;
import app.listeners.MixedCallbackAdapter;
import app.listeners.RemoteConfigListener;
import app.listeners.RewardClickListener;
import app.listeners.SearchListener;
import app.listeners.ServiceCallbacks;
import app.listeners.SwitchAdapterCallbacks;
import listeners.SwitchAppUpdateListener;
import app.listeners.SwitchClickListener;
import app.listeners.SwitchRunnable;

import app.market.MarketLauncher;

import app.sms.ui.DownloadingDialog;
import app.sms.ui.EditMessageDialogListener;
import app.sms.ui.SmsQuoteFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.signin.SignInActivity;
import android.preference.PreferenceManager;
import ui.SnackbarActionListener;

/**
 * Main category screen. It builds the navigation drawer by hand, shows the category list fragment,
 * starts on-demand category downloads through splitInstallManager, loads banner ads unless ads are removed,
 * and opens the subscribe dialog for pro and reward requests.
 */
public class CategoryListActivity extends DeepLinkActivity implements DrawerCallbacks, AnalyticsCallbacks,
        app.common.CategoryHost, DownloadHost, DrawerHost, ProHost, ActivityHost, HostCallback,
        FacebookShareCallbacks, ProCallbacks, ShareListener, CategoryHost, RewardCallbacks, SearchHost,
        ExitBottomSheetFragment.ExitSheetListener, SessionCallbacks, SplitInstallStateUpdatedListener {
    public static final int initialValue;
    /**
     * A "Loading Quotes...." dialog that cannot be cancelled, shown near the end of onCreate;
     * onDestroy dismisses it and nulls the field only if it is still showing.
     */
    public ProgressDialog loadingDialog;
    public SharedPreferences mPrefs;
    public Drawer drawer;
    /**
     * Taken from playstore.PlayStore in onCreate and reused by onDownload; onStart fetches it
     * again if it is null, so the listener registration there always has a manager.
     */
    public SplitInstallManager splitInstallManager;
    /**
     * Built in onCreate around the list fragment found by tag; onStart registers it and onStop
     * unregisters it on splitInstallManager, and both skip that step while it is null.
     */
    public SwitchAppUpdateListener mCategoryDownloadListener;
    /**
     * Name of the module being downloaded. onDownload starts an install only while this is empty,
     * so a second tap during a download updates selectedPosition but starts nothing.
     */
    public String selectedCategory;
    /**
     * While this is true, onCreate skips the whole in-app update setup, so appUpdateManager stays
     * unassigned by it.
     */
    public boolean updateFlowStarted;
    public AppUpdateManager appUpdateManager;
    public ProgressBar progressBar;
    /**
     * The last DownloadingDialog that onDownload showed under the fragment tag rewardDialog.
     */
    public DownloadingDialog rewardDialog;
    public Dialog subscribeDialog;
    public SimpleSearchView mSearchView;
    public Toolbar toolbar;
    /**
     * Adaptive banner in the startAppBanner layout; it is created only when ads are not removed,
     * which is why onPause and onDestroy check it for null.
     */
    public AdView bannerAdView;
    /**
     * Medium-rectangle ad view handed to the exit sheet; loadBannerAd replaces it, and onDestroy
     * destroys whichever one is current.
     */
    public AdView exitSheetAdView;
    /**
     * Read from the saved state under stateKey in onCreate and written back under the same key in
     * onSaveInstanceState, so the flag survives recreation.
     */
    public boolean wasRestored;
    /**
     * Round-trips through the saved state under the key msg, defaulting to 0 when the key is
     * absent.
     */
    public int savedMessage;
    /**
     * Copied from the application's isPurchaseReady() in onCreate; when true, no banner view is
     * created and onSheetDismissed skips re-preparing the exit-sheet ad.
     */
    public boolean adsRemoved = false;
    /**
     * Starts at -1; onStateUpdate acts on a state only when its sessionId() equals this value,
     * compared through intValue().
     */
    public Integer updateSessionId = -1;
    public final int updateRequestCode;
    /**
     * Adapter position of the tapped category, set by onDownload before its guard and -1 until
     * then; onStateUpdate passes it to notifyItemChanged while downloading.
     */
    public int selectedPosition;
    /**
     * Saved-state key under which wasRestored is stored and read.
     */
    public final String stateKey;
    /**
     * Built once in the constructor around this activity, so the same object serves every register
     * and unregister call for the activity's life.
     */
    public final InstallStateListener installStateCallback;

    static {
        initialValue = 0;
        Uri.parse("android-app://com.dorrolor.love.romance.sms/love-app/appsite.example");
        Uri.parse("https://appsite.example/");
    }

    /**
     * Only final and plain instance fields are set here; views, managers and preferences wait for
     * onCreate, because the activity has no attached context while it is being constructed.
     */
    public CategoryListActivity() {
        updateRequestCode = 1122;
        selectedPosition = -1;
        new HashSet<>();
        stateKey = "resolve_error";
        installStateCallback = new InstallStateListener(this);
    }

    /**
     * Before sharing, hides the home-as-up arrow and resyncs the drawer toggle so the toolbar
     * shows the drawer indicator; with no drawer yet, the share still runs.
     */
    @Override
    public final void shareFromDrawer() {
        if (drawer != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawer.getActionBarDrawerToggle().syncState();
        }
        shareAppLink("Love Messages SMS", SignInActivity.baseUri.toString());
    }

    /**
     * Does nothing before onCreate has built the drawer.
     */
    @Override
    public final void openDrawer() {
        Drawer drawer = this.drawer;
        if (drawer != null) {
            drawer.openDrawer();
        }
    }

    /**
     * Starts at most one on-demand module download at a time. It records the position, requests
     * the module named categoryName, shows the progress bar and a DownloadingDialog labelled from
     * BundleLabels.map, and wires the task's listeners. The label comes from the map filled in
     * onCreate, so an unknown module name gives the dialog a null label. Example: onDownload(3,
     * "pictures") with no download running sets selectedPosition to 3, selectedCategory to
     * "pictures", and passes "Picture Quotes" as the dialog's bundle argument.
     */
    @Override
    public final void onDownload(int position, String categoryName) {
        selectedPosition = position;
        if (TextUtils.isEmpty(selectedCategory)) {
            selectedCategory = categoryName;
            SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
            builder.addModule(categoryName);
            SplitInstallRequest request = builder.build();
            progressBar.setVisibility(View.VISIBLE);

            FragmentManager fragmentManager = getSupportFragmentManager();
            String bundleName = BundleLabels.map.get(categoryName);
            DownloadingDialog downloadingDialog = new DownloadingDialog();
            Bundle args = new Bundle();
            args.putString("bundle", bundleName);
            downloadingDialog.setArguments(args);
            // Shown before startInstall, so the dialog is on screen even if the install fails at
            // once.
            downloadingDialog.show(fragmentManager, "rewardDialog");
            rewardDialog = downloadingDialog;
            // Success and failure listeners both run on the same executor.
            Task<Integer> installTask = splitInstallManager.startInstall(request);
            ForwardingListener forwardingListener = new ForwardingListener(this);
            Executor executor = TaskExecutors.MAIN_THREAD;
            installTask.addOnSuccessListener(executor, forwardingListener);
            ServiceCallbacks serviceCallbacks = new ServiceCallbacks(this);
            installTask.addOnFailureListener(executor, serviceCallbacks);
        }
    }

    /**
     * Clears the sheet's share listener when the message menu closes, but only when the fragment
     * tagged showSMSFragment exists and is a SmsQuoteFragment.
     */
    @Override
    public final void onMessageMenuClosed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("showSMSFragment");
        if (fragment != null && fragment instanceof SmsQuoteFragment) {
            ((SmsQuoteFragment) fragment).bottomSheet.shareListener = null;
        }
    }

    /**
     * Routes a tapped item of the message sheet to the SmsQuoteFragment tagged showSMSFragment,
     * and ignores the tap when there is no such fragment. The textView id closes the sheet and
     * detaches its listener; the other ids copy, edit, share or open the store page, and the
     * moreApps and share cases also fill a bundle with category, name and content type.
     */
    @Override
    public final void onMessageMenuClick(int id) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("showSMSFragment");
        if (fragment != null && fragment instanceof SmsQuoteFragment) {
            SmsQuoteFragment quoteFragment = (SmsQuoteFragment) fragment;
            ComponentName name = null;
            // Closing detaches the listener as well, the same step onMessageMenuClosed performs.
            if (id == R.id.textView) {
                quoteFragment.bottomSheet.dismiss();
                quoteFragment.bottomSheet.shareListener = null;
            } else {
                BaseBundle bundle = new Bundle();
                switch (id) {
                    case R.id.copy:
                        ((ClipboardManager) quoteFragment.context.getSystemService("clipboard"))
                                .setText(quoteFragment.getMessageText());
                        Toast.makeText(quoteFragment.context, "Copied!", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.edit: {
                        // Inflated with no parent because MaterialDialog hosts it as its custom
                        // view.
                        View view = quoteFragment.requireActivity().getLayoutInflater().inflate(R.layout.edit_box_dialog, null);
                        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(quoteFragment.requireActivity());
                        dialogBuilder.customView(view);
                        // The Save button hands control to EditMessageDialogListener, built around
                        // this fragment.
                        dialogBuilder.onPositiveCallback = new EditMessageDialogListener(quoteFragment);
                        dialogBuilder.title = "Edit Message";
                        dialogBuilder.positiveText = "Save";
                        dialogBuilder.negativeText = "Cancel";
                        dialogBuilder.cancelable = true;
                        dialogBuilder.canceledOnTouchOutside = true;
                        (quoteFragment.editDialog = new MaterialDialog(dialogBuilder)).show();
                        TextView messageField = (EditText) quoteFragment.editDialog.builder.customView.findViewById(R.id.messageEditField);
                        // Minimum height of 100 px and five lines keep a short message from giving
                        // a one-line box.
                        messageField.setMinHeight(100);
                        messageField.setMinLines(5);
                        messageField.setText("" + quoteFragment.getMessageText());
                        break;
                    }
                    case R.id.facebook: {
                        FacebookShareCallbacks callbacks = quoteFragment.shareCallbacks;
                        quoteFragment.getMessageText();
                        quoteFragment.getShareSubject();
                        callbacks.shareToFacebook();
                        break;
                    }
                    case R.id.facebookMsg: {
                        FacebookShareCallbacks callbacks = quoteFragment.shareCallbacks;
                        quoteFragment.getMessageText();
                        quoteFragment.getShareSubject();
                        callbacks.shareToMessenger();
                        break;
                    }
                    case R.id.moreApps:
                        MarketLauncher.openMoreApps(quoteFragment.context);
                        bundle.putString("item_category", "Share");
                        bundle.putString("item_name", "More Apps");
                        bundle.putString("content_type", "Share");
                        break;
                    case R.id.share:
                        // The fragment starts the share with its own share intent; the bundle
                        // labels are filled only after startShare returns.
                        quoteFragment.startShare(quoteFragment.getShareIntent());
                        try {
                            bundle.putString("item_category", "Share");
                            bundle.putString("item_name", "NativeShare");
                            bundle.putString("content_type", "Share");
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case R.id.whatsapp: {
                        // Scans every activity that accepts the share intent and keeps the first
                        // whose package equals R.string.whatsapp_package_id. Example: with two
                        // matches, A from another app and B from that package, name comes from B
                        // and the loop stops there.
                        for (ResolveInfo info : quoteFragment.context.getPackageManager()
                                .queryIntentActivities(quoteFragment.getShareIntent(), 0)) {
                            if (info.activityInfo.packageName.equals(quoteFragment.context.getString(R.string.whatsapp_package_id))) {
                                Log.w("5klovequotes",
                                        quoteFragment.getClass().getSimpleName() + ":Got whatsapp activity info:"
                                        + info.activityInfo.packageName + " parent:" + info.activityInfo.name
                                        + " target:" + info.activityInfo.targetActivity);
                                ActivityInfo activityInfo = info.activityInfo;
                                name = new ComponentName(activityInfo.packageName, activityInfo.name);
                                break;
                            }
                        }
                        // No matching activity was found, so a toast reports it and no share
                        // starts.
                        if (name == null) {
                            new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
                            Toast.makeText(quoteFragment.context, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Copies the share intent and pins it to the found component, so that app
                        // opens directly and no chooser appears.
                        Intent intent = new Intent(quoteFragment.getShareIntent());
                        intent.setComponent(name);
                        quoteFragment.startShare(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles one split-install session state. Apart from the status 6 and error -9 pair, which is
     * ignored entirely, a state at status 8 first opens the confirmation dialog with request code
     * 1, whose result reaches onActivityResult and goes only to super. Only states whose session
     * id equals updateSessionId then touch the list. Status 2 redraws the row at selectedPosition.
     * Status 5 on API 26 and above refreshes the app info and the whole adapter.
     */
    @Override
    public final void onStateUpdate(SplitInstallSessionState state) {
        SplitInstallSessionState installState = (SplitInstallSessionState) state;
        FragmentManager fragmentMgr = getSupportFragmentManager();
        if (installState.status() != 6 || installState.errorCode() != -9) {
            if (installState.status() == 8) {
                // A fresh manager from playstore.PlayStore is used for the confirmation, not the
                // splitInstallManager field.
                SplitInstallManager installManager = playstore.PlayStore.splitInstallManager(this);
                try {
                    installManager.startConfirmationDialogForResult(installState, this, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
            Log.e("5klovequotes", "State session id :" + installState.sessionId() + "::" + selectedCategory);
            if (installState.sessionId() == updateSessionId.intValue()) {
                int status = installState.status();
                if (status != 2) {
                    if (status == 5) {
                        Log.w("5klovequotes", "Downloaded:" + updateSessionId);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // updateAppInfo lets this context reach the newly installed module; it
                            // runs only on API 26 and above, so on older versions this branch
                            // refreshes nothing.
                            SplitInstallHelper.updateAppInfo(this);
                            SMSCategoryListFragment fragment = (SMSCategoryListFragment) fragmentMgr.findFragmentByTag("SMSCategoryListFragment");
                            if (fragment != null) {
                                var categoryAdapter = fragment.categoryAdapter;
                                // A fragment whose adapter is still null is skipped here.
                                if (categoryAdapter != null) {
                                    categoryAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } else {
                    int alreadyDone = (int) installState.totalBytesToDownload();
                    int totalMegas = (int) installState.bytesDownloaded();
                    if (!TextUtils.isEmpty(selectedCategory)) {
                        Log.w("5klovequotes", "Downloading " + selectedCategory + ":" + alreadyDone + "::" + totalMegas);
                    }
                    SMSCategoryListFragment fragment = (SMSCategoryListFragment) fragmentMgr.findFragmentByTag("SMSCategoryListFragment");
                    if (fragment != null) {
                        // Redraws only the row at selectedPosition instead of the whole list.
                        fragment.categoryAdapter.notifyItemChanged(selectedPosition);
                    }
                }
            }
        }
    }

    /**
     * Back first closes an open drawer. While the category list is showing, a launch through an
     * app link exits the usual way, and otherwise the exit sheet opens with the prepared ad view
     * and a view_backpress_exit event is logged. On any other screen back goes straight to super.
     */
    @Override
    public final void onBackPressed() {
        Drawer drawer = this.drawer;
        if (drawer != null) {
            if (drawer.isDrawerOpen()) {
                this.drawer.closeDrawer();
                return;
            }
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        // isVisible is false while another fragment has replaced the list, so back then takes the
        // default path at the end.
        if (fragment != null && fragment.isVisible()) {
            // Set in onCreate from the intent's isAppLink extra, which defaults to false.
            if (FBApplication.initialized) {
                super.onBackPressed();
                return;
            }
            int style = androidx.appcompat.app.ParamsAlertDialog.resolveDialogTheme(0, this);
            LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this,
                    androidx.appcompat.app.ParamsAlertDialog.resolveDialogTheme(style, this)).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExitBottomSheetFragment sheet = new ExitBottomSheetFragment();
            // exitSheetAdView is only created by loadBannerAd, which onCreate calls only when ads are not
            // removed. The sheet may therefore get null here.
            sheet.adView = exitSheetAdView;
            sheet.show(getSupportFragmentManager(), "BackExitFragment");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle logParams = new Bundle();
            logParams.putString("screen_name", "OnBackPressView");
            firebaseAnalytics.a(logParams, "view_backpress_exit");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. The content view comes before any findViewById, and the toolbar becomes
     * the action bar before the drawer uses getSupportActionBar(). The list fragment is committed
     * before the tag lookup that feeds mCategoryDownloadListener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_onepane);
        firebase.DefaultFirebaseApp.initializeApp(this);
        firebase.DefaultFirebaseApp.getInstance().get(com.google.firebase.remoteconfig.RemoteConfigComponent.class).getDefault();
        // The label map is a static, shared map, so it is cleared and refilled on each onCreate;
        // onDownload reads the dialog label from it by module name, for example "bengali_sms"
        // gives "Bangla SMS".
        HashMap<String, String> labels = BundleLabels.map;
        labels.clear();
        labels.put("stickers", "WhatsApp Stickers");
        labels.put("pictures", "Picture Quotes");
        labels.put("messages", "Messages");
        labels.put("fancy", "Fancy Text");
        labels.put("marathi_sms", "Marathi SMS");
        labels.put("gujrati_sms", "Gujrati SMS");
        labels.put("bengali_sms", "Bangla SMS");
        labels.put("statussaver", "Status Saver");

        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        final FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.f == null) mAuth.e().addOnCompleteListener(this, new AnonymousSignInCallback(this, mAuth));

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        mSearchView = (SimpleSearchView) findViewById(R.id.searchView);
        // Query text from the search view goes to SearchListener, built around this activity.
        mSearchView.setOnQueryTextListener(new SearchListener(this));
        setSupportActionBar(toolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        // Default shared preferences; the drawer's notification switch below reads notif_status
        // from them.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        adsRemoved = ((FBApplication) getApplication()).isPurchaseReady();
        BaseBundle contentBundle = new Bundle();
        contentBundle.putString("location", getPackageName() + ".Category");
        contentBundle.putString("item_name", "Activity Open");
        contentBundle.putString("content_type", "View");

        // account header
        AccountHeader drawerHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.i_love_you)
                .build();

        // navigation drawer
        DrawerBuilder drawerBuilder = new DrawerBuilder();
        // Rooting the drawer at android.R.id.content lets it wrap the whole content view.
        drawerBuilder.withRootView((ViewGroup) findViewById(android.R.id.content));
        drawerBuilder.withActivity(this);
        // The header goes in as the first list item rather than as a sticky view above the list.
        drawerBuilder.withAccountHeader(drawerHeader, false);
        drawerBuilder.withTranslucentStatusBar(true);
        drawerBuilder.withToolbar(toolbar);
        // Exactly ten slots, filled 0 to 9 below in display order; adding or removing an item
        // means resizing the array, since a null slot would be passed to addDrawerItems.
        IDrawerItem[] drawerItems = new IDrawerItem[10];
        ExpandableDrawerItem tipsItem = new ExpandableDrawerItem();
        tipsItem.withName("Relationship Tips");
        tipsItem.withIdentifier(1999L);
        tipsItem.withSelectable(false);
        // Four level-2 children appear under the tips item when it expands; the parent itself is
        // not selectable, so it stays unselected when tapped.
        IDrawerItem[] tipItems = new IDrawerItem[4];
        SecondaryDrawerItem questionsItem = new SecondaryDrawerItem();
        questionsItem.withName("Interesting Questions to Ask Your Girlfriend");
        questionsItem.withLevel(2);
        questionsItem.withIdentifier(2000L);
        tipItems[0] = questionsItem;
        SecondaryDrawerItem reasonsItem = new SecondaryDrawerItem();
        reasonsItem.withName("Reasons Why I Love You");
        reasonsItem.withLevel(2);
        reasonsItem.withIdentifier(2001L);
        tipItems[1] = reasonsItem;
        SecondaryDrawerItem firstDateItem = new SecondaryDrawerItem();
        firstDateItem.withName("What to talk on your first Date?");
        firstDateItem.withLevel(2);
        firstDateItem.withIdentifier(2002L);
        tipItems[2] = firstDateItem;
        SecondaryDrawerItem loveMessagesItem = new SecondaryDrawerItem();
        loveMessagesItem.withName("Love messages for girlfriend and boyfriend");
        loveMessagesItem.withLevel(2);
        loveMessagesItem.withIdentifier(2003L);
        tipItems[3] = loveMessagesItem;
        ArrayList<IDrawerItem> subItems = new ArrayList<>();
        Collections.addAll(subItems, tipItems);
        tipsItem.withSubItems(subItems);
        drawerItems[0] = tipsItem;
        SwitchDrawerItem notificationItem = new SwitchDrawerItem();
        notificationItem.withName("Notification");
        notificationItem.withIdentifier(2131296905L);
        notificationItem.withSelectable(true);
        SharedPreferences preferences = mPrefs;
        // Checked only when notif_status is stored as 1; a missing key reads -1 and a stored 0
        // reads unchecked, so both give false.
        notificationItem.withChecked(preferences.getInt("notif_status", -1) == 1);
        // Switch changes go to ActivityHolder, built around this activity.
        notificationItem.withOnCheckedChangeListener(new ActivityHolder(this));
        drawerItems[1] = notificationItem;
        drawerItems[2] = new DividerDrawerItem();
        PrimaryDrawerItem quotesItem = new PrimaryDrawerItem();
        quotesItem.withName("Awesome Quotes");
        quotesItem.withDescription("Download daily quotes and status (Ad).");
        quotesItem.withIdentifier(2131296967L);
        quotesItem.withIcon(R.drawable.quotes);
        drawerItems[3] = quotesItem;
        drawerItems[4] = new DividerDrawerItem();
        PrimaryDrawerItem instagramItem = new PrimaryDrawerItem();
        instagramItem.withName(R.string.instagram_profile);
        instagramItem.withDescription("Follow us on Instagram for more posts and stories.");
        instagramItem.withIdentifier(2131296669L);
        instagramItem.withIcon(R.drawable.instagram);
        drawerItems[5] = instagramItem;
        PrimaryDrawerItem telegramItem = new PrimaryDrawerItem();
        telegramItem.withName(R.string.telegram_profile);
        telegramItem.withDescription("Join our Telegram group.");
        telegramItem.withIdentifier(2131297125L);
        telegramItem.withIcon(R.drawable.telegram);
        drawerItems[6] = telegramItem;
        drawerItems[7] = new DividerDrawerItem();
        PrimaryDrawerItem removeAdsItem = new PrimaryDrawerItem();
        removeAdsItem.withName(R.string.remove_ads);
        removeAdsItem.withIdentifier(2131296977L);
        drawerItems[8] = removeAdsItem;
        PrimaryDrawerItem rateItem = new PrimaryDrawerItem();
        rateItem.withName(R.string.rate);
        rateItem.withIdentifier(2L);
        drawerItems[9] = rateItem;
        drawerBuilder.addDrawerItems(drawerItems);
        // Clicks on any item go to CategoryActionCallbacks, which gets the clicked item with the
        // identifier set above.
        drawerBuilder.withOnDrawerItemClickListener(new CategoryActionCallbacks(this));
        // -1 leaves no item selected at start.
        drawerBuilder.withSelectedItem(-1);
        Drawer result = drawerBuilder.build();
        this.drawer = result;
        // Hiding home-as-up and syncing the toggle puts the drawer indicator in the toolbar;
        // shareFromDrawer repeats the same pair.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        drawer.getActionBarDrawerToggle().syncState();

        // Static flag read by onBackPressed; it is reassigned on every creation, so a later launch
        // without the extra sets it back to false.
        FBApplication.initialized = getIntent().getBooleanExtra(getString(R.string.isAppLink), false);

        if (!adsRemoved) {
            bannerAdView = new AdView(this);
            // Width-adaptive size chosen by BannerSizes for this activity.
            bannerAdView.setAdSize(BannerSizes.adaptiveSize(this));
            bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            LinearLayout layout = (LinearLayout) findViewById(R.id.startAppBanner);
            layout.addView(bannerAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // BannerAdListener shows the startAppBanner layout when an ad loads and hides it when
            // loading fails.
            bannerAdView.setAdListener(new BannerAdListener(layout));
            bannerAdView.loadAd(adRequest);
            // Also starts preparing the exit-sheet ad, so it is loading before the first back
            // press.
            loadBannerAd();
        }

        if (findViewById(R.id.category_detail_container) != null) { // in a big screen
            // The two-pane layout already holds the list fragment, so its type and isPro fields
            // are set directly instead of through arguments.
            SMSCategoryListFragment categoryListFragment = ((SMSCategoryListFragment) getSupportFragmentManager().findFragmentById(R.id.category_list));
            categoryListFragment.type = 0;
            categoryListFragment.isPro = true;

        } else { // for small screens, replace the fragments
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment listFragment = new SMSCategoryListFragment();
            Bundle bundle = new Bundle();
            // Type 0 goes in as an argument here, the same value the two-pane branch sets on the
            // field.
            bundle.putInt("type", 0);
            listFragment.setArguments(bundle);
            transaction.replace(R.id.content_main_activity, listFragment, "SMSCategoryListFragment");
            transaction.commit();
            // Runs the commit now, so the lookup of the list fragment below finds it.
            fragmentManager.executePendingTransactions();
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading Quotes....");
        loadingDialog.show();
        // SwitchRunnable with code 0 runs one second after the loading dialog appears.
        new Handler().postDelayed(new SwitchRunnable(0, this), 1000L);
        BaseBundle analyticsBundle = new Bundle();
        analyticsBundle.putString("location", getPackageName() + ".CategoryList");
        analyticsBundle.putString("item_name", "Activity Open");
        analyticsBundle.putString("content_type", "View");
        // True only when saved state exists and holds true under stateKey; a first launch always
        // gives false.
        wasRestored = savedInstanceState != null && savedInstanceState.getBoolean(stateKey, false);

        // findFragmentByTag returns null when no fragment has this tag, and the listener is then
        // built with null.
        SMSCategoryListFragment categoryListFragment = (SMSCategoryListFragment) getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        mCategoryDownloadListener = new SwitchAppUpdateListener(this, categoryListFragment);

        // The fontsdefault module is requested only when it is not already installed; success goes
        // to MixedCallbackAdapter and failure to CategoryCallbacks, both on the main thread.
        if (!(splitInstallManager = playstore.PlayStore.splitInstallManager(this)).getInstalledModules().contains("fontsdefault")) {
            SplitInstallRequest.Builder fontsBuilder = SplitInstallRequest.newBuilder();
            fontsBuilder.addModule("fontsdefault");
            SplitInstallRequest requestFonts = fontsBuilder.build();
            Task<Integer> fontsTask = splitInstallManager.startInstall(requestFonts);
            MixedCallbackAdapter successListener = new MixedCallbackAdapter(this);
            Executor executor = TaskExecutors.MAIN_THREAD;
            fontsTask.addOnSuccessListener(executor, successListener);
            CategoryCallbacks failureCallbacks = new CategoryCallbacks();
            fontsTask.addOnFailureListener(executor, failureCallbacks);
        }
        if (!updateFlowStarted) {
            playstore.UpdateComponent updateComponent;
            // Creates one shared UpdateComponent lazily under the holder's class lock, so two
            // activities creating at the same time build it only once.
            synchronized (playstore.UpdateComponentHolder.class) {
                if (playstore.UpdateComponentHolder.component == null) {
                    Context applicationContext;
                    // The application context is preferred so the shared component does not keep
                    // this activity alive; the activity is used only if that context is null.
                    playstore.UpdateModule updateModule = new playstore.UpdateModule((applicationContext = getApplicationContext()) == null ? this
                            : applicationContext);
                    playstore.UpdateComponentHolder.component = new playstore.UpdateComponent(updateModule);
                }
                updateComponent = playstore.UpdateComponentHolder.component;
            }
            // appUpdateManager is assigned here. onResume and onPause act on it only when it is
            // non-null.
            Task<?> updateInfoTask = (appUpdateManager = (AppUpdateManager) updateComponent.module.appUpdateManager()).getAppUpdateInfo();
            RemoteConfigListener updateInfoListener = new RemoteConfigListener(this);
            // The update info goes to RemoteConfigListener on the main thread.
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        }
    }

    @Override
    public final void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }
        super.onDestroy();
        // After super: an exit sheet still open closes there, and its dismissal prepares a banner.
        if (this.exitSheetAdView != null) {
            this.exitSheetAdView.destroy();
        }
    }

    /**
     * EventBus delivers each posted MessageEvent here on the main thread while the activity is
     * registered, between onStart and onStop. It hides the download progress bar and runs pending
     * fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        progressBar.setVisibility(View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        new ArrayList<>();
        HashMap<String, String> labels = BundleLabels.map;
        throw null;
    }

    @Override
    public final void onPause() {
        if (this.bannerAdView != null) {
            this.bannerAdView.pause();
        }
        // installStateCallback is passed to registerListener() in onResume and to unregisterListener() here, so each resume and
        // pause stay paired.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateCallback);
        }
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Read before super; 0 when the key is absent.
        savedMessage = savedInstanceState.getInt("msg", 0);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (appUpdateManager != null) {
            // Each resume asks for fresh update info, which SwitchAdapterCallbacks receives on the
            // main thread.
            Task<?> updateInfoTask = appUpdateManager.getAppUpdateInfo();
            SwitchAdapterCallbacks updateInfoListener = new SwitchAdapterCallbacks(this);
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
            appUpdateManager.registerListener(installStateCallback);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // msg is written before super and stateKey after it; both end up in the same outState
        // bundle.
        outState.putInt("msg", savedMessage);
        super.onSaveInstanceState(outState);
        outState.putBoolean(stateKey, wasRestored);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // register needs at least one @Subscribe method, which onMessageEvent supplies; onStop
        // unregisters before calling super.
        EventBus.getDefault().register(this);
        if (mCategoryDownloadListener != null) {
            if (splitInstallManager == null) {
                splitInstallManager = playstore.PlayStore.splitInstallManager(this);
            }
            // Paired with the removal in onStop. splitInstallManager is recreated here if it is missing.
            splitInstallManager.registerListener(mCategoryDownloadListener);
        }
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        // An IllegalArgumentException from removing the listener is printed and swallowed, so
        // onStop still completes.
        try {
            if (mCategoryDownloadListener != null) {
                splitInstallManager.unregisterListener(mCategoryDownloadListener);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate and onSheetDismissed, both only when ads are not removed. It uses the
     * medium-rectangle size and the unit id from resources, with EmptyAdListener, so loading or
     * failing changes nothing on screen.
     */
    public final void loadBannerAd() {
        // A banner still loading is left alone. Otherwise every call destroys exitSheetAdView and replaces
        // it with a fresh view.
        if (exitSheetAdView != null && exitSheetAdView.isLoading()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        if (exitSheetAdView != null) {
            // The old view is destroyed before the field points at the new one.
            exitSheetAdView.destroy();
        }
        exitSheetAdView = new AdView(this);
        exitSheetAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        exitSheetAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        exitSheetAdView.setAdListener(new EmptyAdListener());
        exitSheetAdView.loadAd(adRequest);
    }

    /**
     * Shows a snackbar that stays until dismissed. actionLabel is the constant RESTART, so the
     * action button is made visible with that text, and SnackbarActionListener wraps
     * EditPhotoClickListener for its clicks.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.activity_category_onepane), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        EditPhotoClickListener listener =
                new EditPhotoClickListener(0, this);
        ViewGroup snackbarView = (ViewGroup) snackbar.getView();
        String actionLabel = "RESTART";
        // The action button is reached through the snackbar view's first child, cast to
        // SnackbarContentLayout; the text color is set on it the same way below.
        Button action = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(actionLabel)) {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
        } else {
            action.setVisibility(View.VISIBLE);
            action.setText(actionLabel);
            action.setOnClickListener(new SnackbarActionListener(snackbar, listener));
        }
        int actionTextColor = getResources().getColor(R.color.white);
        Button actionView = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
        actionView.setTextColor(actionTextColor);
        snackbar.show();
    }

    /**
     * Builds and shows the subscribe dialog for pro, reward and watch-video requests. The close
     * icon, the subscribe text and the back key each get their own listener built around this
     * activity.
     */
    public final void showSubscribeDialog(final CategoryItem content, final int category) {
        subscribeDialog = new Dialog(this, R.style.Theme_Dialog);
        subscribeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subscribeDialog.setCancelable(true);
        // With no window the method returns before any content is set, so no dialog appears.
        if (subscribeDialog.getWindow() == null) return;
        subscribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window dialogWindow = subscribeDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The window fills the screen on a transparent background with bottom gravity and no
        // dimming, so the dialog_subscribe layout alone decides what is visible.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(layoutParams);
        // Overrides the setCancelable(true) above, so back presses reach CategoryKeyListener
        // instead of cancelling.
        subscribeDialog.setCancelable(false);
        subscribeDialog.setContentView(R.layout.dialog_subscribe);
        ImageView imageViewClose = subscribeDialog.findViewById(R.id.closeProDialog);
        imageViewClose.setOnClickListener(new CategoryClickListener(0, this));
        TextView buttonSubscribe = subscribeDialog.findViewById(R.id.text_view_go_pro);
        RelativeLayout rlWatchAds = subscribeDialog.findViewById(R.id.relative_layout_watch_ads);
        // The watch-ads row is revealed only for locked content with a loaded rewarded ad.
        // Example: locked 2 with rewardedAd present shows it. A null content from onProRequested
        // or onWatchVideo, or locked 0, leaves the row as the layout sets it.
        if (content != null && content.locked > 0) {
            RewardedAdManager rewardedAdManager = ((FBApplication) getApplication()).rewardedAdManager;
            if (rewardedAdManager != null && rewardedAdManager.rewardedAd != null) {
                rlWatchAds.setVisibility(View.VISIBLE);
            }
        }
        // The click listener is attached whether or not the row is visible, carrying the content
        // and category.
        rlWatchAds.setOnClickListener(new RewardClickListener(this, content, category));
        buttonSubscribe.setOnClickListener(new SwitchClickListener(0, this));
        subscribeDialog.setOnKeyListener(new CategoryKeyListener(this));
        subscribeDialog.show();
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URL.
     */
    public final void openUrl(String url) {
        Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openLink);
    }

    @Override
    public final void setSearchMenuItem(MenuItem searchItem) {
        mSearchView.setMenuItem(searchItem);
    }

    /**
     * Closes this screen once content is unlocked.
     */
    @Override
    public final void onUnlockContent() {
        finish();
    }

    @Override
    public final void onSimpleEvent(String category, String action, String label) {
    }

    @Override
    public final void shareToFacebook() {
    }

    @Override
    public final void onShareCompleted(String category, String action, String label) {
    }

    /**
     * Called when the exit sheet closes.
     */
    @Override
    public final void onSheetDismissed() {
        // Prepares a fresh exit-sheet banner once the sheet closes, unless ads are removed.
        if (!adsRemoved) {
            loadBannerAd();
        }
    }

    @Override
    public final void onProRequested() {
        // Passes null content, so the dialog never shows the watch-ads row here.
        showSubscribeDialog(null, 0);
    }

    @Override
    public final void shareApp() {
        shareAppWithTitle("Love Messages SMS", SignInActivity.baseUri.toString());
    }

    @Override
    public final void onRewardRequested(CategoryItem item, int category) {
        showSubscribeDialog(item, category);
    }

    @Override
    public final void onWatchVideo() {
        showSubscribeDialog(null, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void setSearchVisible(boolean visible) {
        mSearchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setTitle(CharSequence title) {
    }

    @Override
    public final void resetAppSession() {
        ((FBApplication) getApplication()).showAppOpenAd();
    }

    @Override
    public final void shareToMessenger() {
    }

    /** Shares the app's link through the share chooser, the title as its subject. */
    public final void shareAppLink(String title, String link) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(share, title));
    }

    /**
     * Gives the same result as shareAppLink with the same arguments.
     */
    public final void shareAppWithTitle(String title, String link) {
        shareAppLink(title, link);
    }

    /** The category list is ready (app.common.DrawerHost); the drawer needs nothing from it. */
    @Override
    public final void onFragmentReady() {
    }

    /** A tapped category's messages are about to open (app.common.CategoryHost); nothing to prepare. */
    @Override
    public final void onCategoryOpening() {
    }

    /** Called right after onCategoryOpening() (app.common.HostCallback); nothing to do. */
    @Override
    public final void onCategoryOpened() {
    }
}
