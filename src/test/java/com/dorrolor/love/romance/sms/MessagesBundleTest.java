/*
 * Drives the messages module end to end under Robolectric: openBundle installs the "messages"
 * module, launches the main screen, taps its "Quotes Collection" tile and builds the
 * SMSCategoryListActivity that the tap asked to start. Robolectric only records started intents,
 * so each test reads the recorded intent and builds the next activity itself. Before any row is
 * looked up, the looper is idled so fragment transactions commit, and the list is measured and
 * laid out so it has rows. The tests walk from categories to child categories to messages, and
 * check a message's share and more-apps options and how links are routed to a message or a web
 * page.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.LoveWebViewActivity;
import com.dorrolor.love.romance.sms.bundle.messages.ui.SMSCategoryListActivity;
import com.dorrolor.love.romance.sms.bundle.messages.ui.SmsAppLinkActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.data.AppRepository;

/**
 * The messages bundle (J14): its categories, child categories and messages from the Realtime
 * Database replacement's data file, and a message's share; a shared message link (J15); the web page
 * for other links (J24).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesBundleTest {

    /** The main screen, with the "messages" module installed; its tile 1003 opens the bundle. */
    private SMSCategoryListActivity openBundle() throws Exception {
        // Cleared so that the launch does not pick up the repository an earlier test left in the
        // static field.
        AppRepository.instance = null;
        // The install request is made before the launch so that the main screen starts with the
        // module already requested.
        playstore.PlayStore.splitInstallManager(RuntimeEnvironment.getApplication()).startInstall(SplitInstallRequest.newBuilder().addModule("messages").build());
        Activity main = AppStart.launch();
        SMSCategoryListFragment list = (SMSCategoryListFragment) ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        // get() blocks until the empty task has run on the repository's executor; idling the main
        // looper then delivers what the earlier work posted, so the tile list has rows.
        list.viewModel.repository.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        rowWithText(list.recyclerView, "Quotes Collection").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not start the activity; it only records the intent, which is checked
        // here and then used to build the bundle screen by hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SMSCategoryListActivity.class.getName(), opened.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the idle lets its first
        // fragment commit.
        SMSCategoryListActivity bundle = Robolectric.buildActivity(SMSCategoryListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return bundle;
    }

    /**
     * Measures the fragment's list at exactly 1080 by 8000 pixels and lays it out, so the
     * RecyclerView binds and attaches its rows; without a layout it has no children to read. Only
     * rows that fit in that height are attached.
     */
    private static RecyclerView shownList(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The row (a direct child of list) that shows text. */
    static View rowWithText(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Only direct children are matched, but visibleTexts collects the texts inside each row,
        // so a text anywhere in the row counts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text the list shows, so a wrong label can be seen in the
        // output.
        throw new AssertionError(text + " not in " + AppStart.visibleTexts(list));
    }

    private static Fragment shown(SMSCategoryListActivity activity, String tag) {
        // Idling first commits any fragment switch a click just queued; without it the tag lookup
        // could still find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    @Test
    public void theBundleListsTheCategoriesOfTheDataFileWithABanner() throws Exception {
        SMSCategoryListActivity bundle = openBundle();
        // The list must show exactly these three categories, in this order, with nothing else.
        List<String> texts = AppStart.visibleTexts(shownList(shown(bundle, "FragmentCategoryList")));
        assertEquals(List.of("Love Messages", "Romantic Wishes", "Miss You"), texts);
        // The banner container's first child must be an AdView.
        assertTrue(((ViewGroup) bundle.findViewById(R.id.appBanner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void aCategoryListsItsChildCategoriesAndAChildItsMessages() throws Exception {
        SMSCategoryListActivity bundle = openBundle();
        // The click replaces the category list; shown() idles the looper before
        // FragmentChildCategoryList is looked up.
        rowWithText(shownList(shown(bundle, "FragmentCategoryList")), "Love Messages").performClick();
        RecyclerView children = shownList(shown(bundle, "FragmentChildCategoryList"));
        assertEquals(List.of("Good Morning Love", "Good Night Love"), AppStart.visibleTexts(children));

        rowWithText(children, "Good Morning Love").performClick();
        List<String> messages = AppStart.visibleTexts(shownList(shown(bundle, "FragmentSMSMessage")));
        assertEquals(List.of("Good morning, my love. Every sunrise reminds me of your smile.",
                "Wake up, sleepyhead. My day starts only when I hear from you."), messages);
    }

    @Test
    public void aMessagesShareSendsItsTextAndLinkAndMoreAppsOpensThePublisherPage() throws Exception {
        SMSCategoryListActivity bundle = openBundle();
        rowWithText(shownList(shown(bundle, "FragmentCategoryList")), "Romantic Wishes").performClick();
        rowWithText(shownList(shown(bundle, "FragmentChildCategoryList")), "Anniversary Wishes").performClick();
        Fragment messages = shown(bundle, "FragmentSMSMessage");
        String text = "Happy anniversary to the one who makes every year better than the last.";
        // The first tap on the row opens its options bar; later in this test, a tap on its text
        // sets the shareBar to GONE again.
        rowWithText(shownList(messages), text).performClick();
        // The row is looked up again after a fresh layout, because the tap may have rebound the
        // list's rows.
        View row = rowWithText(shownList(messages), text);
        row.findViewById(R.id.share).performClick();

        Intent sent = shadowOf(bundle).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the message, a newline, then a link to the message.
        assertEquals(text + "\nhttps://site.example/104", sent.getStringExtra(Intent.EXTRA_TEXT));

        // More apps opens the publisher's store page, and the choice is logged.
        ShadowLog.clear();
        // The log was cleared just before this tap, so get(0) is the first analytics entry logged
        // after it.
        rowWithText(shownList(messages), text).findViewById(R.id.moreApps).performClick();
        Intent store = shadowOf(bundle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("More Apps"));

        // Close hides the options again.
        row.findViewById(R.id.textView).performClick();
        assertEquals(View.GONE, rowWithText(shownList(messages), text).findViewById(R.id.shareBar).getVisibility());
    }

    /**
     * The VIEW intent is limited to the app's own package, so the package manager resolves it
     * against this app's manifest filters alone. SmsAppLinkActivity must be the first match, and
     * it is then built directly with the same intent.
     */
    private static Activity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<android.content.pm.ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(SmsAppLinkActivity.class.getName(), handlers.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(SmsAppLinkActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aMessageLinkOpensThatMessage() {
        // A link ending in 103 shows that message's text, dismisses the progress dialog and starts
        // no other screen.
        SmsAppLinkActivity activity = (SmsAppLinkActivity) openLink("https://site.example/103");
        Fragment message = activity.getSupportFragmentManager().findFragmentByTag("FragmentAppLinkSMSMessage");
        assertNotNull(message);
        assertEquals("Good night, sweetheart. Meet me in my dreams.",
                ((TextView) message.requireView().findViewById(R.id.textName)).getText().toString());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLaunchWithNoLinkOpensTheCategoryList() {
        // An explicit intent without data: the screen must hand over to CategoryListActivity and
        // finish itself.
        Activity activity = Robolectric.buildActivity(SmsAppLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmsAppLinkActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CategoryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherLinkOpensTheWebPageWithThatUrl() {
        // A path with words and a numeric path are both expected to open the web page; the url
        // extra and the page the WebView loads must equal the link.
        for (String link : new String[] {"https://site.example/about-us", "https://site.example/999"}) {
            Activity activity = openLink(link);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoveWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(link, page.getStringExtra("url"));
            LoveWebViewActivity web = Robolectric.buildActivity(LoveWebViewActivity.class, page).setup().get();
            assertEquals(link, shadowOf(web.webView).getLastLoadedUrl());
        }
    }
}
