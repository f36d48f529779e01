/*
 * Runs the on-demand language bundle flow from CategoryListActivity's menu and checks the progress
 * dialog, the pack screen and the pack's lists, then checks recovery after a failed download.
 * setUp clears the AppRepository singleton and launches the app through AppStart. settle waits for
 * an empty task queued on the repository's executor, then runs the main looper so that results
 * posted to it are delivered. texts lays a list out before AppStart.visibleTexts reads it.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.bundle.marathi_sms.ExtraSMSMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import app.data.AppRepository;

/** On-demand bundle download with its progress dialog (J12) and the regional SMS packs (J13). */
@RunWith(RobolectricTestRunner.class)
public class RegionalPacksTest {
    private CategoryListActivity activity;

    @Before
    public void setUp() {
        // Cleared so that the launch creates a new repository instead of reusing one from an
        // earlier test.
        AppRepository.instance = null;
        activity = (CategoryListActivity) AppStart.launch();
    }

    /** Waits for the repository's queued tasks, then delivers what they posted. */
    private static void settle(Activity activity) throws Exception {
        // The empty task is queued behind the repository's earlier work, and get() blocks until it
        // has run.
        AppRepository.getInstance(activity).executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(RecyclerView recyclerView) {
        // Measuring and laying out at a fixed 1080 by 8000 pixels makes the adapter bind rows into
        // view holders; the tall height leaves room for many rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 8000);
        return AppStart.visibleTexts(recyclerView);
    }

    private static RecyclerView list(CategoryListActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView().findViewById(R.id.listView);
    }

    @Test
    public void aLanguageDownloadEndsInstalledAndChoosingItAgainListsThePacksMessages() throws Exception {
        settle(activity);
        shadowOf(activity).clickMenuItem(R.id.lang_marathi);
        // The states go out one message at a time; the dialog shows the partial download.
        List<Integer> progress = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-thread messages one at a time until none is left or an activity has been
        // started, sampling the dialog's progress bar after each one so that a partial value is
        // seen and not only the last.
        while (!looper.isIdle() && shadowOf(activity).peekNextStartedActivity() == null) {
            looper.runOneTask();
            if (activity.rewardDialog != null && activity.rewardDialog.progressBar != null) {
                progress.add(activity.rewardDialog.progressBar.getProgress());
            }
        }
        // At least one sample must be 50; the failure message lists every value that was seen.
        assertTrue(progress.toString(), progress.contains(50));
        Intent packIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExtraSMSMainActivity.class.getName(), packIntent.getComponent().getClassName());
        assertEquals("marathi_sms", packIntent.getStringExtra("bundle"));
        looper.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rewardDialog"));

        // The pack's screen loads the pack, then returns to the main list.
        ExtraSMSMainActivity pack = Robolectric.buildActivity(ExtraSMSMainActivity.class, packIntent).setup().get();
        // AsyncTask.execute uses the serial executor, so waiting on this empty task means that
        // work queued there earlier has run; idling the looper afterwards delivers its results.
        FutureTask<Void> loaded = new FutureTask<>(() -> { }, null);
        AsyncTask.execute(loaded);
        loaded.get();
        looper.idle();
        assertTrue(pack.isFinishing());
        Intent back = shadowOf(pack).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), back.getComponent().getClassName());
        assertNull(shadowOf(pack).getNextStartedActivity());

        CategoryListActivity main = Robolectric.buildActivity(CategoryListActivity.class, back).setup().get();
        settle(main);
        shadowOf(main).clickMenuItem(R.id.lang_marathi);
        looper.idle();
        settle(main);
        // With the bundle installed, choosing the language again starts no pack screen, and the
        // main list shows the pack's categories in place of the app's own.
        assertNull(shadowOf(main).getNextStartedActivity());
        RecyclerView categories = list(main, "SMSCategoryListFragment");
        List<String> packCategories = texts(categories);
        assertTrue(packCategories.toString(), packCategories.contains("Marathi SMS"));
        assertFalse(packCategories.toString(), packCategories.contains("Love SMS"));

        // Clicking the first category opens the messages list, which must hold all three of the
        // pack's messages.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        looper.idle();
        settle(main);
        List<String> messages = texts(list(main, "MessagesInsideCatFragment"));
        for (String message : new String[] {"माझं तुझ्यावर खूप प्रेम आहे.", "तुझी खूप आठवण येते.", "तू माझं सगळं जग आहेस."}) {
            assertTrue(message + " in " + messages, messages.contains(message));
        }
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndALaterDownloadStillStarts() {
        // Reports a download of the stickers bundle with -1; afterwards the dialog fragment must
        // be gone and the progress bar hidden.
        activity.onDownload(-1, "stickers");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rewardDialog"));
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.lang_bengali);
        // The click shows the progress bar at once, before the looper runs; the pack intent
        // appears only after idling.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Intent packIntent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(packIntent);
        assertEquals("bengali_sms", packIntent.getStringExtra("bundle"));
    }
}
