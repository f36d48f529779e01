/*
 * Walks the picture quotes screens end to end under Robolectric. Tests install the pictures module
 * and launch the main screen, or start a bookmarks detail directly, then follow started intents,
 * building each next activity from the intent the previous one started. settle alternates waiting
 * on the repository's executor with advancing the main looper, so database reads and the UI
 * callbacks they post both finish. start checks each intent's target class before building it.
 * Lists are laid out at a fixed 1080 by 8000 so every row is a child and can be found by its text.
 * The bookmark tests either sign in through the Google sign-in screen or write rows straight into
 * the database, then check the bookmarks list and the detail's paging.
 */
package com.dorrolor.love.romance.sms;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.bundle.pictures.quotes.DetailActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.FavoriteDetailActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.FavoriteQuotesListActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.QuotesCategoryActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.QuotesListActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.QuoteModel;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.data.AppRepository;

/**
 * Picture quotes (J16): the pictures tile opens the categories of the Realtime Database replacement,
 * a category lists its pictures, the detail pages through them (pictures from the Storage
 * replacement), and a signed-in user's bookmark shows in the bookmarks list until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureQuotesTest {

    @Before
    public void setUp() {
        // Clearing the shared singleton makes the next getInstance build a repository for this
        // test's application, so none from an earlier test is reused.
        AppRepository.instance = null;
    }

    /** Runs the repository's queued tasks and the main thread's messages until both are done. */
    private static void settle() throws Exception {
        for (int i = 0; i < 4; i++) {
            // An empty task returns from get only after every task queued before it has run. The
            // 100 ms looper advance then delivers the callbacks those tasks posted, and four
            // rounds let a few chained hops finish.
            AppRepository.getInstance(RuntimeEnvironment.getApplication()).executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) throws Exception {
        // Each call takes one intent off the previous activity's started queue, so calls must
        // follow the order in which activities were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    private static RecyclerView laidOut(Activity activity) {
        return laidOut((RecyclerView) activity.findViewById(R.id.list));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The 1080 by 8000 exact size leaves room for every row, so child counts and text searches
        // cover the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first child whose texts include text; on failure the message lists every
            // text in the list.
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppStart.visibleTexts(list));
    }

    /** A finger's tap on the row (the pictures list hears taps through its item touch listener). */
    private static void tap(RecyclerView list, View row) {
        // DOWN then UP at the row's centre, 50 ms apart, both dispatched to the list so its item
        // touch listener sees them. The row's left and top are already in the list's coordinates.
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void clickAction(Activity activity, int id) throws Exception {
        // Settling before lets pending work finish before the menu is used; settling after lets
        // the action's database work and callbacks land. performIdentifierAction returns false
        // when no item with that id handles it, which fails the assert.
        settle();
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        settle();
    }

    /** The main screen, with the "pictures" module installed; its pictures tile opens the categories. */
    private static QuotesCategoryActivity openPictures() throws Exception {
        // The pictures module install is requested before launch, so the main screen's pictures
        // tile leads into the category screen.
        playstore.PlayStore.splitInstallManager(RuntimeEnvironment.getApplication()).startInstall(SplitInstallRequest.newBuilder().addModule("pictures").build());
        Activity main = AppStart.launch();
        SMSCategoryListFragment tiles = (SMSCategoryListFragment) ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        settle();
        rowWithText(laidOut(tiles.recyclerView), "Picture Quotes").performClick();
        settle();
        return start(main, QuotesCategoryActivity.class);
    }

    private static QuotesListActivity openKissQuotes() throws Exception {
        QuotesCategoryActivity categories = openPictures();
        rowWithText(laidOut(categories), "kiss quotes").performClick();
        return start(categories, QuotesListActivity.class);
    }

    /** The detail of the kiss quotes' second picture, opened by a tap on its row. */
    private static DetailActivity openSecondKissQuote(QuotesCategoryActivity categories) throws Exception {
        rowWithText(laidOut(categories), "kiss quotes").performClick();
        QuotesListActivity list = start(categories, QuotesListActivity.class);
        RecyclerView rows = laidOut(list);
        // A kiss in the rain is the second of the three kiss pictures, so the detail opens at that
        // picture.
        tap(rows, rowWithText(rows, "A kiss in the rain"));
        return start(list, DetailActivity.class);
    }

    private static String shownName(DetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.placeName)).getText().toString();
    }

    @Test
    public void thePicturesTileListsTheCategoriesOfTheDatabase() throws Exception {
        assertEquals(List.of("kiss quotes", "love quotes"), AppStart.visibleTexts(laidOut(openPictures())));
    }

    @Test
    public void aCategoryListsItsPictures() throws Exception {
        QuotesListActivity list = openKissQuotes();
        assertEquals("kiss quotes", list.getSupportActionBar().getTitle());
        assertEquals(List.of("Sealed with a kiss", "A kiss in the rain", "Goodnight kiss"), AppStart.visibleTexts(laidOut(list)));
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void theDetailPagesThroughThePicturesAndStopsAtTheLast() throws Exception {
        DetailActivity detail = openSecondKissQuote(openPictures());
        assertEquals("A kiss in the rain", shownName(detail));

        // Right from the second of three reaches the last, which disables right; a further click
        // leaves the shown name as it was.
        detail.findViewById(R.id.right).performClick();
        assertEquals("Goodnight kiss", shownName(detail));
        assertFalse(detail.findViewById(R.id.right).isEnabled());
        detail.findViewById(R.id.right).performClick();
        assertEquals("Goodnight kiss", shownName(detail));

        // The picture shown is the stored file of that quote (kq03.png, solid green).
        ImageView picture = detail.findViewById(R.id.placeImage);
        int shown = 0;
        // The picture loads after the page changes. The loop polls up to 100 times, sleeping 20 ms
        // and idling the looper each round, until the centre pixel equals the expected colour.
        for (int i = 0; i < 100 && shown != 0xFF43A047; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (picture.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        assertEquals(0xFF43A047, shown);

        // Two left clicks from the last reach the first, which disables left and enables right
        // again.
        detail.findViewById(R.id.left).performClick();
        detail.findViewById(R.id.left).performClick();
        assertEquals("Sealed with a kiss", shownName(detail));
        assertFalse(detail.findViewById(R.id.left).isEnabled());
        assertTrue(detail.findViewById(R.id.right).isEnabled());
    }

    @Test
    public void signedInABookmarkShowsInTheBookmarksListAndRemovingItTakesItAway() throws Exception {
        QuotesCategoryActivity categories = openPictures();
        DetailActivity detail = openSecondKissQuote(categories);

        // Signed out (the main screen's anonymous sign-in undone), the bookmark action offers Google
        // Sign-In; its screen signs the local user in.
        FirebaseAuth.getInstance().f = null;
        // Signed out, the bookmark action shows a dialog with a sign-in button instead of saving a
        // bookmark.
        clickAction(detail, R.id.action_bookmark);
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_in_button).performClick();
        Intent signIn = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Robolectric records a start-for-result in both its for-result and plain started queues,
        // so the same intent is read from each.
        assertEquals(signIn, shadowOf(detail).getNextStartedActivity());
        // Running SignInHubActivity and handing its result back to the detail completes sign-in,
        // after which the dialog is no longer showing.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(detail).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        settle();
        assertNotNull(FirebaseAuth.getInstance().f);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once signed in, the same action saves the bookmark; the categories screen's bookmark
        // action then opens the bookmarks list.
        clickAction(detail, R.id.action_bookmark);
        clickAction(categories, R.id.action_bookmark);
        FavoriteQuotesListActivity bookmarks = start(categories, FavoriteQuotesListActivity.class);
        assertEquals(1, laidOut(bookmarks).getChildCount());
        // The saved path is the file of the second kiss picture, the one the detail was opened on.
        assertEquals("quotes/kiss-quotes/kq02.png", ((QuoteModel) bookmarks.quotes.get(0)).quotePath);
        assertEquals(View.GONE, bookmarks.findViewById(R.id.empty_view).getVisibility());

        // The bookmark's detail removes it; the list hears the removal.
        laidOut(bookmarks).getChildAt(0).performClick();
        FavoriteDetailActivity saved = start(bookmarks, FavoriteDetailActivity.class);
        clickAction(saved, R.id.action_bookmark);
        // The bookmarks list is laid out again but not restarted, so its row count drops and the
        // empty view appears only through the removal it hears.
        assertEquals(0, laidOut(bookmarks).getChildCount());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void signedOutTheBookmarksDetailStaysPutOnTheRightArrow() throws Exception {
        FirebaseAuth.getInstance().f = null;
        // Only place_id_3 is passed, and the detail starts at position 0, as the check below
        // shows.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FavoriteDetailActivity.class)
                .putExtra("place_id_3", "Bookmarks");
        FavoriteDetailActivity detail = Robolectric.buildActivity(FavoriteDetailActivity.class, open).setup().get();
        settle();
        // The sign-in dialog is put away; nothing is loaded.
        ShadowDialog.getLatestDialog().cancel();
        // With nothing loaded, right stays at position 0 and is disabled rather than stepping past
        // an empty list.
        detail.findViewById(R.id.right).performClick();
        assertEquals(0, detail.positionOfPic);
        assertFalse(detail.findViewById(R.id.right).isEnabled());
    }

    @Test
    public void theBookmarksDetailLoadsItsNextPageOnTheWayAndStopsAtTheLast() throws Exception {
        FirebaseAuth.getInstance().e();
        // The node is users/<key>, with the key read off the auth instance; the finally block
        // clears it.
        DatabaseReference userQuotes = FirebaseDatabase.getInstance().getReference().child("users").child(((zzx) FirebaseAuth.getInstance().f).b.a);
        for (int i = 1; i <= 6; i++) {
            // Six bookmark rows b1 to b6, each with an id and a quotePath, are written with no
            // priority and no completion listener.
            userQuotes.child("b" + i).setValue(Map.of("id", "b" + i, "quotePath", "quotes/saved/b" + i + ".png"), null, null);
        }
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), FavoriteDetailActivity.class)
                    .putExtra("place_id_2", 3).putExtra("place_id_3", "Bookmarks");
            FavoriteDetailActivity detail = Robolectric.buildActivity(FavoriteDetailActivity.class, open).setup().get();
            settle();
            // The first page covers the position asked for, rounded up to five pictures.
            assertEquals(5, detail.picCount);

            // Next to the last loaded picture, the next page (from the last loaded key on) comes in.
            detail.findViewById(R.id.right).performClick();
            // Right moves to index 4, the last loaded row. The next page, read from key b5 on,
            // adds b6, so picCount becomes 6 and index 5 holds b6's path.
            settle();
            assertEquals(4, detail.positionOfPic);
            assertEquals(6, detail.picCount);
            assertEquals("quotes/saved/b6.png", ((QuoteModel) detail.pictures.get(5)).quotePath);

            // The first click reaches index 5. The second changes nothing, since right is disabled
            // at the last picture.
            detail.findViewById(R.id.right).performClick();
            detail.findViewById(R.id.right).performClick();
            assertEquals(5, detail.positionOfPic);
            assertFalse(detail.findViewById(R.id.right).isEnabled());
        } finally {
            // Removing the node afterwards leaves it empty for any later test that reads it.
            userQuotes.setValue(null, null, null);
            settle();
        }
    }
}
