/*
 * Tests the screens for a category's messages, search, a single message and nicknames, all reached
 * from the main screen that setUp launches. Each test begins with the view-model factory's static
 * instance and the repository cleared, so no data is carried over from an earlier test. settle
 * waits for the repository's executor and drains the main looper; it is run after every tap that
 * loads data. Robolectric only records the intents that screens start, so start() builds the next
 * activity from the recorded intent. Other helpers lay out lists to find rows, open the share
 * sheet, and build a row's context menu as a long press would.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.NickNameSMSActivity;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.quotes.CategoryListFragment;

/** A category's messages (J3), search (J4), one message (J5) and nickname messages (J6). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Rows of the "Love SMS" category that the tests find by their exact text.
     */
    private static final String SMILE = "You are the reason I smile every morning.";
    private static final String HEART = "My heart beats your name.";
    /**
     * A locked message; its screen shows only the first half of the text, followed by "....".
     */
    private static final String LOCKED = "Every love story is beautiful, but ours is my favourite.";
    /**
     * Shown only when the list is sorted to Hindi.
     */
    private static final String HINDI = "तुम मेरी मुस्कान की वजह हो।";

    private CategoryListActivity main;

    @Before
    public void setUp() throws Exception {
        // Also run before the launch, in case the field still holds the Application of a test
        // class that ran earlier.
        forgetApplication();
        AppRepository.instance = null;
        main = (CategoryListActivity) AppStart.launch();
    }

    /**
     * The view models' factory keeps the first Application it is given in a static field, and so
     * the database of an earlier test: each test (and the classes after this one) starts anew.
     */
    @After
    public void forgetApplication() throws Exception {
        // Reflection on a private androidx static; if the field is renamed, getDeclaredField
        // throws and every test in the class fails.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** A task still running when a test ends would post into the next test's main looper. */
    @After
    public void finishTasks() throws Exception {
        // Skipped when no repository was created, since settle would otherwise fail on a null
        // instance.
        if (AppRepository.instance != null) settle();
    }

    /** Waits for the repository's queued tasks (and those they queue), then delivers their posts. */
    private static void settle() throws Exception {
        // Two rounds: the first waits for queued tasks and delivers their posts; main-thread
        // callbacks may queue more work, which the second round waits for. Chains that go deeper
        // than that are not waited for.
        for (int i = 0; i < 2; i++) {
            AppRepository.instance.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The list is measured at 1080 by 8000 and laid out so its rows are bound before their texts
     * are read.
     */
    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return AppStart.visibleTexts(list);
    }

    private static View rowWith(RecyclerView list, String text) {
        // Called only to measure and lay out the list; its result is ignored.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Taps a tile of the main list. */
    private void tapTile(String name) throws Exception {
        // Settling first lets the tile list load; the idle and settle after the tap deliver the
        // click and then the data the opened screen loads.
        settle();
        SMSCategoryListFragment tiles = (SMSCategoryListFragment) main.getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        rowWith(tiles.recyclerView, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    private CategoryListFragment openCategory(String name) throws Exception {
        tapTile(name);
        // Null if the tile opened something other than a category's message list.
        return (CategoryListFragment) main.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment");
    }

    /** Starts the activity of an intent that a screen started, as Android would. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity start(Intent intent) throws Exception {
        // Requires an explicit component; an implicit intent would fail at getComponent().
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity started = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return started;
    }

    /** Taps a message of the open list and returns the message screen it starts. */
    private showSMSActivity openMessage(CategoryListFragment list, String text) throws Exception {
        rowWith(list.recyclerView, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on a message row is recorded on main, the activity that hosts the list fragment.
        return (showSMSActivity) start(shadowOf(main).getNextStartedActivity());
    }

    private static MessageFragment message(FragmentActivity screen) {
        return (MessageFragment) screen.getSupportFragmentManager().findFragmentByTag("MessageFragment");
    }

    private static String shown(FragmentActivity screen) {
        return message(screen).messageText.getText().toString();
    }

    /** Taps an option of the message's share sheet. */
    private static void shareOption(FragmentActivity screen, int id) {
        screen.findViewById(R.id.shareMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child of MessageFragment, and it can be found only after the idle has
        // committed it.
        DialogFragment sheet = (DialogFragment) message(screen).getChildFragmentManager().findFragmentByTag("CustomShareBottomSheetDialogFragment");
        sheet.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The context menu of a message row, as a long press builds it. */
    private ContextMenuBuilder contextMenu(CategoryListFragment list, String text) {
        // A long press does not happen here: createContextMenu runs the row's context-menu
        // callback and fills the builder directly.
        ContextMenuBuilder menu = new ContextMenuBuilder(main);
        rowWith(list.recyclerView, text).createContextMenu(menu);
        return menu;
    }

    @Test
    public void aCategoryListsItsMessagesBySortAndKeepsReadMarks() throws Exception {
        CategoryListFragment list = openCategory("Love SMS");
        // The list first opens in English, so it shows the English rows and not the Hindi one.
        List<String> english = texts(list.recyclerView);
        assertTrue(english.toString(), english.containsAll(Arrays.asList(SMILE, HEART)));
        assertFalse(english.toString(), english.contains(HINDI));

        shadowOf(main).clickMenuItem(R.id.action_sort_hindi);
        settle();
        List<String> hindi = texts(list.recyclerView);
        assertTrue(hindi.toString(), hindi.contains(HINDI));
        assertFalse(hindi.toString(), hindi.contains(SMILE));

        shadowOf(main).clickMenuItem(R.id.action_sort_english);
        settle();
        // The first context item is "Mark Read". It is sent through onMenuItemSelected with
        // FEATURE_CONTEXT_MENU, the path a chosen context item takes in the activity.
        MenuItem markRead = contextMenu(list, SMILE).getItem(0);
        assertEquals("Mark Read", markRead.getTitle().toString());
        main.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, markRead);
        settle();
        // Changing the sort away and back rebuilds the list from stored data, so the "Mark Unread"
        // title proves the mark was saved and not only shown.
        shadowOf(main).clickMenuItem(R.id.action_sort_all);
        settle();
        shadowOf(main).clickMenuItem(R.id.action_sort_english);
        settle();
        assertEquals("Mark Unread", contextMenu(list, SMILE).getItem(0).getTitle().toString());
    }

    @Test
    public void aSearchFindsOnlyItsHitWhichOpensAndClearingBringsAllBack() throws Exception {
        CategoryListFragment list = openCategory("Love SMS");
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, main.mSearchView.getVisibility());
        // Typing into the search field drives the filter; settle waits for the query and delivers
        // its rows.
        main.mSearchView.searchEditText.setText("heart");
        settle();
        List<String> hits = texts(list.recyclerView);
        assertTrue(hits.toString(), hits.contains(HEART));
        assertFalse(hits.toString(), hits.contains(SMILE));

        showSMSActivity screen = openMessage(list, HEART);
        assertEquals(HEART, shown(screen));

        main.mSearchView.searchEditText.setText("");
        settle();
        HashSet<String> all = new HashSet<>();
        // The adapter's items are read instead of the laid-out rows, so every item counts even if
        // it would not fit on screen. Comparing sets proves the category holds exactly these three
        // texts.
        for (CategoryItem item : list.adapter.quotes) all.add(item.text);
        assertEquals(new HashSet<>(Arrays.asList(SMILE, HEART, LOCKED)), all);
    }

    @Test
    public void aMessageStepsWithWrapKeepsItsBookmarkAndIsCopiedAndShared() throws Exception {
        CategoryListFragment list = openCategory("Love SMS");
        showSMSActivity screen = openMessage(list, HEART);
        assertEquals(HEART, shown(screen));
        MessageFragment fragment = message(screen);
        // messageCount taps on next step once round the whole list and wrap back: with three
        // messages starting at HEART, three taps land on HEART again.
        for (int i = 0; i < fragment.messageCount; i++) {
            screen.findViewById(R.id.next).performClick();
        }
        assertEquals(HEART, shown(screen));

        screen.findViewById(R.id.favList).performClick();
        settle();
        // A new activity built from the same intent reloads from the repository, so the bookmark
        // value of 1 must come from stored data.
        showSMSActivity again = (showSMSActivity) start(screen.getIntent());
        assertEquals(HEART, shown(again));
        assertEquals(1, message(again).messages.get(message(again).position).bookmark);

        again.findViewById(R.id.copyMessage).performClick();
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(HEART, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareOption(again, R.id.share);
        Intent chooser = shadowOf(again).getNextStartedActivity();
        // The share option starts a chooser, and the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(HEART, send.getStringExtra(Intent.EXTRA_TEXT));

        // The photo editor's start (PhotoEditorTest goes on from this intent).
        again.findViewById(R.id.editFab).performClick();
        Intent editor = shadowOf(again).getNextStartedActivity();
        assertEquals("com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity", editor.getComponent().getClassName());
        assertEquals(HEART, editor.getStringExtra("quote"));
    }

    @Test
    public void anEditShowsAtOnceAndPersists() throws Exception {
        showSMSActivity screen = openMessage(openCategory("Love SMS"), HEART);
        shareOption(screen, R.id.edit);
        // The edit field is reached through the message fragment's dialog builder; the positive
        // button saves it, and settle waits for the write.
        EditText field = message(screen).dialog.builder.customView.findViewById(R.id.messageEditField);
        field.setText("My heart beats only your name.");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("My heart beats only your name.", shown(screen));

        // A fresh screen from the same intent shows the edited text, so the edit was stored.
        assertEquals("My heart beats only your name.", shown(start(screen.getIntent())));
    }

    @Test
    public void copyOnALockedMessageOpensTheUnlockPrompt() throws Exception {
        CategoryListFragment list = openCategory("Love SMS");
        // Integer division: a text of 57 characters keeps its first 28, followed by "....".
        String half = LOCKED.substring(0, LOCKED.length() / 2).concat("....");
        showSMSActivity screen = openMessage(list, LOCKED);
        assertEquals(half, shown(screen));
        screen.findViewById(R.id.copyMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Copy on a locked message shows the pro dialog; the clipboard stays empty and the text is
        // still shown in half.
        assertTrue(screen.proDialog != null && screen.proDialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(half, shown(screen));
    }

    /** Taps the nicknames tile and chooses "for him"; returns the intent of the screen it starts. */
    private Intent nicknamesForHim() throws Exception {
        tapTile("Nick Names");
        // The nicknames tile asks for a choice in an AlertDialog; the negative button is the "for
        // him" choice.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void nicknamesForHimListTheHimNicknames() throws Exception {
        FragmentActivity screen = start(nicknamesForHim());
        HashSet<String> seen = new HashSet<>();
        seen.add(shown(screen));
        screen.findViewById(R.id.next).performClick();
        seen.add(shown(screen));
        // The first message and one step forward give two different nicknames, and there are
        // exactly two.
        assertEquals(new HashSet<>(Arrays.asList("Sweetheart", "Cutie Pie")), seen);
        assertEquals(2, message(screen).messageCount);
    }

    @Test
    public void aRecreatedNicknameScreenKeepsItsPlace() throws Exception {
        // An ActivityController is kept so that the same screen can be recreated.
        ActivityController<NickNameSMSActivity> controller = Robolectric.buildActivity(NickNameSMSActivity.class, nicknamesForHim()).setup();
        settle();
        controller.get().findViewById(R.id.next).performClick();
        // After one step forward the subtitle reads " 2/2" (second of two, with a leading space);
        // after the recreation it must still read the same.
        assertEquals(" 2/2", controller.get().getSupportActionBar().getSubtitle().toString());
        controller.recreate();
        settle();
        assertEquals(" 2/2", controller.get().getSupportActionBar().getSubtitle().toString());
    }
}
