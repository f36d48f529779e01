/*
 * Drives the fancy-text features end to end under Robolectric. AppStart launches the app, and the
 * Fancy Text tile of the main list opens the hub activity. The tests then act on the hub's pages,
 * the reward dialog, the process-text activity, and the accessibility and floating services. After
 * any step that queues repository work, settle waits on the repository's executor and drains the
 * main looper in turn. After each tap, idle runs the UI work it posted before the assertions. Rows
 * are reached by laying each RecyclerView out at a fixed size so that its view holders exist.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;
import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;
import com.dorrolor.love.romance.sms.fancy.accessibility.TextAccessibilityService;
import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import app.data.AppRepository;
import app.decorator.RepeaterFragment;
import app.decorator.TextDecoratorFragment;

/**
 * Fancy text: the hub's pages and share sheet (J17), unlocking a style with a rewarded ad (J18),
 * styling selected text for another app (J19), and the accessibility bubble (J20).
 */
@RunWith(RobolectricTestRunner.class)
public class FancyTextTest {
    /**
     * The application context, used for system services and package queries.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // settle reads AppRepository.instance, so after this reset it may only run once the app
        // under test has built a repository again.
        AppRepository.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the repository's queued tasks, then delivers what they posted, until all is done. */
    private static void settle() throws Exception {
        // Three rounds cover a task whose main-thread result queues another task, and so on, up to
        // three such hops; a longer chain would still be pending when settle returns.
        for (int i = 0; i < 3; i++) {
            AppRepository.instance.executor.submit(() -> { }).get();
            idle();
        }
    }

    private static void layout(View view) {
        // An exact 1080 by 8000 size gives each list room to bind the rows the tests ask for by
        // position.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // A depth-first search that returns the first view of the type, the root included, or null
        // if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // A position that has no bound holder after layout makes this throw a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fancy-text tile of the main list, tapped; the hub it opens, set up. */
    private DecoratorMainActivity openHubFromTheMainList() throws Exception {
        Activity main = AppStart.launch();
        settle();
        SMSCategoryListFragment list = (SMSCategoryListFragment) ((FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("SMSCategoryListFragment");
        layout(list.recyclerView);
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View tile = list.recyclerView.getChildAt(i);
            // Tiles are matched by their visible text rather than by position, so the order of the
            // list does not matter here.
            if (AppStart.visibleTexts(tile).contains("Fancy Text")) tile.performClick();
        }
        idle();
        // Robolectric only records the started intent, so the hub is built from that intent by
        // hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DecoratorMainActivity.class.getName(), opened.getComponent().getClassName());
        DecoratorMainActivity hub = Robolectric.buildActivity(DecoratorMainActivity.class, opened).setup().get();
        settle();
        return hub;
    }

    private static <T extends Fragment> T page(DecoratorMainActivity hub, Class<T> type, int position) {
        hub.viewPager.setCurrentItem(position);
        idle();
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            // Two pages may both be TextDecoratorFragment; the type field, 0 for page 0 and 1 for
            // any other position, picks the page that was asked for.
            if (type.isInstance(fragment) && (!(fragment instanceof TextDecoratorFragment)
                    || ((TextDecoratorFragment) fragment).type == (position == 0 ? 0 : 1))) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void stylishTextAndRepeaterResultsGoOutThroughTheShareSheet() throws Exception {
        DecoratorMainActivity hub = openHubFromTheMainList();

        TextDecoratorFragment stylish = page(hub, TextDecoratorFragment.class, 0);
        stylish.textInput.setText("love");
        // Tapping a style row opens the share sheet, and its share button starts a chooser whose
        // wrapped intent carries the styled text.
        row(stylish.recyclerView, 0).performClick();
        idle();
        hub.shareSheet.getDialog().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("♥ ｌｏｖｅ ♥", send.getStringExtra(Intent.EXTRA_TEXT));

        // Page 3 is the repeater. The Repeat button is found by its label among the form's direct
        // children. Text hi with count 3 gives hi hi hi, which the copy button of the same share
        // sheet puts on the clipboard.
        RepeaterFragment repeater = page(hub, RepeaterFragment.class, 3);
        repeater.textInput.setText("hi");
        repeater.countInput.setText("3");
        ViewGroup form = (ViewGroup) repeater.getView();
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof Button && "Repeat".contentEquals(((Button) child).getText())) child.performClick();
        }
        repeater.resultView.performClick();
        idle();
        hub.shareSheet.getDialog().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi hi hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLockedStyleUnlocksAfterTheRewardAndStaysUnlocked() throws Exception {
        DecoratorMainActivity hub = openHubFromTheMainList();
        TextDecoratorFragment stylish = page(hub, TextDecoratorFragment.class, 0);
        // Row 2 is expected to be locked from the start, with its lock button showing.
        View locked = row(stylish.recyclerView, 2);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lockedButton).getVisibility());

        locked.performClick();
        idle();
        RewardDialog dialog = (RewardDialog) hub.getSupportFragmentManager().findFragmentByTag("rewardDialog");
        View ad = dialog.getView().findViewById(R.id.adLayout);
        assertEquals(hub.getColor(R.color.white), ((ColorDrawable) ad.getBackground()).getColor());

        // button2 starts the unlock; after the reward, settle lets the repository store and post
        // the change before the page's decorator list is checked.
        dialog.getView().findViewById(R.id.button2).performClick();
        idle();
        settle();
        assertFalse(stylish.decorators.get(2).isLocked);

        // A newly built hub reads from storage, so style 2 must still be unlocked, and its row now
        // hides the lock as INVISIBLE.
        DecoratorMainActivity reopened = Robolectric.buildActivity(DecoratorMainActivity.class).setup().get();
        settle();
        TextDecoratorFragment reloaded = page(reopened, TextDecoratorFragment.class, 0);
        assertFalse(reloaded.decorators.get(2).isLocked);
        assertEquals(View.INVISIBLE, row(reloaded.recyclerView, 2).findViewById(R.id.lockedButton).getVisibility());
    }

