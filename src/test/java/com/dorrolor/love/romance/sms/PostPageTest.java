/*
 * Opens PostDetailsActivity under Robolectric against a local WordPressServer that serves its
 * sample site, then checks what the page shows and how its WebView, download, favourite and share
 * handlers behave. setUp starts the server on first use, clears the DatabaseHelper singleton and
 * stores the server's base URL before any page is built. Both open overloads build the activity,
 * then pump the main looper until a details or content layout is visible. Tests then call the
 * WebView's registered clients and listeners by hand and read the views and shadows.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import database.DatabaseHelper;
import wp.WordPressServer;

/** The WordPress post page (J23), started as Android starts it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PostPageTest {
    /** One server for the whole run: the app keeps its first Retrofit client for the process. */
    private static WordPressServer server;

    @Before
    public void setUp() throws Exception {
        // The field is static, so only the first setUp starts the server and later tests reuse it;
        // every URL in the tests is taken from baseUrl().
        if (server == null) {
            server = new WordPressServer(WordPressServer.SAMPLE_SITE).start(0);
        }
        // Each test is a new app process with a new data folder.
        DatabaseHelper.instance = null;
        // Clearing the helper and writing pref_wp_base_url both happen before open builds the
        // activity; commit stores the value synchronously, so the page's first request goes to
        // this server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_wp_base_url", server.baseUrl()).commit();
    }

    /** Starts the post page from a push with this post id and waits for the server's answer. */
    private ActivityController<PostDetailsActivity> open(int postId) throws InterruptedException {
        // Builds the intent a push carries: the post id under post_id, with from_push set to true.
        return open(new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("post_id", postId).putExtra("from_push", true));
    }

    /** Starts the post page with this intent and waits for the server's answer. */
    private ActivityController<PostDetailsActivity> open(Intent intent) throws InterruptedException {
        ActivityController<PostDetailsActivity> controller = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup();
        PostDetailsActivity activity = controller.get();
        // Each round runs the main looper's pending work and returns once either layout is
        // visible; otherwise it sleeps 20 ms so background work can go on, and 500 rounds give
        // about 10 seconds of sleep before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.detailsLayout.getVisibility() == View.VISIBLE || activity.contentLayout.getVisibility() == View.VISIBLE) {
                return controller;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from " + server.baseUrl());
    }

    /**
     * The view under the id must be a TextView, or the cast throws.
     */
    private static String text(PostDetailsActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostIdShowsThatPost() throws Exception {
        PostDetailsActivity activity = open(101).get();
        assertEquals("Ten Ways to Say I Love You", text(activity, R.id.title_text));
        assertEquals("Asha Verma", text(activity, R.id.post_author));
        assertEquals("Feb 14, 2024", text(activity, R.id.date_text));
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow records the last loadDataWithBaseURL call; contains is used because the body
        // paragraph may be wrapped in more markup.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<p>Say it every day.</p>"));

        // The WebView's own client takes the loading view down once the page has loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingView).getVisibility());
        // The shadow WebView runs no page loads and calls no client methods, so the test calls
        // onPageStarted and then onPageFinished itself, after checking that the loading view was
        // still shown.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "about:blank", null);
        client.onPageFinished(webView, "about:blank");
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noDataView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_post_details).getVisibility());
    }

    @Test
    public void aPostLinkShowsThatPost() throws Exception {
        // There is no post id here: the page has to find post 102 from the ?p= query of the link
        // under url.
        PostDetailsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("url", server.baseUrl() + "?p=102")).get();
        assertEquals("A Walk Under the Moon", text(activity, R.id.title_text));
    }

    @Test
    public void aPostWithLinksAnchorsAndPercentsIsShownWhole() throws Exception {
        // Its body has a geo: link, a ?target=blank link, an anchor, a colour and a percent.
        PostDetailsActivity activity = open(104).get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // endsWith with the exact markup checks that the body closes the loaded data, with the
        // anchor, the # colour and the % sign passed on unchanged, and that no link started an
        // activity.
        assertTrue(loaded.data.endsWith("<p><a href=\"#promise\">Read my promise</a>.</p>\n"
                + "<p id=\"promise\" style=\"color:#c2185b\">I am 100% yours, today and every day.</p>"));
        assertEquals("text/html", loaded.mimeType);
    }

    @Test
    public void backClosesTheFullscreenVideoAndTellsTheWebView() throws Exception {
        PostDetailsActivity activity = open(101).get();
        WebView webView = activity.findViewById(R.id.web_view);
        boolean[] hidden = {false};
        // The chrome client gets a plain View and a callback that only records onCustomViewHidden;
        // the page is expected to show that view in a dialog, and Back on that dialog must both
        // dismiss it and call the callback.
        shadowOf(webView).getWebChromeClient().onShowCustomView(new View(activity), () -> hidden[0] = true);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        video.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isShowing());
        assertTrue(hidden[0]);
    }

    @Test
    public void aMailLinkWithNoAppForItLeavesThePostShown() throws Exception {
        PostDetailsActivity activity = open(101).get();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, as here for a mailto: link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView webView = activity.findViewById(R.id.web_view);
        // The client must return true, handling the link itself, and the page must survive the
        // failed start.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:asha@site.example"));
        assertFalse(activity.isFinishing());
        assertEquals("Ten Ways to Say I Love You", text(activity, R.id.title_text));
    }

    @Test
    public void aDownloadIsSavedUnderItsOwnName() throws Exception {
        PostDetailsActivity activity = open(101).get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The content disposition is null and the length is 0, so the saved name has to come from
        // the URL's last segment, red-roses.png.
        shadowOf(webView).getDownloadListener().onDownloadStart(server.baseUrl() + "wp-content/uploads/2024/02/red-roses.png",
                "Mozilla/5.0", null, "image/png", 0);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("red-roses.png", shadowOf(request).getDestination().getLastPathSegment());
    }

    @Test
    public void aFavouriteSurvivesReopeningUntilItIsTakenBack() throws Exception {
        ActivityController<PostDetailsActivity> first = open(102);
        assertFalse(first.get().isFavourite);
        first.get().findViewById(R.id.imgBtnFavourite).performClick();
        // Takes the first page through the rest of its lifecycle, so the second open is a new
        // activity that must read the favourite back.
        first.pause().stop().destroy();

        ActivityController<PostDetailsActivity> second = open(102);
        assertTrue(second.get().isFavourite);
        // getCreatedFromResId gives the resource the button's drawable was loaded from; ic_book
        // marks a favourite here.
        assertEquals(R.drawable.ic_book, shadowOf(((android.widget.ImageButton) second.get().findViewById(R.id.imgBtnFavourite)).getDrawable()).getCreatedFromResId());
        second.get().findViewById(R.id.imgBtnFavourite).performClick();
        second.pause().stop().destroy();

        assertFalse(open(102).get().isFavourite);
    }

    @Test
    public void shareSendsThePostLink() throws Exception {
        PostDetailsActivity activity = open(101).get();
        activity.findViewById(R.id.imgBtnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; its text must be the post's
        // link, which is the base URL followed by the post's slug.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(server.baseUrl() + "ten-ways-to-say-i-love-you/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnknownIdShowsTheNoDataView() throws Exception {
        // Post 999 is not on the sample site, so the no-data view shows, the loading and details
        // views are hidden, and the title stays empty.
        PostDetailsActivity activity = open(999).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_post_details).getVisibility());
        assertEquals("", text(activity, R.id.title_text));
    }
}
