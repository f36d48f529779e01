package com.dorrolor.love.romance.sms.activity;

import ae.k_2;
import ae.m_2;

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
import androidx.fragment.app.n_2;
import androidx.fragment.app.v_2;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.AnalyticsCallbacks;
import callbacks.CategoryHost;
import callbacks.DrawerCallbacks;
import callbacks.FacebookShareCallbacks;
import callbacks.ImageLoading;
import callbacks.ProCallbacks;
import callbacks.RewardCallbacks;
import callbacks.SessionCallbacks;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.eb0;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;
import com.onesignal.o3_2;

import app.data.CategoryItem;

import events.MessageEvent;

import app.quotes.ExitBottomSheetFragment;

import ha.h_2;
import ha.o_2;

import host.SearchHost;
import host.ShareListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;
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

import org.greenrobot.eventbus.ThreadMode;

import app.signin.SignInActivity;

/**
 * Main category screen. It builds the navigation drawer by hand, shows the category list fragment,
 * starts on-demand category downloads through mManager, loads banner ads unless ads are removed,
 * and opens the subscribe dialog for pro and reward requests.
 */
public class CategoryListActivity extends DeepLinkActivity implements DrawerCallbacks, AnalyticsCallbacks,
        FacebookShareCallbacks, ProCallbacks, ShareListener, CategoryHost, RewardCallbacks, SearchHost,
        ExitBottomSheetFragment.ExitSheetListener, SessionCallbacks, aa.a_2 {
    public static final int initialValue;
    public ProgressDialog loadingDialog;
    public SharedPreferences mPrefs;
    public ae.d_2 drawer;
    public ea.c_2 mManager;
    public SwitchAppUpdateListener mCategoryDownloadListener;
    public String mCategory;
    public boolean consentChecked;
    public r9.b_2 consentInfo;
    public ProgressBar mProgressBar;
    public DownloadingDialog mRewardDialog;
    public Dialog subscribeDialog;
    public SimpleSearchView mSearchView;
    public Toolbar toolbar;
    public AdView mAdViewNew;
    public AdView mAdView;
    public boolean wasRestored;
    public int savedMessage;
    public boolean adsRemoved = false;
    /**
     * o() only acts on install states whose session id equals this value.
     */
    public Integer updateSessionId = -1;
    public final int updateRequestCode;
    /**
     * Set by onDownload and used by o() to pick the list row to redraw while a download is
     * reported in progress. It stays -1 until the first tap.
     */
    public int selectedPosition;
    /**
     * Bundle key under which wasRestored is saved, and read back in onCreate.
     */
    public final String stateKey;
    public final InstallStateListener installStateCallback;

    static {
        initialValue = 0;
        Uri.parse("android-app://com.dorrolor.love.romance.sms/love-app/appsite.example");
        Uri.parse("https://appsite.example/");
    }

    public CategoryListActivity() {
        updateRequestCode = 1122;
        selectedPosition = -1;
        new HashSet<>();
        stateKey = "resolve_error";
        installStateCallback = new InstallStateListener(this);
    }

    @Override
    public final void shareFromDrawer() {
        if (drawer != null) {
            e0().n(false);
            drawer.a.l.f();
        }
        shareAppLink("Love Messages SMS", SignInActivity.baseUri.toString());
    }

    @Override
    public final void openDrawer() {
        ae.d_2 drawer = this.drawer;
        if (drawer != null) {
            k_2 builder = drawer.a;
            DrawerLayout layout = builder.g;
            if (layout != null && builder.h != null) {
                layout.r(builder.i);
            }
        }
    }

    @Override
    public final void onDownload(int position, String categoryName) {
        selectedPosition = position;
        if (TextUtils.isEmpty(mCategory)) {
            mCategory = categoryName;
            ea.d_2.a_2 builder = new ea.d_2.a_2();
            builder.a.add(categoryName);
            ea.d_2 request = new ea.d_2(builder);
            mProgressBar.setVisibility(View.VISIBLE);

            y_2 fragmentManager = a0();
            // Null when categoryName is not one of the keys filled in onCreate. The value is
            // handed to the dialog as "bundle".
            String bundleName = ImageLoading.labels.get(categoryName);
            DownloadingDialog df = new DownloadingDialog();
            Bundle args = new Bundle();
            args.putString("bundle", bundleName);
            df.u0(args);
            df.E0(fragmentManager, "rewardDialog");
            mRewardDialog = df;
            // Success and failure listeners both run on the same executor, and both are attached
            // before the last call on the task.
            o_2 installTask = mManager.c(request);
            ForwardingListener forwardingListener = new ForwardingListener(this);
            eb0 executor = ha.e.a;
            installTask.a(executor, forwardingListener);
            ServiceCallbacks serviceCallbacks = new ServiceCallbacks(this);
            h_2 failureListener = new h_2(executor, serviceCallbacks);
            installTask.b.a(failureListener);
            installTask.f();
        }
    }

    @Override
    public final void onMessageMenuClosed() {
        n_2 fragment = a0().C("showSMSFragment");
        if (fragment != null && fragment instanceof MessageFragment) {
            ((SmsQuoteFragment) fragment).optionsSheet.listener = null;
        }
    }

    @Override
    public final void onMessageMenuClick(int id) {
        n_2 fragment = a0().C("showSMSFragment");
        if (fragment != null && fragment instanceof SmsQuoteFragment) {
            SmsQuoteFragment quoteFragment = (SmsQuoteFragment) fragment;
            ComponentName name = null;
            // This item only dismisses the sheet and detaches its listener. No share action runs.
            if (id == R.id.textView) {
                quoteFragment.optionsSheet.F0();
                quoteFragment.optionsSheet.listener = null;
            } else {
                // Only the moreApps and share branches put keys into this bundle.
                BaseBundle bundle = new Bundle();
                switch (id) {
                    case R.id.copy:
                        ((ClipboardManager) quoteFragment.context.getSystemService("clipboard"))
                                .setText(quoteFragment.getMessageText());
                        Toast.makeText(quoteFragment.context, "Copied!", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.edit: {
                        View view = quoteFragment.z().getLayoutInflater().inflate(R.layout.edit_box_dialog, null);
                        u2.f_2.b_2 dialogBuilder = new u2.f_2.b_2(quoteFragment.z());
                        dialogBuilder.a(view);
                        dialogBuilder.s = new EditMessageDialogListener(quoteFragment);
                        dialogBuilder.b = "Edit Message";
                        dialogBuilder.k = "Save";
                        dialogBuilder.l = "Cancel";
                        dialogBuilder.v = true;
                        dialogBuilder.w = true;
                        (quoteFragment.editDialog = new u2.f_2(dialogBuilder)).show();
                        TextView messageField = (EditText) quoteFragment.editDialog.u.m.findViewById(R.id.messageEditField);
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
                        // The first activity that handles the share intent and whose package
                        // equals whatsapp_package_id wins. Later matches are not checked.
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
                        // With no matching handler, only a toast is shown and nothing is shared.
                        if (name == null) {
                            new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
                            Toast.makeText(quoteFragment.context, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Setting the component makes the copied share intent explicit, so it goes
                        // straight to that activity instead of a chooser.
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

    @Override
    public final void o(Object state) {
        ea.e installState = (ea.e) state;
        FragmentManager fragmentMgr = a0();
        if (installState.f() != 6 || installState.c() != -9) {
            if (installState.f() == 8) {
                ea.c_2 mAppUpdateManager = ka.b_2.c(this);
                try {
                    mAppUpdateManager.d(installState, this);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
            Log.e("5klovequotes", "State session id :" + installState.e() + "::" + mCategory);
            if (installState.e() == updateSessionId.intValue()) {
                int status = installState.f();
                if (status != 2) {
                    if (status == 5) {
                        Log.w("5klovequotes", "Downloaded:" + updateSessionId);
                        // Below API 26 a status-5 state changes nothing on screen.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ea.b_2.a(this);
                            SMSCategoryListFragment fragment = (SMSCategoryListFragment) fragmentMgr.C("SMSCategoryListFragment");
                            if (fragment != null) {
                                RecyclerView.e categoryAdapter = fragment.categoryAdapter;
                                if (categoryAdapter != null) {
                                    categoryAdapter.r();
                                }
                            }
                        }
                    }
                } else {
                    // Both values are narrowed to int, so a count above 2,147,483,647 wraps
                    // negative. They feed only the log line below.
                    int alreadyDone = (int) installState.g();
                    int totalMegas = (int) installState.a();
                    if (!TextUtils.isEmpty(mCategory)) {
                        Log.w("5klovequotes", "Downloading " + mCategory + ":" + alreadyDone + "::" + totalMegas);
                    }
                    SMSCategoryListFragment fragment = (SMSCategoryListFragment) fragmentMgr.C("SMSCategoryListFragment");
                    if (fragment != null) {
                        // Redraws the row last passed to onDownload.
                        fragment.categoryAdapter.s(selectedPosition);
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        ae.d_2 drawer = this.drawer;
        if (drawer != null) {
            k_2 builder = drawer.a;
            DrawerLayout layout = builder.g;
            if (layout != null && builder.h != null ? layout.n(builder.i.intValue()) : false) {
                this.drawer.a();
                return;
            }
        }

        n_2 fragment = a0().C("SMSCategoryListFragment");
        if (fragment != null && fragment.P()) {
            if (FBApplication.initialized) {
                super.onBackPressed();
                return;
            }
            int style = androidx.appcompat.app.b_2.d(0, this);
            LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this,
                    androidx.appcompat.app.b_2.d(style, this)).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExitBottomSheetFragment sheet = new ExitBottomSheetFragment();
            // mAdView is only created by loadBannerAd, which onCreate calls only when ads are not
            // removed. The sheet may therefore get null here.
            sheet.adView = mAdView;
            sheet.E0(a0(), "BackExitFragment");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle logParams = new Bundle();
            logParams.putString("screen_name", "OnBackPressView");
            firebaseAnalytics.a(logParams, "view_backpress_exit");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_onepane);
        ka.f_2.i(this);
        ka.f_2.e().c(ra.d_2.class).c();
        HashMap<String, String> labels = ImageLoading.labels;
        // The label map is static and shared. It is cleared first so a recreated activity does not
        // keep stale entries. Its keys are the category names onDownload looks up.
        labels.clear();
        labels.put("stickers", "WhatsApp Stickers");
        labels.put("pictures", "Picture Quotes");
        labels.put("messages", "Messages");
        labels.put("fancy", "Fancy Text");
        labels.put("marathi_sms", "Marathi SMS");
        labels.put("gujrati_sms", "Gujrati SMS");
        labels.put("bengali_sms", "Bangla SMS");
        labels.put("statussaver", "Status Saver");

        o3_2.g = 7;
        o3_2.f = 1;
        o3_2.y(this);
        o3_2.P("YOUR_ONESIGNAL_APP_ID");

        final FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.f == null) mAuth.e().t(this, new AnonymousSignInCallback(this, mAuth));

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        mSearchView = (SimpleSearchView) findViewById(R.id.searchView);
        mSearchView.setOnQueryTextListener(new SearchListener(this));
        g0(toolbar);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar2);
        mPrefs = m1.a_2.a(this);

        // Read once per creation. It decides whether either banner is created.
        adsRemoved = ((FBApplication) getApplication()).isPurchaseReady();
        BaseBundle contentBundle = new Bundle();
        contentBundle.putString("location", getPackageName() + ".Category");
        contentBundle.putString("item_name", "Activity Open");
        contentBundle.putString("content_type", "View");

        // account header
        ae.b_2 drawerBuilder = new ae.b_2();
        drawerBuilder.o = this;
        drawerBuilder.p = new be.b_2(R.drawable.i_love_you);
        if (drawerBuilder.q == null) {
            drawerBuilder.q = getLayoutInflater().inflate(R.layout.material_drawer_header, null, false);
        }
        drawerBuilder.a = drawerBuilder.q.findViewById(R.id.material_drawer_account_header);
        int height = drawerBuilder.o.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_height);
        int statusBarHeight = je.a_2.c(drawerBuilder.o, true);
        // The header is 9/16 of the value from fe.c_2.a, but never shorter than the header
        // dimension plus the status bar. Example: 320 gives 180. With a 24 px status bar and a 200
        // px dimension, 180 - 24 = 156 ≤ 200, so the height becomes 224.
        int fullHeight = (int) (fe.c_2.a(drawerBuilder.o) * 0.5625);
        // Extra top padding equal to the status bar height keeps the header content clear of it.
        drawerBuilder.a.setPadding(drawerBuilder.a.getPaddingLeft(), drawerBuilder.a.getPaddingTop() + statusBarHeight, drawerBuilder.a.getPaddingRight(), drawerBuilder.a.getPaddingBottom());
        if ((fullHeight - statusBarHeight) <= height) {
            fullHeight = height + statusBarHeight;
        }
        /* set the header height */
        if (drawerBuilder.q != null) {
            ViewGroup.LayoutParams params = drawerBuilder.q.getLayoutParams();
            if (params != null) {
                params.height = fullHeight;
                drawerBuilder.q.setLayoutParams(params);
            }
            View accountHeader = drawerBuilder.q.findViewById(R.id.material_drawer_account_header);
            if (accountHeader != null) {
                params = accountHeader.getLayoutParams();
                params.height = fullHeight;
                accountHeader.setLayoutParams(params);
            }
            View accountHeaderBackground = drawerBuilder.q.findViewById(R.id.material_drawer_account_header_background);
            if (accountHeaderBackground != null) {
                params = accountHeaderBackground.getLayoutParams();
                params.height = fullHeight;
                accountHeaderBackground.setLayoutParams(params);
            }
        }
        /* set the background */
        ImageView backgroundView = (ImageView) drawerBuilder.q.findViewById(R.id.material_drawer_account_header_background);
        ie.a_2.b(drawerBuilder.p, backgroundView);

        /* set the text color */
        int accountHeaderTextSecondary = je.a_2.d(R.attr.material_drawer_header_selection_text, R.color.material_drawer_header_selection_text, drawerBuilder.o);

        /* set the selectableItemBackground */
        drawerBuilder.c = drawerBuilder.q.findViewById(R.id.material_drawer_account_header_text_section);

        Context headerContext = drawerBuilder.o;
        TypedValue selectableBackground = new TypedValue();
        headerContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, selectableBackground, true);
        drawerBuilder.n = selectableBackground.resourceId;

        drawerBuilder.c(drawerBuilder.j);

        /* set the arrow on the right side */
        ImageView switcherView = drawerBuilder.d = (ImageView) drawerBuilder.q.findViewById(R.id.material_drawer_account_header_text_switcher);
        wd.b_2 arrowIcon = new wd.b_2(drawerBuilder.o, ce.a_2.a_3.mdf_arrow_drop_down);
        int actualSize = arrowIcon.a.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown);
        arrowIcon.b = actualSize;
        arrowIcon.c = actualSize;
        //set the bounds
        arrowIcon.setBounds(0, 0, actualSize, actualSize);
        arrowIcon.invalidateSelf();
        //apply padding
        arrowIcon.g(arrowIcon.a.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown_padding));
        //apply color
        arrowIcon.b(accountHeaderTextSecondary);
        switcherView.setImageDrawable(arrowIcon);

        // get the views
        drawerBuilder.b = (BezelImageView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_current);

        // set the colors for textViews
        drawerBuilder.e = (TextView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_name);
        drawerBuilder.f = (TextView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_email);
        drawerBuilder.e.setTextColor(accountHeaderTextSecondary);
        drawerBuilder.f.setTextColor(accountHeaderTextSecondary);

        // get the small hidden views
        drawerBuilder.g = (BezelImageView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_small_first);
        drawerBuilder.h = (BezelImageView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_small_second);
        drawerBuilder.i = (BezelImageView) drawerBuilder.a.findViewById(R.id.material_drawer_account_header_small_third);

        if (drawerBuilder.r == null) {
            drawerBuilder.r = new ArrayList<>();
        }

        // With no current profile, the first four profiles whose a() holds fill j, k, l, m in list
        // order, skipping slots already set.
        ee.b_2 currentProfile = drawerBuilder.j;
        if (currentProfile == null) {
            int i = 0;
            int count = 0;
            while (count < drawerBuilder.r.size()) {
                //make sure we don't go outOfBounds here
                if (drawerBuilder.r.size() > count && ((ee.b_2) drawerBuilder.r.get(count)).a()) {
                    //count the processed profiles
                    if (i == 0 && drawerBuilder.j == null) {
                        drawerBuilder.j = (ee.b_2) drawerBuilder.r.get(count);
                    } else if (i == 1 && drawerBuilder.k == null) {
                        drawerBuilder.k = (ee.b_2) drawerBuilder.r.get(count);
                    } else if (i == 2 && drawerBuilder.l == null) {
                        drawerBuilder.l = (ee.b_2) drawerBuilder.r.get(count);
                    } else if (i == 3 && drawerBuilder.m == null) {
                        drawerBuilder.m = (ee.b_2) drawerBuilder.r.get(count);
                    }
                    i++;
                }
                count++;
            }
        } else {
            // Otherwise, profiles already in a slot keep their order. Empty slots take unused
            // profiles from the stack, last pushed first. Slots that stay empty close up. Example:
            // slots [A, -, C, -] with unused X then Y gives j=A, k=Y, l=C, m=X.
            ee.b_2[] profiles = new ee.b_2[4];
            profiles[0] = currentProfile;
            profiles[1] = drawerBuilder.k;
            profiles[2] = drawerBuilder.l;
            profiles[3] = drawerBuilder.m;

            ee.b_2[] stackOrder = new ee.b_2[4];

            /* order the new array */
            Stack<ee.b_2> notUsedProfiles = new Stack<>();
            int count = 0;
            while (count < drawerBuilder.r.size()) {
                ee.b_2 profile = (ee.b_2) drawerBuilder.r.get(count);
                if (profile.a()) {
                    boolean use = false;
                    int i = 0;
                    while (i < 4) {
                        // Matching is by reference. A slotted profile that is not in r, or whose
                        // a() is false, loses its slot.
                        if (profiles[i] == profile) {
                            stackOrder[i] = profile;
                            use = true;
                            break;
                        }
                        i++;
                    }
                    if (!use) {
                        notUsedProfiles.push(profile);
                    }
                }
                count++;
            }

            Stack<ee.b_2> downStack = new Stack<>();

            //move them on the down stack
            for (int i = 0; i < 4; i++) {
                if (stackOrder[i] != null) {
                    downStack.push(stackOrder[i]);
                } else if (!notUsedProfiles.isEmpty()) {
                    downStack.push(notUsedProfiles.pop());
                }
            }

            Stack<ee.b_2> upStack = new Stack<>();

            //move on the upStack
            while (!downStack.empty()) {
                upStack.push(downStack.pop());
            }

            if (upStack.isEmpty()) {
                drawerBuilder.j = null;
            } else {
                drawerBuilder.j = upStack.pop();
            }

            if (upStack.isEmpty()) {
                drawerBuilder.k = null;
            } else {
                drawerBuilder.k = upStack.pop();
            }

            if (upStack.isEmpty()) {
                drawerBuilder.l = null;
            } else {
                drawerBuilder.l = upStack.pop();
            }

            if (upStack.isEmpty()) {
                drawerBuilder.m = null;
            } else {
                drawerBuilder.m = upStack.pop();
            }
        }

        drawerBuilder.b();

        // s is assigned only at the end of drawer construction below. On a fresh builder this
        // block is skipped.
        ae.d_2 mAccountHeader = drawerBuilder.s;
        if (mAccountHeader != null) {
            View headerView = drawerBuilder.q;
            k_2 accountDrawerBuilder = mAccountHeader.a;
            ud.b_2 headerAdapter = accountDrawerBuilder.w;
            int size = headerAdapter.w.size();
            headerAdapter.w.clear();
            td.e headerFastAdapter = headerAdapter.v;
            // Removes the old item range before the single header item is added.
            headerFastAdapter.W(headerFastAdapter.P(100), size);
            ee.a_2[] headerItems = new ee.a_2[1];
            de.e headerItem = new de.e();
            headerItem.i = headerView;
            headerItem.k = true;
            headerItem.h = null;
            headerItem.j = 1;
            headerItems[0] = headerItem;
            accountDrawerBuilder.w.G(headerItems);
            View headerRecycler = accountDrawerBuilder.u;
            headerRecycler.setPadding(headerRecycler.getPaddingLeft(), 0, accountDrawerBuilder.u.getPaddingRight(), accountDrawerBuilder.u.getPaddingBottom());
        }

        // Drops the activity reference once the header no longer needs it.
        drawerBuilder.o = null;
        ae.a_2 drawerHeader = new ae.a_2(drawerBuilder);

        // navigation drawer
        k_2 drawerResult = new k_2();
        drawerResult.d = (ViewGroup) findViewById(android.R.id.content);
        drawerResult.b = this;
        drawerResult.c = new LinearLayoutManager(1);
        drawerResult.j = drawerHeader;
        drawerResult.k = false;
        drawerResult.e = true;
        drawerResult.f = toolbar;
        ee.a_2[] drawerItems = new ee.a_2[10];
        de.g_2 tipsItem = new de.g_2();
        tipsItem.s("Relationship Tips");
        tipsItem.a = 1999L;
        tipsItem.d = false;
        ee.a_2[] tipItems = new ee.a_2[4];
        de.i_2 questionsItem = new de.i_2();
        questionsItem.s("Interesting Questions to Ask Your Girlfriend");
        questionsItem.l = 2;
        questionsItem.a = 2000L;
        tipItems[0] = questionsItem;
        de.i_2 reasonsItem = new de.i_2();
        reasonsItem.s("Reasons Why I Love You");
        reasonsItem.l = 2;
        reasonsItem.a = 2001L;
        tipItems[1] = reasonsItem;
        de.i_2 firstDateItem = new de.i_2();
        firstDateItem.s("What to talk on your first Date?");
        firstDateItem.l = 2;
        firstDateItem.a = 2002L;
        tipItems[2] = firstDateItem;
        de.i_2 loveMessagesItem = new de.i_2();
        loveMessagesItem.s("Love messages for girlfriend and boyfriend");
        loveMessagesItem.l = 2;
        loveMessagesItem.a = 2003L;
        tipItems[3] = loveMessagesItem;
        if (tipsItem.f == null) {
            tipsItem.f = new ArrayList<>();
        }
        ArrayList subItems = tipsItem.f;
        // All four sub items already carry explicit identifiers. The generator only runs for one
        // left at -1.
        AtomicLong identifierCounter = vd.a_2.a;
        // give sub items without an identifier a generated one
        for (int i = 0; i < 4; i++) {
            td.i_2 subItem = tipItems[i];
            if (subItem.g() == -1L) {
                subItem.h(vd.a_2.a.incrementAndGet());
            }
        }
        Collections.addAll(subItems, tipItems);
        drawerItems[0] = tipsItem;
        de.k_2 notificationItem = new de.k_2();
        notificationItem.s("Notification");
        notificationItem.a = 2131296905L;
        notificationItem.d = true;
        SharedPreferences preferences = mPrefs;
        int selectedIndex = -1;
        // On only when the stored value is exactly 1. A missing key reads as -1 and shows off.
        notificationItem.o = preferences.getInt("notif_status", -1) == 1;
        notificationItem.p = new ActivityHolder(this);
        drawerItems[1] = notificationItem;
        drawerItems[2] = new de.f_2();
        de.h_2 quotesItem = new de.h_2();
        quotesItem.s("Awesome Quotes");
        quotesItem.m = new be.c_2("Download daily quotes and status (Ad).");
        quotesItem.a = 2131296967L;
        quotesItem.h = new be.b_2(R.drawable.quotes);
        drawerItems[3] = quotesItem;
        drawerItems[4] = new de.f_2();
        de.h_2 instagramItem = new de.h_2();
        instagramItem.i = new be.c_2(R.string.instagram_profile);
        instagramItem.m = new be.c_2("Follow us on Instagram for more posts and stories.");
        instagramItem.a = 2131296669L;
        instagramItem.h = new be.b_2(R.drawable.instagram);
        drawerItems[5] = instagramItem;
        de.h_2 telegramItem = new de.h_2();
        telegramItem.i = new be.c_2(R.string.telegram_profile);
        telegramItem.m = new be.c_2("Join our Telegram group.");
        telegramItem.a = 2131297125L;
        telegramItem.h = new be.b_2(R.drawable.telegram);
        drawerItems[6] = telegramItem;
        drawerItems[7] = new de.f_2();
        de.h_2 removeAdsItem = new de.h_2();
        removeAdsItem.i = new be.c_2(R.string.remove_ads);
        removeAdsItem.a = 2131296977L;
        drawerItems[8] = removeAdsItem;
        de.h_2 rateItem = new de.h_2();
        rateItem.i = new be.c_2(R.string.rate);
        rateItem.a = 2L;
        drawerItems[9] = rateItem;
        drawerResult.x.G(drawerItems);
        drawerResult.D = new CategoryActionCallbacks(this);
        // With -1, the identifier lookup below is skipped, and a position of 0 becomes -1, so
        // nothing starts selected.
        drawerResult.t = -1;
        // a marks a builder that has already produced a drawer. It is set just below, so a second
        // build fails fast.
        if (drawerResult.a) {
            throw new RuntimeException("you must not reuse a DrawerBuilder builder");
        }
        Activity builderActivity = drawerResult.b;
        if (builderActivity == null) {
            throw new RuntimeException("please pass an activity");
        }
        drawerResult.a = true;
        if (drawerResult.g == null) {
            drawerResult.g = (DrawerLayout) builderActivity.getLayoutInflater()
                    .inflate(R.layout.material_drawer, drawerResult.d, false);
        }
        Activity rootActivity = drawerResult.b;
        ViewGroup contentView = (ViewGroup) rootActivity.findViewById(android.R.id.content);
        ViewGroup rootView = drawerResult.d;
        boolean translucentStatusBar = drawerResult.e;
        ViewGroup drawerContainer = drawerResult.g;
        if (drawerContainer == null) {
            throw new RuntimeException("please pass a container");
        }
        // The activity's first content child moves into the drawer layout, and the drawer layout
        // takes its place. Both use MATCH_PARENT (-1).
        View childAt = rootView.getChildAt(0);
        rootView.removeView(childAt);
        drawerContainer.addView(childAt, new FrameLayout.LayoutParams(-1, -1));
        rootView.addView(drawerContainer, new ViewGroup.LayoutParams(-1, -1));
        if (translucentStatusBar) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Clearing bit 0x04000000
            // below removes FLAG_TRANSLUCENT_STATUS, and colour 0 makes the status bar
            // transparent.
            rootActivity.getWindow().addFlags(Integer.MIN_VALUE);
        }
        if (translucentStatusBar) {
            Window window = rootActivity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags &= 0xfbffffff;
            window.setAttributes(attributes);
            rootActivity.getWindow().setStatusBarColor(0);
        }
        Activity toggleActivity = drawerResult.b;
        ae.e navigationListener = new ae.e(drawerResult);
        if (drawerResult.l == null) {
            Toolbar builderToolbar = drawerResult.f;
            if (builderToolbar != null) {
                ae.f_2 toggle = new ae.f_2(drawerResult, toggleActivity, drawerResult.g, builderToolbar);
                drawerResult.l = toggle;
                DrawerLayout toggleLayout = toggle.b;
                // 8388611 is Gravity.START. The toggle icon starts fully turned (1.0) when the
                // start drawer is already open.
                if (toggleLayout.n(8388611)) {
                    toggle.g(1.0F);
                } else {
                    toggle.g(0.0F);
                }
                if (toggle.e) {
                    int description = toggleLayout.n(8388611) ? toggle.g : toggle.f_4;
                    toggle.e(toggle.c, description);
                }
            }
        }
        Toolbar navigationToolbar = drawerResult.f;
        if (navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(navigationListener);
        }
        f.c_2 drawerToggle = drawerResult.l;
        if (drawerToggle != null) {
            drawerToggle.h = navigationListener;
            drawerResult.g.setDrawerListener(drawerToggle);
        } else {
            drawerResult.g.setDrawerListener(new ae.g_2(drawerResult));
        }
        (drawerResult.h = (ScrimInsetsRelativeLayout) drawerResult.b.getLayoutInflater()
                .inflate(R.layout.material_drawer_slider, drawerResult.g, false))
                .setBackgroundColor(je.a_2.d(R.attr.material_drawer_background,
                R.color.material_drawer_background, drawerResult.b));
        DrawerLayout.f_2 sliderParams = (DrawerLayout.f_2) drawerResult.h.getLayoutParams();
        if (sliderParams != null) {
            Integer gravity = drawerResult.i;
            sliderParams.a = gravity;
            // 5 is Gravity.RIGHT and 8388613 is Gravity.END. A drawer on that side gets its margin
            // on the left instead of the end.
            if (gravity.intValue() == 5 || gravity.intValue() == 8388613) {
                sliderParams.rightMargin = 0;
                sliderParams.setMarginEnd(0);
                sliderParams.leftMargin = drawerResult.b.getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_margin);
                sliderParams.setMarginEnd(drawerResult.b.getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_margin));
            }
            sliderParams.width = fe.c_2.a(drawerResult.b);
            drawerResult.h.setLayoutParams(sliderParams);
        }
        View recyclerLayout = drawerResult.u;
        if (recyclerLayout == null) {
            recyclerLayout = LayoutInflater.from(drawerResult.b)
                    .inflate(R.layout.material_drawer_recycler_view, drawerResult.h, false);
            (drawerResult.u = (RecyclerView) recyclerLayout.findViewById(R.id.material_drawer_recycler_view))
                    .setItemAnimator(drawerResult.z);
            drawerResult.u.setFadingEdgeLength(0);
            drawerResult.u.setClipToPadding(false);
            drawerResult.u.setLayoutManager(drawerResult.c);
            int recyclerTopPadding = je.a_2.c(drawerResult.b, false);
            drawerResult.u.setPadding(0, recyclerTopPadding, 0, 0);
        }
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(-1, -1);
        recyclerParams.weight = 1.0F;
        drawerResult.h.addView(recyclerLayout, recyclerParams);
        ae.a_2 builderHeader = drawerResult.j;
        if (builderHeader != null) {
            // k is false here, so the header goes in as the first list item (m) rather than as a
            // sticky view above the list.
            boolean stickyHeader = drawerResult.k;
            ae.b_2 headerBuilder = builderHeader.a;
            if (stickyHeader) {
                drawerResult.p = headerBuilder.q;
            } else {
                drawerResult.m = headerBuilder.q;
                drawerResult.n = true;
                drawerResult.o = true;
            }
        }
        if (drawerResult.p != null) {
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 10 is ALIGN_PARENT_TOP and rule 3 is BELOW, which pins the list under the
            // sticky header.
            headerParams.addRule(10, 1);
            drawerResult.p.setId(R.id.material_drawer_sticky_header);
            drawerResult.h.addView(drawerResult.p, 0, headerParams);
            RelativeLayout.LayoutParams belowHeaderParams = (RelativeLayout.LayoutParams) drawerResult.u.getLayoutParams();
            belowHeaderParams.addRule(3, R.id.material_drawer_sticky_header);
            drawerResult.u.setLayoutParams(belowHeaderParams);
            drawerResult.p.setBackgroundColor(je.a_2.d(R.attr.material_drawer_background,
                    R.color.material_drawer_background, drawerResult.b));
            drawerResult.p.setElevation(je.a_2.a(4.0F, drawerResult.b));
            drawerResult.u.setPadding(0, 0, 0, 0);
        }
        if (drawerResult.m != null) {
            if (drawerResult.u == null) {
                throw new RuntimeException("can't use a headerView without a recyclerView");
            }
            boolean headerDivider = drawerResult.o;
            ud.c_2 headerItemAdapter = drawerResult.w;
            if (headerDivider) {
                ee.a_2[] headerItems = new ee.a_2[1];
                de.e headerItem = new de.e();
                headerItem.i = drawerResult.m;
                headerItem.h = null;
                headerItem.k = drawerResult.n;
                headerItem.j = 1;
                headerItems[0] = headerItem;
                headerItemAdapter.G(headerItems);
            } else {
                ee.a_2[] headerItems = new ee.a_2[1];
                de.e headerItem = new de.e();
                headerItem.i = drawerResult.m;
                headerItem.h = null;
                headerItem.k = drawerResult.n;
                headerItem.j = 3;
                headerItems[0] = headerItem;
                headerItemAdapter.G(headerItems);
            }
            View headerRecycler = drawerResult.u;
            headerRecycler.setPadding(headerRecycler.getPaddingLeft(), 0, drawerResult.u.getPaddingRight(), drawerResult.u.getPaddingBottom());
        }
        ae.h_2 footerClickListener = new ae.h_2(drawerResult);
        Context sliderContext = drawerResult.h.getContext();
        ArrayList footerItems = drawerResult.A;
        if (footerItems != null && footerItems.size() > 0) {
            LinearLayout footerLayout = new LinearLayout(sliderContext);
            footerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            footerLayout.setOrientation(1);
            footerLayout.setBackgroundColor(je.a_2.d(R.attr.material_drawer_background,
                    R.color.material_drawer_background, sliderContext));
            for (ee.a_2 footerItem : (ArrayList<ee.a_2>) footerItems) {
                View footerView = footerItem.l(footerLayout.getContext(), footerLayout);
                footerView.setTag(footerItem);
                if (footerItem.isEnabled()) {
                    footerView.setOnClickListener(footerClickListener);
                }
                footerLayout.addView(footerView);
                int verticalPadding = footerView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_vertical_padding);
                footerView.setPadding(verticalPadding, 0, verticalPadding, 0);
            }
            footerLayout.setPadding(0, 0, 0, 0);
            drawerResult.q = footerLayout;
        }
        if (drawerResult.q != null) {
            RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 12 is ALIGN_PARENT_BOTTOM and rule 2 is ABOVE. The list and its shadow sit
            // above the sticky footer.
            footerParams.addRule(12, 1);
            drawerResult.q.setId(R.id.material_drawer_sticky_footer);
            drawerResult.h.addView(drawerResult.q, footerParams);
            RelativeLayout.LayoutParams aboveFooterParams = (RelativeLayout.LayoutParams) drawerResult.u.getLayoutParams();
            aboveFooterParams.addRule(2, R.id.material_drawer_sticky_footer);
            drawerResult.u.setLayoutParams(aboveFooterParams);
            (drawerResult.r = new View(sliderContext))
                    .setBackgroundResource(R.drawable.material_drawer_shadow_top);
            drawerResult.h.addView(drawerResult.r, -1,
                    sliderContext.getResources()
                    .getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation));
            RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) drawerResult.r.getLayoutParams();
            shadowParams.addRule(2, R.id.material_drawer_sticky_footer);
            drawerResult.r.setLayoutParams(shadowParams);
            View footerRecycler = drawerResult.u;
            footerRecycler.setPadding(footerRecycler.getPaddingLeft(), drawerResult.u.getPaddingTop(), drawerResult.u.getPaddingRight(),
                    sliderContext.getResources()
                    .getDimensionPixelSize(R.dimen.material_drawer_padding));
        }
        td.e drawerAdapter = drawerResult.v;
        drawerAdapter.z = false;
        drawerResult.u.setAdapter(drawerAdapter);
        // resolve the selected identifier to its position
        if (drawerResult.s == 0) {
            int selectedIdentifier = drawerResult.t;
            if (selectedIdentifier != 0) {
                long identifier = selectedIdentifier;
                if (identifier >= 0L) {
                    for (int i = 0; i < drawerResult.b().y; i++) {
                        if (((ee.a_2) drawerResult.b().O(i)).g() == identifier) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
                drawerResult.s = selectedIndex;
            }
        }
        // With a header in the list, a selection at position 0 moves to 1.
        if (drawerResult.m != null && drawerResult.s == 0) {
            drawerResult.s = 1;
        }
        drawerResult.v.J();
        drawerResult.v.Y(drawerResult.s);
        td.e itemAdapter = drawerResult.v;
        itemAdapter.G = new ae.i_2(drawerResult);
        itemAdapter.H = new ae.j_2(drawerResult);
        RecyclerView drawerRecycler = drawerResult.u;
        if (drawerRecycler != null) {
            drawerRecycler.d0(0);
        }
        ae.d_2 result = new ae.d_2(drawerResult);
        ae.a_2 resultHeader = drawerResult.j;
        if (resultHeader != null) {
            resultHeader.a.s = result;
        }
        // Clearing b drops the activity reference held by the finished builder.
        drawerResult.b = null;
        drawerResult.h.setId(R.id.material_drawer_slider_layout);
        // The slider goes in at index 1, after the content view at index 0, as DrawerLayout
        // expects.
        drawerResult.g.addView(drawerResult.h, 1);
        this.drawer = result;
        e0().n(false);
        drawer.a.l.f();

        // Overwritten on every creation, and false when the extra is missing. onBackPressed uses
        // it to skip the exit sheet.
        FBApplication.initialized = getIntent().getBooleanExtra(getString(R.string.isAppLink), false);

        // The first banner fills startAppBanner. loadBannerAd prepares the second one for the exit
        // sheet.
        if (!adsRemoved) {
            mAdViewNew = new AdView(this);
            mAdViewNew.setAdSize(m_2.f(this));
            mAdViewNew.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            LinearLayout layout = (LinearLayout) findViewById(R.id.startAppBanner);
            layout.addView(mAdViewNew);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdViewNew.setAdListener(new BannerAdListener(layout));
            mAdViewNew.loadAd(adRequest);
            loadBannerAd();
        }

        // The two-pane layout already holds the list fragment. On one pane it is added under the
        // tag "SMSCategoryListFragment", which other methods look up.
        if (findViewById(R.id.category_detail_container) != null) { // in a big screen
            SMSCategoryListFragment categoryListFragment = ((SMSCategoryListFragment) a0().B(R.id.category_list));
            categoryListFragment.type = 0;
            categoryListFragment.isPro = true;

        } else { // for small screens, replace the fragments
            y_2 adMgr = a0();
            androidx.fragment.app.b_2 trans = new androidx.fragment.app.b_2(adMgr);
            n_2 frag = new SMSCategoryListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            frag.u0(bundle);
            trans.e(R.id.content_main_activity, frag, "SMSCategoryListFragment");
            trans.h();
        }

        // Not cancelable by the user. It stays up until code dismisses it or onDestroy does.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading Quotes....");
        loadingDialog.show();
        new Handler().postDelayed(new SwitchRunnable(0, this), 1000L);
        BaseBundle contentBundl = new Bundle();
        contentBundl.putString("location", getPackageName() + ".CategoryList");
        contentBundl.putString("item_name", "Activity Open");
        contentBundl.putString("content_type", "View");
        wasRestored = savedInstanceState != null && savedInstanceState.getBoolean(stateKey, false);

        SMSCategoryListFragment mAstroFragment = (SMSCategoryListFragment) a0().C("SMSCategoryListFragment");
        mCategoryDownloadListener = new SwitchAppUpdateListener(this, mAstroFragment);

        // The "fontsdefault" module is requested only when the manager's installed set lacks it.
        if (!(mManager = ka.b_2.c(this)).a().contains("fontsdefault")) {
            ea.d_2.a_2 fontsBuilder = new ea.d_2.a_2();
            fontsBuilder.a.add("fontsdefault");
            ea.d_2 requestFonts = new ea.d_2(fontsBuilder);
            o_2 fontsTask = mManager.c(requestFonts);
            MixedCallbackAdapter successListener = new MixedCallbackAdapter(this);
            eb0 executor = ha.e.a;
            fontsTask.a(executor, successListener);
            CategoryCallbacks failureCallbacks = new CategoryCallbacks();
            h_2 failureListener = new h_2(executor, failureCallbacks);
            fontsTask.b.a(failureListener);
            fontsTask.f();
        }
        if (!consentChecked) {
            r9.e updateComponent;
            // The shared component is created once under the class lock. The application context
            // is preferred, with the activity used if it is null.
            synchronized (r9.d_2.class) {
                if (r9.d_2.s == null) {
                    Context applicationContext;
                    r9.j_2 updateModule = new r9.j_2((applicationContext = getApplicationContext()) == null ? this
                            : applicationContext);
                    r9.d_2.s = new r9.e(updateModule);
                }
                updateComponent = r9.d_2.s;
            }
            // consentInfo is assigned here. onResume and onPause act on it only when it is
            // non-null.
            o_2 updateInfoTask = (consentInfo = (r9.b_2) updateComponent.a.zza_3()).c();
            RemoteConfigListener updateInfoListener = new RemoteConfigListener(this);
            updateInfoTask.a(ha.e.a, updateInfoListener);
        }
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is dismissed, since it cannot outlive its activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (this.mAdViewNew != null) {
            this.mAdViewNew.destroy();
        }
        super.onDestroy();
    }

    @bg.j_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mProgressBar.setVisibility(View.GONE);
        FragmentManager manager = a0();
        manager.F();
        v_2 host = manager.p;
        if (host != null) {
            host.t.getClassLoader();
        }
        new ArrayList<>();
        HashMap<String, String> labels = ImageLoading.labels;
        throw null;
    }

    @Override
    public final void onPause() {
        if (this.mAdViewNew != null) {
            this.mAdViewNew.pause();
        }
        // installStateCallback is passed to d() in onResume and to a() here, so each resume and
        // pause stay paired.
        if (consentInfo != null) {
            consentInfo.a(installStateCallback);
        }
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Paired with the "msg" key written in onSaveInstanceState. It defaults to 0.
        savedMessage = savedInstanceState.getInt("msg", 0);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (consentInfo != null) {
            o_2 updateInfoTask = consentInfo.c();
            SwitchAdapterCallbacks updateInfoListener = new SwitchAdapterCallbacks(this);
            updateInfoTask.a(ha.e.a, updateInfoListener);
            consentInfo.d(installStateCallback);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("msg", savedMessage);
        super.onSaveInstanceState(outState);
        // Written after super, but before the bundle is handed back, so the value is still saved.
        outState.putBoolean(stateKey, wasRestored);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers with the event bus for onMessageEvent. onStop undoes it before the activity
        // stops.
        bg.b_2.b().i(this);
        if (mCategoryDownloadListener != null) {
            if (mManager == null) {
                mManager = ka.b_2.c(this);
            }
            // Paired with the removal in onStop. mManager is recreated here if it is missing.
            mManager.b(mCategoryDownloadListener);
        }
    }

    @Override
    public final void onStop() {
        bg.b_2.b().k(this);
        super.onStop();
        try {
            // An IllegalArgumentException from removing the listener is only logged, so onStop
            // always completes.
            if (mCategoryDownloadListener != null) {
                mManager.e(mCategoryDownloadListener);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void loadBannerAd() {
        // A banner still loading is left alone. Otherwise every call replaces mAdView with a fresh
        // view.
        if (mAdView != null && mAdView.isLoading()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        mAdView.setAdListener(new EmptyAdListener());
        mAdView.loadAd(adRequest);
    }

    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar
                .h(findViewById(R.id.activity_category_onepane), "An update has just been downloaded.", -2);
        EditPhotoClickListener listener =
                new EditPhotoClickListener(0, this);
        ViewGroup snackbarView = snackbar.i;
        String actionLabel = "RESTART";
        Button action = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
        // The label is a non-empty constant, so the action button is always shown.
        if (TextUtils.isEmpty(actionLabel)) {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
            snackbar.A = false;
        } else {
            snackbar.A = true;
            action.setVisibility(View.VISIBLE);
            action.setText(actionLabel);
            action.setOnClickListener(new l9.j_2(snackbar, listener));
        }
        int actionTextColor = getResources().getColor(R.color.white);
        Button actionView = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
        actionView.setTextColor(actionTextColor);
        snackbar.i();
    }

    public final void showSubscribeDialog(final CategoryItem content, final int category) {
        subscribeDialog = new Dialog(this, R.style.Theme_Dialog);
        subscribeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subscribeDialog.setCancelable(true);
        // Without a window, nothing is set up and the dialog is never shown.
        if (subscribeDialog.getWindow() == null) return;
        subscribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window dialogWindow = subscribeDialog.getWindow();
        WindowManager.LayoutParams wlmp = dialogWindow.getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        wlmp.gravity = Gravity.BOTTOM;
        wlmp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(wlmp);
        // Overrides the earlier cancelable flag. Back is handled by CategoryKeyListener instead.
        subscribeDialog.setCancelable(false);
        subscribeDialog.setContentView(R.layout.dialog_subscribe);
        ImageView imageViewClose = subscribeDialog.findViewById(R.id.closeProDialog);
        imageViewClose.setOnClickListener(new CategoryClickListener(0, this));
        TextView buttonSubscribe = subscribeDialog.findViewById(R.id.text_view_go_pro);
        RelativeLayout rlWatchAds = subscribeDialog.findViewById(R.id.relative_layout_watch_ads);
        // The watch-ads row is made visible only for content that needs ads to unlock, and only
        // when a rewarded ad is already loaded.
        if (content != null && content.adsToUnlock > 0) {
            RewardedAdManager rewardedAdManager = ((FBApplication) getApplication()).rewardedAdManager;
            if (rewardedAdManager != null && rewardedAdManager.rewardedAd != null) {
                rlWatchAds.setVisibility(View.VISIBLE);
            }
        }
        rlWatchAds.setOnClickListener(new RewardClickListener(this, content, category));
        buttonSubscribe.setOnClickListener(new SwitchClickListener(0, this));
        subscribeDialog.setOnKeyListener(new CategoryKeyListener(this));
        subscribeDialog.show();
    }

    public final void openUrl(String url) {
        // startActivity throws ActivityNotFoundException when no app handles the URI, and it is
        // not caught here.
        Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openLink);
    }

    @Override
    public final void setSearchMenuItem(MenuItem searchItem) {
        mSearchView.setMenuItem(searchItem);
    }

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

    @Override
    public final void onSheetDismissed() {
        // Prepares a fresh exit-sheet banner once the sheet closes.
        loadBannerAd();
    }

    @Override
    public final void onProRequested() {
        // Null content keeps the watch-ads row in the dialog hidden.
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
}