    /** A locked style of the hub's first page, tapped; the reward dialog it opens. */
    private static RewardDialog openRewardDialog(DecoratorMainActivity hub) {
        row(page(hub, TextDecoratorFragment.class, 0).recyclerView, 2).performClick();
        idle();
        return (RewardDialog) hub.getSupportFragmentManager().findFragmentByTag("rewardDialog");
    }

    @Test
    public void anUnlockWhoseAdFailsToLoadCanBeTriedAgain() throws Exception {
        DecoratorMainActivity hub = openHubFromTheMainList();
        RewardDialog dialog = openRewardDialog(hub);
        // With no active network the ad cannot load, so the style must stay locked and the unlock
        // button must stay enabled for another try.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View unlock = dialog.getView().findViewById(R.id.button2);
        unlock.performClick();
        idle();
        assertTrue(page(hub, TextDecoratorFragment.class, 0).decorators.get(2).isLocked);
        assertTrue(unlock.isEnabled());
    }

    @Test
    public void aClosedRewardDialogIsNoLongerObservingTheProcess() throws Exception {
        DecoratorMainActivity hub = openHubFromTheMainList();
        // The process lifecycle's observer count is taken before the dialog opens. It must be the
        // same after the tap on imageView5 removes the dialog, so any observer the dialog added is
        // gone.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        RewardDialog dialog = openRewardDialog(hub);
        dialog.getView().findViewById(R.id.imageView5).performClick();
        idle();
        assertEquals(null, hub.getSupportFragmentManager().findFragmentByTag("rewardDialog"));
        assertEquals(observers, process.getObserverCount());
    }

    @Test
    public void selectedTextComesBackStyled() throws Exception {
        Intent processText = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "love");
        // Exactly one activity must answer ACTION_PROCESS_TEXT for plain text; the intent is then
        // aimed at it by class name so Robolectric can build it.
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(processText, 0);
        assertEquals(1, handlers.size());
        assertEquals(TextDecoratorActionActivity.class.getName(), handlers.get(0).activityInfo.name);

