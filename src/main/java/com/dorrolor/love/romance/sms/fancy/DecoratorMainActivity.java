/*
 * Hosts the fancy-text screen: a toolbar with a settings button, a banner ad, a tab strip over a
 * pager of four fragment pages, and a showcase hint on the settings button. Fragments report back
 * through ListInteractionListener: a chosen text opens a reusable share sheet, and a favorites
 * change leads to the accessibility prompt or the overlay-permission prompt. The share sheet calls
 * onShare through ShareListener, which edits, copies, sends to one messaging app or opens the
 * system chooser, and each case then dismisses the sheet. The overlay settings screen is opened
 * from the menu with request code 123, and onActivityResult stores the outcome as is_bubble.
 */
package com.dorrolor.love.romance.sms.fancy;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.handler.MessageHandler;
import app.listeners.Permission;
import app.listeners.Setting;
import app.locale.LocaleHelper;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.snackbar.Snackbar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.decorator.DialogNoShowClickListener;
import app.decorator.FirstTimeDialogListener;
import app.decorator.ListInteractionListener;
import app.decorator.NicknameFragment;
import app.texteditor.style.NoOpDialogListener;
import app.decorator.RepeaterFragment;
import app.decorator.SendMessageDialogListener;
import app.decorator.TextDecoratorFragment;
import app.decorator.ViewPagerPageListener;
import app.review.PrefsHelper;
import app.accessibility.AccessibilityHelper;
import app.share.ShareBottomSheetFragment;
import app.share.ShareListener;

import base.BaseActivity;

