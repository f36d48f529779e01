/*
 * Launches CategoryListActivity through AppStart with a fresh AppRepository and checks the main
 * category list, its bookmark sort, the banner ad, the exit sheet shown on Back and a drawer item.
 * settle reaches the repository through the list fragment's view model, waits for an empty task on
 * its executor, then runs the main looper. listTexts lays the fragment's RecyclerView out before
 * reading its texts. Tests of the paid state set inappManager.paidAppAvailable on the application,
 * then build a new activity to see the effect.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdView;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.data.AppRepository;
import app.quotes.ExitBottomSheetFragment;

/** The start (J1), the list's sort menu (J2), the exit sheet on Back (J7) and a drawer item (J8). */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private CategoryListActivity activity;

    @Before
    public void setUp() {
        // Cleared so that each launch gets a new repository and not one left over from an earlier
        // test.
        AppRepository.instance = null;
        activity = (CategoryListActivity) AppStart.launch();
    }

    /** Waits for the repository's queued tasks, then delivers what they posted. */
    private void settle() throws Exception {
        SMSCategoryListFragment list = listFragment();
        // get() blocks until the empty task has run on the repository's executor; the idle then
        // delivers what was posted to the main thread.
        list.viewModel.repository.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SMSCategoryListFragment listFragment() {
        return (SMSCategoryListFragment) activity.getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
    }

    private List<String> listTexts() {
        RecyclerView recyclerView = listFragment().recyclerView;
        // A fixed layout of 1080 by 8000 pixels makes the adapter bind rows so that their texts
        // can be read.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 8000);
        return AppStart.visibleTexts(recyclerView);
    }

    @Test
    public void startShowsTheSampleCategoriesInTheMainList() throws Exception {
        settle();
        List<String> texts = listTexts();
        // All five sample categories must be bound; other rows may also be present.
        for (String name : new String[] {"Love SMS", "Romantic SMS", "Miss You SMS", "Nick Names", "Fancy Text"}) {
            assertTrue(name + " in " + texts, texts.contains(name));
        }
    }

    @Test
    public void theBannerShowsOnlyWhileAdsAreNotRemoved() {
        ViewGroup banner = activity.findViewById(R.id.startAppBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Without the paid flag, the banner's first child is an AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        ((FBApplication) RuntimeEnvironment.getApplication()).inappManager.paidAppAvailable = true;
        // The flag is set on the shared application's in-app manager, and a new activity is built
        // to pick it up; its banner container must have no children.
        CategoryListActivity paid = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) paid.findViewById(R.id.startAppBanner)).getChildCount());
    }

    @Test
    public void bookmarksSortShowsOnlyCategoriesWithBookmarkedMessages() throws Exception {
        settle();
        shadowOf(activity).clickMenuItem(R.id.action_sort_bookmark);
        // settle runs after each sort so the reloaded list is read; only Love SMS of the three
        // checked categories must remain, and action_sort_all must bring the others back.
        settle();
        List<String> texts = listTexts();
        assertTrue(texts.toString(), texts.contains("Love SMS"));
        assertFalse(texts.toString(), texts.contains("Romantic SMS"));
        assertFalse(texts.toString(), texts.contains("Miss You SMS"));

        shadowOf(activity).clickMenuItem(R.id.action_sort_all);
        settle();
        assertTrue(listTexts().contains("Romantic SMS"));
    }

    @Test
    public void backOpensTheExitSheetWhoseCloseButtonFinishes() {
        // Back does not finish at first: it adds the BackExitFragment sheet, and it is that
        // sheet's button4 that finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BackExitFragment");
        assertNotNull(sheet);
        assertFalse(activity.isFinishing());
        sheet.getDialog().findViewById(R.id.button4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitSheetShowsNoBannerOnceAdsAreRemoved() {
        ((FBApplication) RuntimeEnvironment.getApplication()).inappManager.paidAppAvailable = true;
        CategoryListActivity paid = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        // Runs twice, so a second showing of the sheet after a dismiss is checked as well as the
        // first.
        for (int i = 0; i < 2; i++) {
            paid.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            ExitBottomSheetFragment sheet = (ExitBottomSheetFragment) paid.getSupportFragmentManager().findFragmentByTag("BackExitFragment");
            assertEquals(0, sheet.adContainer.getChildCount());
            sheet.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backFinishesAtOnceWhenOpenedByAnAppLink() {
        // The extra's key comes from the isAppLink string resource; with it set to true, Back
        // finishes at once and no sheet is added.
        Intent appLink = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.isAppLink), true);
        CategoryListActivity linked = Robolectric.buildActivity(CategoryListActivity.class, appLink).setup().get();
        linked.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(linked.isFinishing());
        assertEquals(null, linked.getSupportFragmentManager().findFragmentByTag("BackExitFragment"));
    }

    @Test
    public void aDrawerItemRunsItsAction() {
        activity.drawer.openDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        // getPosition maps the drawer item identifier to its adapter position, and the list is
        // then laid out at 800 by 4000 pixels so that this row has a view holder to click.
        int position = activity.drawer.getPosition(2131296669L);
        RecyclerView items = activity.drawer.getRecyclerView();
        items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 800, 4000);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The item must start an ACTION_VIEW intent for its link.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://links-a.example/instagram", opened.getDataString());
    }
}
