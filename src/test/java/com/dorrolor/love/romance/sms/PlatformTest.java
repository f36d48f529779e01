/*
 * Launches the main screen under Robolectric and checks one platform feature per test: the
 * flexible in-app update through a FakeAppUpdateManager, the review prompt once a launch count is
 * reached, the drawer's notification switch, and the content sync into the local database. setUp
 * clears the repository singleton and the update component holder so each test's application
 * builds its own. Small recursive helpers find views by text or by type in a view tree. query and
 * settle run work on the repository's executor after the main looper, so sync results are read
 * only once the writes have landed.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.CategoryWithCount;
import app.data.DecoratorItem;
import db.DatabaseManager;
import android.preference.PreferenceManager;

/** The platform jobs: in-app update, review prompt, the drawer's notification switch, content sync. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @Before
    public void setUp() {
        // With the singleton cleared, getInstance builds a repository for this test's application.
        AppRepository.instance = null;
        // The app-update component is created once per process: each test's app gets its own.
        playstore.UpdateComponentHolder.component = null;
    }

    /** The view on the screen whose text is text; null when there is none. */
    private static View withText(View view, String text) {
        // Depth-first and pre-order: a view is checked before its children, so the first match in
        // that order wins, and the text must match exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        // Same depth-first order as withText; the root itself is returned if it is an instance of
        // type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tapRow(RecyclerView list, String text) {
        // Idling after the click runs the work it posted before the next lookup.
        MessagesBundleTest.rowWithText(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUpdateInTheStoreLeadsToTheRestartSnackbarWhichCompletesIt() {
        CategoryListActivity activity = (CategoryListActivity) AppStart.launch();
        FakeAppUpdateManager store = (FakeAppUpdateManager) activity.appUpdateManager;
        // The store's data holds a newer version: the flexible flow shows the store's dialog.
        assertTrue(store.isConfirmationDialogVisible());
        // The user accepts the store's dialog; once the looper is idle, the download-finished
        // snackbar must be showing.
        store.userAcceptsUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(AppStart.visibleTexts(root).contains("An update has just been downloaded."));
        // RESTART is the snackbar's action; after it, the fake manager shows its install splash,
        // meaning completion was requested.
        withText(root, "RESTART").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void afterTheLaunchCountTheReviewFlowIsRequestedAndLaunchedOnce() {
        CategoryListActivity main = (CategoryListActivity) AppStart.launch();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // A stored launch count of 10 lets opening a message trigger the review flow.
        prefs.edit().putLong("launch_count", 10).apply();
        SMSCategoryListFragment categories = (SMSCategoryListFragment) main.getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        tapRow(categories.recyclerView, "Love SMS");
        RecyclerView messages = firstOf(main.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment").getView(), RecyclerView.class);
        tapRow(messages, "My heart beats your name.");
        Intent message = shadowOf(main).getNextStartedActivity();
        assertEquals(showSMSActivity.class.getName(), message.getComponent().getClassName());
        // Building showSMSActivity from the intent started by the message row runs the review
        // check.
        Robolectric.buildActivity(showSMSActivity.class, message).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("APP_RATED", false));
        // One review event for the request, one for the launched flow's result.
        assertEquals(2, reviewEvents());

        // A second message screen finds APP_RATED set and logs no further review event, so the
        // count stays 2.
        Robolectric.buildActivity(showSMSActivity.class, message).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reviewEvents());
    }

    private static int reviewEvents() {
        int count = 0;
        // Counts FirebaseAnalytics log lines whose message starts with the play_review_new event,
        // as ShadowLog captured them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("event play_review_new")) count++;
        }
        return count;
    }

    @Test
    public void turningTheNotificationSwitchOffSendsDisabledAndStoresZero() throws Exception {
        CategoryListActivity activity = (CategoryListActivity) AppStart.launch();
        activity.drawer.openDrawer();
        SwitchCompat notifications = firstOf(MessagesBundleTest.rowWithText(activity.drawer.getRecyclerView(), "Notification"), SwitchCompat.class);
        // Checking then unchecking makes the listener see a real change to off, even if the switch
        // started unchecked.
        notifications.setChecked(true);
        notifications.setChecked(false);
        // Off sends the tag value disabled and stores 0 in the activity's prefs under the same
        // key.
        assertEquals("disabled", OneSignal.tagsForTest().getString("notif_status"));
        assertEquals(0, activity.mPrefs.getInt("notif_status", -1));
    }

    private static AppRepository repository() {
        return AppRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs a query on the repository's thread, after the tasks queued before it. */
    private static <T> T query(Callable<T> query) throws Exception {
        // get blocks until the callable has run after all earlier tasks and returns its result; a
        // failure comes back wrapped in ExecutionException.
        return repository().executor.submit(query).get();
    }

    /** Lets the sync run: its listeners hear the tree on the main thread and queue their writes. */
    private static void settle() throws Exception {
        // Each round idles the main thread, where the listeners queue their writes, then waits on
        // the executor until those writes have run; three rounds cover a few chained hops.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            query(() -> null);
        }
    }

    /** The row ids of the messages the replacement's data adds (a message stored again gets a new one). */
    private static List<Integer> syncedMessageIds() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Object row : query(() -> repository().database.getEntryDao().getAll())) {
            int postId = ((CategoryItem) row).postId;
            // Only rows with these six post ids are kept. Sorting their row ids lets two runs
            // compare equal unless a message was stored again.
            if (postId == 401 || postId == 402 || postId == 403 || postId == 501 || postId == 502 || postId == 304) {
                ids.add(((CategoryItem) row).id);
            }
        }
        ids.sort(null);
        return ids;
    }

    @Test
    public void theStartSyncsNewContentIntoTheDatabaseAndTheNextRunAddsNothing() throws Exception {
        AppStart.launch();
        settle();
        List<Integer> synced = syncedMessageIds();
        // All six messages must be present after one sync.
        assertEquals(6, synced.size());
        CategoryWithCount goodMorning = null;
        for (Object row : query(() -> repository().database.getCategoryDao().findByExtraCatId(0))) {
            if (((CategoryWithCount) row).id == 4) goodMorning = (CategoryWithCount) row;
        }
        assertEquals("Good Morning SMS", goodMorning.category);
        assertEquals(3, goodMorning.quoteCount);
        // hasNew of 1 on the Good Morning category shows the sync marked it as having new content.
        assertEquals(1, goodMorning.hasNew);
        List<String> styles = new ArrayList<>();
        for (Object row : query(() -> repository().database.getCategoryStore().getAll())) styles.add(((DecoratorItem) row).name);
        assertTrue(styles.toString(), styles.contains("Parenthesized") && styles.contains("Hearts around"));

        // Running init again reads the same tree. Equal id lists mean no message was inserted
        // again, since a re-insert gets a new row id, and the style count must not grow.
        DatabaseManager.getInstance().init();
        settle();
        assertEquals(synced, syncedMessageIds());
        assertEquals(styles.size(), (int) query(() -> repository().database.getCategoryStore().getAll().size()));
    }
}