import java.text.MessageFormat;
import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.CircularRevealAnimationFactory;
import uk.co.deanwild.materialshowcaseview.FadeAnimationFactory;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.shape.CircleShape;
import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public class DecoratorMainActivity extends BaseActivity implements ListInteractionListener, ShareListener {
    /**
     * Set to this in onCreate; the default branch of onShare uses it as the context for restarting
     * this screen.
     */
    public DecoratorMainActivity activity;
    /**
     * Created on the first onTextChosen and reused after that; onHidden calls dismiss on it
     * directly, so it must exist before onHidden runs.
     */
    public ShareBottomSheetFragment shareSheet;
    public ImageView settingsButton;
    /**
     * Static, so it is shared by all instances and replaced on each onCreate; onShare obtains its
     * edit-result Message from whichever handler was assigned last.
     */
    public static MessageHandler messageHandler;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public AdView adView;

    /**
     * Shows adView once the banner loads and hides it when loading fails.
     */
    public final AdVisibilityListener adListener = new AdVisibilityListener();

    static {
        // Runs once when the class loads, so FancyText.instance exists before any instance of this
        // activity is created.
        if (FancyText.instance == null)
            FancyText.instance = new FancyText();
    }

    private final class AdVisibilityListener extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            if (adView != null) {
                // GONE rather than INVISIBLE, so a failed banner gives up its layout space.
                adView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs LocaleHelper.apply after super, once the base context is attached.
        LocaleHelper.apply(this, false);
    }

    /**
     * Acts only on API 27 (O_MR1) and above. Without overlay permission it shows the permission
     * dialog under the DRAW_PERM key unless that stored flag is already true. With the permission
     * it records is_bubble as true. Below API 27 it does nothing.
     */
    private void showBubble() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (!Settings.canDrawOverlays(this)) {
                boolean is_noshow = PrefsHelper.getBoolean2(this, "DRAW_PERM", false);
                if (!is_noshow) {
                    AccessibilityHelper.showPermissionDialog(this, "DRAW_PERM", new Permission(this));
                }
            } else {
                boolean is_noshow = PrefsHelper.getBoolean2(this, "is_bubble", false);
                if (!is_noshow) {
                    PrefsHelper.putBoolean2(this, "is_bubble", true);
                }


            }
        }


    }

    /**
     * Shows the dialog keyed DIALOG_NOSHOW with a Setting listener, unless the stored
     * DIALOG_NOSHOW flag is already true.
     */
    public void showNoShowDialog() {
        boolean is_noshow = PrefsHelper.getBoolean2(this, "DIALOG_NOSHOW", false);
        if (!is_noshow) {
            AccessibilityHelper.showPermissionDialog(this, "DIALOG_NOSHOW", new Setting(this));

        }


    }

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aIntent) {
        // 123 is the request code used when opening the overlay settings screen in
        // onOptionsItemSelected. Any other code goes to super. That screen answers
        // RESULT_CANCELED whatever the user did, so the permission itself decides.
        if (aRequestCode == 123) {
            if (Settings.canDrawOverlays(this)) {
                PrefsHelper.putBoolean2(this, "is_bubble", true);
                // Once the permission is granted, the user is sent on to accessibility settings if
                // the service is still off.
                if (!AccessibilityHelper.isServiceEnabled(this))
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            } else {
                // Without the permission the flag is reset to false, even if an earlier grant had
                // set it to true.
                PrefsHelper.putBoolean2(this, "is_bubble", false);
            }


        } else {
            super.onActivityResult(aRequestCode, aResultCode, aIntent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.decorator_activity_main);
        this.activity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        PrefsHelper.getBoolean2(this, "FIRST_TIME", true);
        settingsButton = (ImageView) findViewById(R.id.settings);
        settingsButton.setOnClickListener(new DialogNoShowClickListener(this));

        // region ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(adListener);
        // When isPurchaseReady is true, no ad request is made and the banner is hidden from the
        // start. Otherwise the listener decides visibility once loading ends.
        if (!((FBApplication) getApplication()).isPurchaseReady()) {
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }


        // endregion
        ViewGroup tab = (ViewGroup) findViewById(R.id.tab);
        // Inflated with attachToRoot false, so the parent only supplies layout params, and then
        // added to the tab container explicitly.
        View tabView = LayoutInflater.from(this).inflate(R.layout.smart_tab, tab, false);
        tab.addView(tabView);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);

        // Page 0 gets its own bundle with type 0. A second bundle with type 1 is then shared by
        // the other three pages, so TextDecoratorFragment runs as type 0 on the first tab and as
        // type 1 on the second.
        Bundle typeArgs = new Bundle();
        typeArgs.putInt("type", 0);
        pages.add(FragmentPagerItem.of("Stylish Text", TextDecoratorFragment.class, typeArgs));
        typeArgs = new Bundle();
        typeArgs.putInt("type", 1);
        pages.add(FragmentPagerItem.of("Decorator", TextDecoratorFragment.class, typeArgs));
        pages.add(FragmentPagerItem.of("Nickname Creator", NicknameFragment.class, typeArgs));
        pages.add(FragmentPagerItem.of("Text Repeater", RepeaterFragment.class, typeArgs));


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPagerPageListener(this));

        // Showcase hint on the settings button
        MaterialShowcaseView showcaseView = new MaterialShowcaseView(this);
        showcaseView.setTarget(new ViewTarget(settingsButton));
        MaterialShowcaseView.setDismissOnTargetTouch(showcaseView);
        MaterialShowcaseView.setDefaultMaskColour(showcaseView);
        MaterialShowcaseView.setDismissOnTouch(showcaseView);
        MaterialShowcaseView.setTargetTouchable(showcaseView);
        FirstTimeDialogListener firstTimeListener = new FirstTimeDialogListener(this);
        // The first-time listener is added directly to the view's listener list, and only when
        // that list exists.
        ArrayList listeners = showcaseView.mListeners;
        if (listeners != null) {
            listeners.add(firstTimeListener);
        }
        MaterialShowcaseView.setDelay(showcaseView, 500);
        // Marked single-use, with a PrefsManager on the view's own context that the library
        // consults for single-use state.
        showcaseView.mSingleUse = true;
        showcaseView.mPrefsManager = new PrefsManager(showcaseView.getContext());
        MaterialShowcaseView.setUseFadeAnimation(showcaseView);
        // Shape and animation factory are filled in only if they are still unset. The shape
        // becomes a circle on mTarget, and mUseFadeAnimation chooses between a fade factory and a
        // circular-reveal factory.
        if (showcaseView.mShape == null) {
            showcaseView.setShape(new CircleShape(showcaseView.mTarget));
        }
        if (showcaseView.mAnimationFactory == null) {
            if (!showcaseView.mUseFadeAnimation) {
                showcaseView.setAnimationFactory(new CircularRevealAnimationFactory());
            } else {
                showcaseView.setAnimationFactory(new FadeAnimationFactory());
            }
        }
        // mShape cannot be null here because of the check above, so padding can be applied before
        // show.
        showcaseView.mShape.setPadding(showcaseView.mShapePadding);
        showcaseView.show(this);


        messageHandler = new MessageHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.fancy_settings_menu, menu);
        // The overlay item is removed below API 27, which is the same range in which showBubble
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            menu.removeItem(R.id.drawService);
        }
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Both branches fall through to super, so the return value is whatever the base class reports.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.accessibilityService) {
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        } else if (item.getItemId() == R.id.drawService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The package: URI opens the overlay setting for this app only. Request code 123
                // is matched in onActivityResult.
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));

                ((DecoratorMainActivity) DecoratorMainActivity.this).
                        startActivityForResult(intent, 123);

            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onFavoritesChanged() {

        // While the accessibility service is off, only its dialog is offered; the overlay prompt
        // in showBubble comes only once the service is on.
        if (!AccessibilityHelper.isServiceEnabled(this)) {
            this.showNoShowDialog();
        } else {
            showBubble();
        }
    }

    @Override
    public void onTextChosen(String text) {

        Log.e("rovan", "onListFragmentInteraction:" + text);
        // The sheet is built once with an empty text argument. Each later choice only replaces
        // shareText before the sheet is shown again under the same tag.
        if (shareSheet == null) {
            shareSheet = new ShareBottomSheetFragment();
            Bundle args = new Bundle();
            args.putString("text", "");
            shareSheet.setArguments(args);
        }

        shareSheet.shareText = text;
        shareSheet.show(getSupportFragmentManager(), "CustomShareBottomSheetDialogFragment");

    }

    @Override
    public void onHidden() {

        shareSheet.dismiss();
    }

    @Override
    public void onShare(int id, String text) {
        ((FBApplication) this.getApplication()).showAppOpenAd();
        switch (id) {
            case R.id.textView:
            case R.id.edit: {
                // The Message targets messageHandler. SendMessageDialogListener receives it,
                // together with the edit field, for the positive button.
                Message completeMessage =
                        Message.obtain(messageHandler);
                View messageBoxView = this.getLayoutInflater().inflate(R.layout.edit_msg_box_dialog, null);
                final EditText messageEditView = (EditText) messageBoxView.findViewById(R.id.messageEditField);
                messageEditView.setMinHeight(100);
                messageEditView.setMinLines(5);
                // MessageFormat with a single {0} yields the text itself, or the word null when
                // text is null.
                messageEditView.setText(MessageFormat.format("{0}", text));
                AlertDialog.Builder messageBox = new AlertDialog.Builder(this);
                messageBox.setView(messageBoxView).setTitle("Edit Message").setPositiveButton("Edit", new SendMessageDialogListener(messageEditView, completeMessage))
                        .setCancelable(true).setNegativeButton("Close", new NoOpDialogListener());
                AlertDialog dialog = messageBox.create();
                dialog.show();
                // The sheet is dismissed as soon as the dialog is shown, not when the dialog
                // closes.
                this.onHidden();
                break;
            }
            case R.id.copy: {
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clip);
                Snackbar.make(this.viewPager, "Text Copied!", Snackbar.LENGTH_SHORT).show();
                this.onHidden();
                break;
            }
            case R.id.whatsapp: {


                ComponentName whatsappComponent = null;
                final PackageManager packageManager = this.getPackageManager();
                // The query intent matches the one sent below, so only activities that accept
                // plain-text sends are considered. Empty text is sent without EXTRA_TEXT.
                Intent sendIntentQuery = new Intent(Intent.ACTION_SEND);
                if (!TextUtils.isEmpty(text)) {
                    sendIntentQuery.putExtra(Intent.EXTRA_TEXT, text);
                }
                sendIntentQuery.setType("text/plain");
                // Takes the first plain-text send target whose package matches
                // whatsapp_package_id. If none matches, whatsappComponent stays null.
                for (final ResolveInfo value : packageManager.queryIntentActivities(
                        sendIntentQuery, 0))
                    if (value.activityInfo.packageName
                            .equals(this.getString(R.string.whatsapp_package_id))) {


                        whatsappComponent = new ComponentName(value.activityInfo.packageName, value.activityInfo.name);

                        break;
                    }

                // When no activity matched, a Snackbar reports it and no activity is started.
                if (whatsappComponent == null) {
                    new ComponentName("com.whatsapp",
                            "com.whatsapp.ContactPicker");
                    Snackbar.make(this.viewPager, "WhatsApp not installed!", Snackbar.LENGTH_SHORT).show();
                } else {
                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    if (!TextUtils.isEmpty(text)) {
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    }
                    sendIntent.setType("text/plain");
                    // Setting the found component makes the intent explicit, so it opens that
                    // activity directly without a chooser.
                    Intent waIntent = new Intent(sendIntent);
                    waIntent.setComponent(whatsappComponent);
                    this.startActivity(waIntent);
                }
                this.onHidden();

                break;
            }
            case R.id.share: {


                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                Log.e("rovan", "Sharing text:" + text);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser title comes from share_header_fancy. Here EXTRA_TEXT is put even
                // when the text is empty.
                this.startActivity(Intent.createChooser(sharingIntent, this.getResources().getString(R.string.share_header_fancy)));
                this.onHidden();
            }


            break;
            // Any other id dismisses the sheet and starts a new instance of this activity, using
            // the activity field as context.
            default: {
                this.onHidden();
                this.startActivity(new Intent(this.activity, DecoratorMainActivity.class));
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
