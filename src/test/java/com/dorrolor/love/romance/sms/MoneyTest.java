package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import app.data.AppRepository;
import app.quotes.CategoryListFragment;

/** Remove ads (J9), unlocking locked messages with rewarded ads (J10), the app-open ad (J11). */
@RunWith(MoneyTest.NewProcessRunner.class)
public class MoneyTest {
    /** The drawer's "Remove Ads" item (CategoryListActivity's drawer identifiers). */
    private static final long REMOVE_ADS = 2131296977L;
    private static final String FIRST_LOCKED = "Every love story is beautiful, but ours is my favourite.";
    private static final String SECOND_LOCKED = "मेरा दिल सिर्फ तुम्हारे लिए धड़कता है।";

    /**
     * Runs each test as a new process would for androidx's process-wide singletons, which live once
     * per JVM here, not once per test: before the test's Application is created, ProcessLifecycleOwner
     * gets a new lifecycle (without the observers of earlier tests' applications) and counters, and
     * androidx.startup forgets what it initialized, so the InitializationProvider that AppStart.launch
     * creates attaches ProcessLifecycleOwner to this test's Application.
     */
    public static class NewProcessRunner extends RobolectricTestRunner {
        public NewProcessRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Class<?> ownerClass = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
            Object owner = ownerClass.getMethod("get").invoke(null);
            Object registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                    .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner);
            set(ownerClass, owner, "registry", registry);
            set(ownerClass, owner, "startedCounter", 0);
            set(ownerClass, owner, "resumedCounter", 0);
            set(ownerClass, owner, "pauseSent", true);
            set(ownerClass, owner, "stopSent", true);
            set(loader.loadClass("androidx.startup.AppInitializer"), null, "sInstance", null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        }
    }

    @Before
    @After
    public void resetStaticState() {
        AppRepository.instance = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.showCounter.set(0);
        BillingClientImpl.setPurchasesForTest(null);
    }

    private static FBApplication app() {
        return (FBApplication) RuntimeEnvironment.getApplication();
    }

    /** Waits for the repository's queued tasks, then delivers what they posted. */
    private static void settle() throws Exception {
        AppRepository.instance.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppStart.visibleTexts(list));
    }

    private static void clickDrawerItem(CategoryListActivity activity, long identifier) {
        activity.drawer.openDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = activity.drawer.getRecyclerView();
        items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 800, 4000);
        items.findViewHolderForAdapterPosition(activity.drawer.getPosition(identifier)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> message.equals(item.msg));
    }

    private static long appOpenAdsShown() {
        return ShadowLog.getLogsForTag("TAG").stream().filter(item -> "The ad was shown.".equals(item.msg)).count();
    }

    private static void assertBannerShown(CategoryListActivity activity, boolean shown) {
        ViewGroup banner = activity.findViewById(R.id.startAppBanner);
        assertEquals(shown, banner.getChildCount() > 0 && banner.getChildAt(0) instanceof AdView);
    }

    /** J9: the store stand-in answers the buy request unpaid; the stored flag counts from the next start. */
    @Test
    public void removeAdsEndsUnpaidAndAStoredPurchaseHidesTheBannerOnTheNextStart() {
        CategoryListActivity main = (CategoryListActivity) AppStart.launch();
        clickDrawerItem(main, REMOVE_ADS);
        assertTrue(logged("BillingClient", "Unable to buy item, Error response code: 3"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(app().isPurchaseReady());
        assertBannerShown(main, true);

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("isPaidAppAvailable", true).commit();
        // The next start: the host runs the Application's onCreate, which reads the flag.
        app().onCreate();
        assertBannerShown((CategoryListActivity) AppStart.launch(), false);
    }

    /** J9's purchase check: a purchase the store owns but did not sign removes no ads. */
    @Test
    public void anOwnedPurchaseWithoutTheStoresSignatureIsRefused() throws Exception {
        BillingClientImpl.setPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"adfree_id\",\"purchaseState\":1,\"purchaseToken\":\"token\",\"acknowledged\":true}",
                "c2lnbmVkIGJ5IG5vIHN0b3Jl")));
        CategoryListActivity main = (CategoryListActivity) AppStart.launch();
        clickDrawerItem(main, REMOVE_ADS);
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("isPaidAppAvailable", false));
        assertBannerShown(main, true);
    }

    /** Unlocks the shown message with the pro dialog's "watch ads" row; returns the text then shown. */
    private static String unlockWithRewardedAd(showSMSActivity screen) throws Exception {
        screen.findViewById(R.id.unlockFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View watchAds = screen.proDialog.findViewById(R.id.relative_layout_watch_ads);
        assertEquals(View.VISIBLE, watchAds.getVisibility());
        watchAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        return ((TextView) screen.findViewById(R.id.content_new_sms_item)).getText().toString();
    }

    private static String next(showSMSActivity screen) {
        screen.findViewById(R.id.next).performClick();
        return ((TextView) screen.findViewById(R.id.content_new_sms_item)).getText().toString();
    }

    /** Taps the first locked message in the main screen's "Love SMS"; returns the intent it starts. */
    private static Intent openFirstLocked(CategoryListActivity main) throws Exception {
        SMSCategoryListFragment categories = (SMSCategoryListFragment) main.getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        settle();
        row(categories.recyclerView, "Love SMS").performClick();
        settle();
        shadowOf(main).clickMenuItem(R.id.action_sort_all);
        settle();
        CategoryListFragment messages = (CategoryListFragment) main.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment");
        row(messages.recyclerView, FIRST_LOCKED).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** J10: each unlock shows a rewarded ad of its own (the shown one is dropped, the next loads). */
    @Test
    public void twoLockedMessagesUnlockOneAfterTheOtherAndStayUnlocked() throws Exception {
        Intent open = openFirstLocked((CategoryListActivity) AppStart.launch());

        showSMSActivity screen = Robolectric.buildActivity(showSMSActivity.class, open).setup().get();
        settle();
        assertEquals(FIRST_LOCKED, unlockWithRewardedAd(screen));
        next(screen);
        assertEquals(SECOND_LOCKED.substring(0, SECOND_LOCKED.length() / 2) + "....", next(screen));
        assertEquals(SECOND_LOCKED, unlockWithRewardedAd(screen));

        showSMSActivity reopened = Robolectric.buildActivity(showSMSActivity.class, open).setup().get();
        settle();
        assertEquals(FIRST_LOCKED, ((TextView) reopened.findViewById(R.id.content_new_sms_item)).getText().toString());
        next(reopened);
        assertEquals(SECOND_LOCKED, next(reopened));
    }

    /** J10 when the screen that opened the message finishes: its destroy comes after the message screen resumed. */
    @Test
    public void theRewardedAdStillShowsAfterTheOpeningScreenFinishes() throws Exception {
        CategoryListActivity main = (CategoryListActivity) AppStart.launch();
        Intent open = openFirstLocked(main);
        main.finish();
        AppStart.launched.pause();
        showSMSActivity screen = Robolectric.buildActivity(showSMSActivity.class, open).setup().get();
        settle();
        AppStart.launched.stop().destroy();
        assertEquals(FIRST_LOCKED, unlockWithRewardedAd(screen));
    }

    /** Sends the app to the background (Home) and brings it back. */
    private static void leaveAndReturn() {
        AppStart.launched.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.launched.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J11: ProcessLifecycleOwner's ON_START shows the app-open ad loaded at the start. */
    @Test
    public void theAppOpenAdShowsOnceOnReturnToTheForegroundAndNotWhileAnotherAdShows() {
        AppStart.launch();
        AppOpenManager manager = app().appOpenManager;
        assertNotNull(manager.ad);
        assertEquals(0, appOpenAdsShown());
        leaveAndReturn();
        assertEquals(1, appOpenAdsShown());

        AppOpenAd loaded = manager.ad;
        assertNotNull(loaded);
        // FBApplication.showInterstitialAd sets the flag while the interstitial is on screen.
        AppOpenManager.isShowingAd = true;
        leaveAndReturn();
        assertEquals(1, appOpenAdsShown());
        assertSame(loaded, manager.ad);
    }

    /** J11's error path: a show that fails must not leave isShowingAd set (it blocks later ads and unlocks). */
    @Test
    public void aFailedAppOpenShowLeavesNoAdMarkedAsShowing() {
        AppStart.launch();
        AppOpenManager manager = app().appOpenManager;
        AppOpenAd used = manager.ad;
        leaveAndReturn();
        // An ad that was shown already: the SDK refuses to show it again.
        manager.ad = used;
        leaveAndReturn();
        assertTrue(logged("TAG", "The ad failed to show."));
        assertFalse(AppOpenManager.isShowingAd);
    }
}
