/*
 * Drives the quote-on-photo editor under Robolectric with native graphics. Each test opens a fresh
 * editor and then clicks its toolbar buttons, tool pages and font wheel, checking what lands on
 * the added text view and the canvas. The helpers share one pattern: openEditor builds and idles
 * the activity, and page reaches a tool page's view through the pager's adapter. layOut gives a
 * list a fixed 320 by 200 size so its rows exist, and waitFor polls the main looper for results
 * that arrive later. Typefaces, colours, dialogs, saved files and MediaStore rows are read
 * straight off the activity's public fields and the platform.
 */
package com.dorrolor.love.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.dorrolor.love.romance.sms.bundle.textphoto.views.PickerLayoutManager;
import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adapter.ColorListAdapter;
import adapters.TextToolsAdapter;
import app.review.MediaSaver;
import app.texteditor.style.FontFragment;
import editing.FontItem;

/** The quote-on-photo editor (J21) and its font packs with the premium font gate (J22). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Fully qualified editor class name; openEditor puts it on the intent with setClassName, so
     * the intent names its target by string.
     */
    private static final String EDITOR = "com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity";

    /** Starts the editor with the intent the message screen's edit button starts (app.listeners.EditPhotoClickListener). */
    private static EditPhotoActivity openEditor() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), EDITOR).putExtra("quote", "Love you always");
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs posted work, so the views the tests read are in place.
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View page(EditPhotoActivity activity, int index) {
        // The index counts the pager's tool pages. These tests use 1 for bold and alignment, 2 for
        // text colour swatches, 3 for backgrounds, 5 for shadow and 6 for letter spacing.
        return ((TextToolsAdapter) activity.textToolPager.getAdapter()).getItem(index).getView();
    }

    /** Lays a list out at the width of the screen the tests run on (320 pixels). */
    private static void layOut(View view) {
        // EXACTLY specs force the size whatever the layout params say, so the list lays out rows
        // and findViewHolderForAdapterPosition can return holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 200);
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each advancing the looper clock 50 ms and sleeping 10 ms of real
        // time. That is about 10 s of looper time or 2 s real before the final assert fails the
        // test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void stylesShowOnTheAddedTextAndUndoRedoTakeItOffAndBack() {
        EditPhotoActivity activity = openEditor();
        // Adding text puts the colour-picker frame holding the stroke text view on the canvas;
        // that frame is what undo later takes off.
        activity.findViewById(R.id.btnAddText_toolbar).performClick();
        TextView text = activity.strokeTextView;
        RoundFrameLayout frame = activity.colorPickerFrame;
        // Before any edit the new text shows the double-tap hint string.
        assertEquals(activity.getString(R.string.double_tap), text.getText().toString());

        page(activity, 1).findViewById(R.id.btn_bold).performClick();
        RecyclerView swatches = page(activity, 2).findViewById(R.id.recycler_color_text);
        layOut(swatches);
        // The third swatch (position 2) must give ColorListAdapter.COLORS[2], so the list's
        // positions follow that array's order.
        swatches.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((SeekBar) page(activity, 5).findViewById(R.id.sb_dRadius_shadow)).setProgress(50);
        ((SeekBar) page(activity, 6).findViewById(R.id.sbLetterSpacing)).setProgress(20);

        assertTrue(text.getTypeface().isBold());
        assertEquals(ColorListAdapter.COLORS[2], text.getCurrentTextColor());
        // Progress 50 on the shadow bar gives radius 5 and progress 20 on the spacing bar gives
        // 1.0, so the bars map progress to value by dividing by 10 and by 20.
        assertEquals(5f, text.getShadowRadius(), 0f);
        assertEquals(1f, text.getLetterSpacing(), 0.001f);

        // Undo detaches the whole frame rather than resetting single styles. Redo puts the same
        // frame back under photoEditorView with the same text view, so the styles come back with
        // it.
        activity.findViewById(R.id.btnUndo).performClick();
        assertNull(frame.getParent());
        activity.findViewById(R.id.btnRedo).performClick();
        assertSame(activity.photoEditorView, frame.getParent());
        assertSame(text, activity.strokeTextView);
    }

    @Test
    public void rightAlignLeavesTheStyleAsItIs() {
        EditPhotoActivity activity = openEditor();
        page(activity, 1).findViewById(R.id.btn_align_right).performClick();
        // Masking keeps only the horizontal bits, so vertical gravity set by the layout does not
        // affect the comparison.
        assertEquals(Gravity.RIGHT, activity.strokeTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The null check covers a text view with no typeface set; either way, aligning must not
        // turn on italic.
        assertFalse(activity.strokeTextView.getTypeface() != null && activity.strokeTextView.getTypeface().isItalic());
    }

    @Test
    public void aPickedImagePassesTheCropOntoTheCanvas() throws Exception {
        EditPhotoActivity activity = openEditor();
        // A 60 by 30 PNG of one flat colour in the cache dir serves as the picked image. A flat
        // colour keeps the centre-pixel check independent of how the crop scales.
        File picked = new File(activity.getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(20, 120, 220));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The backgrounds page keeps its buttons in its first child group; the first button opens
        // the image chooser.
        ViewGroup backgrounds = (ViewGroup) ((ViewGroup) page(activity, 3)).getChildAt(0);
        backgrounds.getChildAt(0).performClick();
        ShadowActivity editor = shadowOf(activity);
        // The chooser is started for result; feeding RESULT_OK with the file's Uri back acts as
        // the user's pick, after which the editor starts the uCrop screen.
        ShadowActivity.IntentForResult chooser = editor.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        editor.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult cropRequest = editor.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        // Setting up UCropActivity with the editor's request leaves RESULT_OK and a result intent,
        // which are handed back to the editor as the crop result.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        editor.receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The cropped picture reaches the canvas later than the result call, so the test polls
        // until the source view holds a BitmapDrawable.
        waitFor(() -> activity.photoEditorView.getSource().getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) activity.photoEditorView.getSource().getDrawable()).getBitmap();
        // The centre pixel is sampled, away from any edges the crop or scaling could blend.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The crop is written as JPEG, which shifts a colour slightly.
        assertEquals(20f, Color.red(pixel), 8f);
        assertEquals(120f, Color.green(pixel), 8f);
        assertEquals(220f, Color.blue(pixel), 8f);
    }

    @Test
    public void saveClosesPreparingAndWritesTheImageToTheGallery() throws Exception {
        EditPhotoActivity activity = openEditor();
        // Finish starts the save; idling the looper lets it complete and the preparing dialog
        // close before the checks.
        activity.findViewById(R.id.btnFinish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog preparing = ShadowDialog.getLatestDialog();
        assertSame(activity.progressDialog, preparing);
        assertFalse(preparing.isShowing());
        // Exactly one file in the app's external Pictures dir, so one finish writes one local
        // copy, and that copy must decode as an image.
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        ContentResolver resolver = activity.getContentResolver();
        // The gallery copy is found in MediaStore by a display name equal to the local file's
        // name, so both copies share that name.
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        long id;
        try (Cursor rows = resolver.query(images, new String[] {MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[] {saved[0].getName()}, null)) {
            assertTrue(rows.moveToFirst());
            id = rows.getLong(0);
        }
        try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, id))) {
            Bitmap inGallery = BitmapFactory.decodeStream(in);
            // A width equal to photoEditorView's width shows the gallery image is rendered at the
            // view's size.
            assertEquals(activity.photoEditorView.getWidth(), inGallery.getWidth());
        }

        // An image that can't be read leaves no pending row behind.
        MediaSaver.saveImage(resolver, null, "unreadable.png", "Love");
        try (Cursor rows = resolver.query(images, null, MediaStore.Images.Media.DISPLAY_NAME + "=?",
                new String[] {"unreadable.png"}, null)) {
            assertFalse(rows.moveToFirst());
        }
    }

    /** Lets the font wheel settle on the row at position, as a fling that stops there does. */
    private static void pickFont(EditPhotoActivity activity, int position) {
        FontFragment fonts = activity.fontFragment;
        PickerLayoutManager wheel = (PickerLayoutManager) fonts.fontList.getLayoutManager();
        layOut(fonts.fontList);
        // The first layout makes a row exist so its width can be read.
        int rowWidth = fonts.fontList.getChildAt(0).getWidth();
        // An offset of (list width − row width) / 2 centres the target row. With a 320 px list and
        // 100 px rows that is 110 px. The second layout applies the scroll, and the idle scroll
        // state makes the picker act on the centred row.
        wheel.scrollToPositionWithOffset(position, (fonts.fontList.getWidth() - rowWidth) / 2);
        layOut(fonts.fontList);
        wheel.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void pickingAFontOfAMissingPackInstallsItAndThenSetsItsTypeface() throws Exception {
        EditPhotoActivity activity = openEditor();
        // Row 7 of the font list is the one this test treats as belonging to a pack not yet
        // present.
        int lavigne = 7;
        TextView text = activity.strokeTextView;
        Typeface before = text.getTypeface();

        FontItem row = (FontItem) activity.fontFragment.fonts.get(lavigne);
        pickFont(activity, lavigne);
        // The first pick only marks the row loading. Once the looper runs, a dialog is showing,
        // loading is cleared and the typeface is still the old one, so this pick installs without
        // applying.
        assertTrue(row.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(row.loading);
        assertSame(before, text.getTypeface());

        // The second pick finds the pack present and applies its typeface.
        pickFont(activity, lavigne);
        assertNotEquals(before, text.getTypeface());
        // The pack's file is a monospaced font: both words measure the same, as with no stock font.
        assertEquals(text.getPaint().measureText("iiii"), text.getPaint().measureText("WWWW"), 0.01f);
    }

    @Test
    public void aPremiumFontOpensTheSubscribeDialogAndStaysUnapplied() {
        EditPhotoActivity activity = openEditor();
        // Row 3 is flagged premium in the fragment's own font data, checked before any pick.
        int allura = 3;
        assertTrue(((FontItem) activity.fontFragment.fonts.get(allura)).premium);
        Typeface before = activity.strokeTextView.getTypeface();

        // Picking twice, with the looper run after each, repeats the missing-pack flow. For a
        // premium row it ends with activity.dialog showing the go-pro view and the typeface
        // unchanged.
        pickFont(activity, allura);
        shadowOf(Looper.getMainLooper()).idle();
        pickFont(activity, allura);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.dialog);
        assertTrue(activity.dialog.isShowing());
        assertNotNull(activity.dialog.findViewById(R.id.text_view_go_pro));
        assertSame(before, activity.strokeTextView.getTypeface());
    }
}