        processText.setClassName(app, handlers.get(0).activityInfo.name);
        TextDecoratorActionActivity activity = Robolectric.buildActivity(TextDecoratorActionActivity.class, processText).setup().get();
        settle();
        RecyclerView styles = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // A row that showed an unlocked style, reused for a locked one, takes no tap.
        RecyclerView.ViewHolder reused = styles.findViewHolderForAdapterPosition(1);
        // Rebinding row 1's holder to position 2 by hand mimics recycling during a scroll;
        // selectedPosition is saved first to show that the taps leave it unchanged.
        int selected = activity.selectedPosition;
        ((RecyclerView.Adapter) styles.getAdapter()).onBindViewHolder(reused, 2);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.lockedButton).getVisibility());
        reused.itemView.findViewById(R.id.content).performClick();
        reused.itemView.findViewById(R.id.favoriteButton).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(selected, activity.selectedPosition);
        ((RecyclerView.Adapter) styles.getAdapter()).onBindViewHolder(reused, 1);

        // With position 1 bound again, a tap on its content must finish the activity with
        // RESULT_OK and the styled text in EXTRA_PROCESS_TEXT.
        row(styles, 1).findViewById(R.id.content).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ⓛⓞⓥⓔ", shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }

    @Test
    public void typingInAnotherAppShowsTheBubbleWhoseStyleIsWrittenIntoTheField() throws Exception {
        // The accessibility service as Android finds it: declared, guarded, configured.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);
        // Android binds an accessibility service only when it requires BIND_ACCESSIBILITY_SERVICE
        // and names its configuration under SERVICE_META_DATA, so each is asserted.
        assertEquals(1, services.size());
        assertEquals(TextAccessibilityService.class.getName(), services.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", services.get(0).serviceInfo.permission);
        assertEquals(R.xml.accessibility_service_config,
                services.get(0).serviceInfo.metaData.getInt(AccessibilityService.SERVICE_META_DATA));

        // The bubble turned on from the hub's overlay menu.
        ShadowSettings.setCanDrawOverlays(true);
        DecoratorMainActivity hub = openHubFromTheMainList();
        // The menu item opens the overlay settings screen for a result; the overlay permission was
        // granted beforehand through ShadowSettings.
        shadowOf(hub).clickMenuItem(R.id.drawService);
        Intent overlay = shadowOf(hub).getNextStartedActivityForResult().intent;
        // The overlay settings screen answers RESULT_CANCELED, whatever the user chose there.
        shadowOf(hub).receiveResult(overlay, Activity.RESULT_CANCELED, null);

        // Another app's text field, which takes the text the service sets on its node.
        EditText field = new EditText(app);
        field.setText("love");
        // The node's perform-action listener forwards to the real EditText, so text the service
        // sets on the node changes field, which the test reads at the end.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName("android.widget.EditText");
        node.setEditable(true);
        node.setText("love");
        shadowOf(node).setOnPerformActionListener(field::performAccessibilityAction);
        AccessibilityEvent typed = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        // The event reports a text change in an editable EditText node of another package.
        typed.setPackageName("com.example.chat");
        shadowOf(typed).setSourceNode(node);

        TextAccessibilityService accessibility = Robolectric.setupService(TextAccessibilityService.class);
        // Handling the event starts FloatingService; Robolectric only records the start, so the
        // service is built from the recorded intent and given a start command.
        accessibility.onAccessibilityEvent(typed);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());

        FloatingService floating = Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1).get();
        // decorators is filled asynchronously, so the loop polls up to 100 times, 20 ms apart
        // (about two seconds), draining the main looper each time.
        for (int i = 0; i < 100 && floating.decorators == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, FloatingService.serviceState);

        // A long press opens the style picker dialog. Row 1 is chosen, and the positive button
        // writes that style's text into the field through the node.
        floating.bubble.performLongClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView styles = find(picker.getWindow().getDecorView(), RecyclerView.class);
        row(styles, 1).performClick();
        // A style still locked in the database shows its lock and takes no tap.
        View locked = row(styles, 2);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lockedButton).getVisibility());
        locked.performClick();
        locked.findViewById(R.id.favoriteButton).performClick();
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("ⓛⓞⓥⓔ", field.getText().toString());

        // A tap before the styles have loaded pastes nothing.
        floating.decorators = null;
        // With decorators cleared again, the tap must leave the earlier styled text in the field.
        floating.bubble.performClick();
        assertEquals("ⓛⓞⓥⓔ", field.getText().toString());
    }
}
