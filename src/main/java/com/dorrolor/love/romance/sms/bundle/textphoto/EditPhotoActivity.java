/*
 * Hosts the screen where a quote is set as styled text over a background picture and then saved as
 * an image. onCreate builds a PhotoEditor over the editor view, adds the "quote" intent extra as a
 * black text, and fills a seven-page tool pager whose pages call back into this activity through
 * the editor interfaces it implements. onTextAdded records the newest text view and its frame, and
 * the apply methods restyle whichever text was recorded last, so they need a text to have been
 * added first. A gallery pick passes through a uCrop crop step before it becomes the background,
 * and the finish button hands a snapshot to a save task. A download listener is attached to a
 * module manager between onStart and onStop.
 */
package com.dorrolor.love.romance.sms.bundle.textphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.photoeditor.PhotoEditor;
import com.dorrolor.love.romance.sms.photoeditor.PhotoEditorView;
import com.dorrolor.love.romance.sms.photoeditor.RoundFrameLayout;
import com.dorrolor.love.romance.sms.photoeditor.SaveSettings;
import com.dorrolor.love.romance.sms.photoeditor.SaveTask;
import com.dorrolor.love.romance.sms.photoeditor.StrokeTextView;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import editorkit.GlRenderView;
import editorkit.PhotoEditorListener;
import editorkit.SnapshotCallback;
import editorkit.ViewAnimator;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import editing.BackgroundEditor;
import editing.BackgroundItem;
import editing.ColorPickListener;
import editing.FontEditor;
import editing.ShadowEditorHost;
import editing.SpacingEditorHost;
import editing.TextColorEditor;
import editing.TextFormatEditor;

import app.texteditor.style.TextColorFragment;
import app.texteditor.style.FontFragment;
import app.texteditor.style.TextFormatFragment;
import app.texteditor.style.TextHighlightFragment;
import app.texteditor.style.TextShadowFragment;
import app.texteditor.style.TextSpacingFragment;

import toolbar.ToolbarListener;
import locale.LocaleHelper;
import androidx.core.content.ContextCompat;
import downloads.DownloadEvent;
import downloads.DownloadHelper;
import downloads.DownloadListener;
import downloads.ModuleInstaller;
import modules.ModuleManagers;
import editphoto.ActivityHolder;
import editphoto.EditorStateListener;
import adapters.TextToolsAdapter;
import dialogs.ExitDialog;
import background.BackgroundFragment;
import background.BackgroundHost;
import imageutils.BitmapLoader;
import com.bumptech.glide.Glide;

/**
 * Acts as the single callback target for the photo editor, the text tool pages, the background
 * page and the toolbar, so its state is kept in public fields that those collaborators can reach
 * directly.
 */
public class EditPhotoActivity extends BaseActivity implements View.OnClickListener, TextColorEditor, FontEditor, TextFormatEditor, BackgroundEditor, ShadowEditorHost, SpacingEditorHost, PhotoEditorListener, BackgroundHost, ColorPickListener, ToolbarListener {

    public static final int DEFAULT_ZERO = 0;
    public RelativeLayout mainToolLayout;
    public ViewPager textToolPager;
    public FontFragment fontFragment;
    public RelativeLayout textToolLayout;
    public TabLayout textToolTabs;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView finishButton;
    public PhotoEditorView photoEditorView;
    public StrokeTextView strokeTextView;
    public PhotoEditor photoEditor;
    public Dialog dialog;

    /**
     * Last colour chosen for the text; applyTextColor updates it before repainting.
     */
    public int textColor = Color.parseColor("#000000");
    /**
     * Gate for the back-to-main-tools button: that branch acts only while this is 0 and raises it
     * to 1 when it runs.
     */
    public int backStep = DEFAULT_ZERO;
    public int backgroundColor;
    /**
     * Number of texts the PhotoEditor reports as added; onClick refuses a new text once this
     * reaches 6.
     */
    public int itemCount;
    /**
     * Last typeface style code (1 to 4) passed to applyTextStyle; the caps codes 5 and 6 leave it
     * unchanged.
     */
    public int textStyle;
    /**
     * Index of the active tool set; the back-to-main-tools branch resets it to 0.
     */
    public int toolsPosition = DEFAULT_ZERO;
    public int lastPosition = 0;

    public RelativeLayout photoToolLayout;
    public RelativeLayout colorPhotoLayout;
    public RoundFrameLayout colorPickerFrame;
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public ProgressDialog progressDialog;
    /**
     * Two hex digits prepended as the alpha byte of every highlight colour built in
     * applyBackgroundColor.
     */
    public String alphaHex = "66";
    /**
     * Alpha from 0 to 255 that applyTextColor reapplies to the text colours, so a new colour keeps
     * the current transparency.
     */
    public int textAlpha = 255;
    public int lastAction = 0;
    public int lastIndex = 0;
    /**
     * Request code of the gallery chooser, matched in onActivityResult to tell a picked image from
     * a finished crop.
     */
    public final int pickImageRequest = 123;
    public boolean isPremium = false;
    public ModuleInstaller downloadManager;
    public DownloadListener downloadListener;
    /**
     * Id of the download this screen reacts to; onDownloadUpdate ignores events carrying any other
     * id.
     */
    public int downloadId = -1;
    /** The text being styled (the same view as strokeTextView; the shadow and spacing pages read this name). */
    public StrokeTextView textView;
    /** The background frame of that text (the same view as colorPickerFrame; the highlight page reads this name). */
    public RoundFrameLayout textBackgroundView;
    public int shadowRadius;
    public int shadowOffset;
    public int shadowColor = Color.parseColor("#000000");

    /** The PhotoEditor added a text: it becomes the text the tool pages style. */
    @Override
    public final void onTextAdded(StrokeTextView textView, RoundFrameLayout frame, int numberOfAddedViews) {
        // Both name pairs point at the same view and frame, so pages reading either name style the
        // text just added; later apply calls act on this text until another is added.
        this.strokeTextView = textView;
        this.textView = textView;
        this.colorPickerFrame = frame;
        this.textBackgroundView = frame;
        // Taken from the editor rather than counted here, so the count follows whatever the
        // PhotoEditor reports.
        this.itemCount = numberOfAddedViews;
    }

    @Override
    public final void onBackgroundColorSelected(int colorCode) {
        applyBackgroundColor(colorCode);
    }

    @Override
    public final void openImagePicker() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, and the MIME extra narrows the offered files to JPEG and PNG.
        Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);

        pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        // The result returns to onActivityResult under pickImageRequest, which starts the crop
        // step.
        startActivityForResult(Intent.createChooser(pickImageIntent, "Select Picture"), pickImageRequest);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached so the locale helper works on a fully set-up
        // context before any resources are loaded.
        LocaleHelper.install(this);
    }

    public final void applyTextColor(int colorCode) {
        textColor = colorCode;
        // Clearing the shader first drops any gradient fill; otherwise the shader would keep
        // painting over the plain colour.
        strokeTextView.getPaint().setShader(null);
        strokeTextView.setTextColor(colorCode);
        StrokeTextView strokeTextView = this.strokeTextView;
        // Re-reads the colour state list just set and replaces its alpha with textAlpha; for
        // example with textAlpha 128 an opaque red becomes half transparent.
        strokeTextView.setTextColor(strokeTextView.getTextColors().withAlpha(textAlpha));
    }

    public final void applyBackgroundColor(int colorCode) {
        this.backgroundColor = colorCode;
        // Masks off the alpha byte and prints the remaining RGB as six upper-case hex digits; for
        // colorCode 0xFFFF0000 the mask gives 0x00FF0000 and the string "FF0000".
        @SuppressLint("DefaultLocale") String value = String.format("%06X", colorCode & 0x00FFFFFF);
        // The final string is "#" + alphaHex + RGB, so with the example above and alphaHex "66"
        // the frame gets "#66FF0000" whatever alpha the picked colour had.
        colorPickerFrame.getDelegate().setBackgroundColor(Color.parseColor("#" + alphaHex + value));
    }

    @Override
    public final void onBackgroundSelected(BackgroundItem backgroundItem) {
        // A preset background replaces the source image with a drawable resource, discarding any
        // picked or cropped picture.
        photoEditorView.getSource().setImageResource(backgroundItem.resourceId);
    }

    @SuppressLint("WrongConstant")
    public final void applyTextGravity(int textGravity) {
        // Codes 1, 2 and 3 map to left, centre and right; any other value leaves the gravity
        // unchanged.
        switch (textGravity) {
            case 1:
                strokeTextView.setGravity(Gravity.LEFT);
                break;
            case 2:
                strokeTextView.setGravity(Gravity.CENTER);
                break;
            case 3:
                strokeTextView.setGravity(Gravity.RIGHT);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public final void applyTextStyle(int type) {
        // Codes 1 to 4 change the typeface style and are remembered in textStyle, while 5 and 6
        // only switch all-caps on or off; other codes do nothing.
        switch (type) {
            case 1:
                strokeTextView.setTypeface(strokeTextView.getTypeface(), Typeface.BOLD_ITALIC);
                this.textStyle = type;
                break;
            case 2:
                strokeTextView.setTypeface(strokeTextView.getTypeface(), Typeface.BOLD);
                this.textStyle = type;
                break;
            case 3:
                strokeTextView.setTypeface(strokeTextView.getTypeface(), Typeface.ITALIC);
                this.textStyle = type;
                break;
            case 4:
                // Typeface.create with NORMAL derives a plain variant from the current face,
                // instead of passing a style flag to the two-argument setTypeface as the other
                // cases do.
                strokeTextView.setTypeface(Typeface.create(strokeTextView.getTypeface(), Typeface.NORMAL));
                this.textStyle = type;
                break;
            case 5:
                strokeTextView.setAllCaps(true);
                break;
            case 6:
                strokeTextView.setAllCaps(false);
                break;
        }
    }

    @Override
    public final void onDownloadUpdate(Object data) {
        // The cast throws a ClassCastException if the update carries anything other than a
        // DownloadEvent.
        DownloadEvent downloadEvent = (DownloadEvent) data;
        if (downloadEvent.getDownloadId() == downloadId
                && downloadEvent.getStatus() == 5) {
            Log.w("5klovequotes", "Downloaded:" + downloadId);
            // The file is opened only on API 26 or newer; on older devices a finished download is
            // just logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DownloadHelper.openFile(this);
            }
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both the pick and the crop request.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequest) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                if (uri != null) {
                    File cacheDir = getCacheDir();
                    // Every crop writes to the same file in the app cache, so each new crop
                    // replaces the previous one.
                    Uri destinationUri = Uri.fromFile(new File(cacheDir, "SampleCropImage"));
                    UCrop.Options options = new UCrop.Options();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
                    // Both aspect-ratio values are set to 0 and free-style cropping is enabled, so
                    // the user drags the crop frame freely; the result is compressed as JPEG.
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setFreeStyleCropEnabled(true);
                    // The option bundle is merged after the input and output URIs, so uCrop
                    // receives all settings in one extras bundle.
                    bundle.putAll(options.getOptionBundle());
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(EditPhotoActivity.this, UCropActivity.class);
                    cropIntent.putExtras(bundle);
                    // Started with UCrop.REQUEST_CROP so the cropped result comes back into the
                    // branch below.
                    startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
                } else {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (data != null) {
                    final Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                    if (resultUri != null) {
                        try {
                            // The cropped file is decoded to a bitmap and then shown through
                            // Glide; a decode failure only prints the stack trace and the old
                            // background stays.
                            Bitmap imageBitmap = BitmapLoader.loadBitmap(this, resultUri);
                            Glide.with(this).load(imageBitmap).into(photoEditorView.getSource());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back works in layers: an open "QUOTES" fragment pops back to the "EDIT" entry, which
        // stays because the flag is 0; an open "EDIT" fragment clears the whole back stack; only
        // when neither is present does the exit dialog appear.
        if (getSupportFragmentManager().findFragmentByTag("QUOTES") != null) {
            getSupportFragmentManager().popBackStack("EDIT", 0);
            return;
        } else if (getSupportFragmentManager().findFragmentByTag("EDIT") != null) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        Dialog dialog = new ExitDialog(this);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout is visible
        // around its content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAddText_toolbar) {
            // Caps the screen at six texts; for example with itemCount 6 the tap shows the
            // max-item toast and adds nothing.
            if (itemCount < 6) {
                @ColorInt int color = ContextCompat.getColor(this, android.R.color.white);
                String string = getString(R.string.double_tap);
                photoEditor.addText(color, string);
            } else {
                Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btnBackTextTools) {
            if (backStep == 0) {
                ViewAnimator.show(mainToolLayout);
                textToolLayout.setVisibility(View.GONE);
                photoToolLayout.setVisibility(View.GONE);
                // Selects tab index 1, which onCreate labels Format, so the text tools reopen on
                // that page next time.
                TabLayout.Tab fontTab = textToolTabs.getTabAt(1);
                Objects.requireNonNull(fontTab);
                fontTab.select();
                toolsPosition = 0;
                backStep++;
            }
        } else if (id == R.id.btnUndo) {
            photoEditor.undo();
        } else if (id == R.id.btnRedo) {
            photoEditor.redo();
        } else if (R.id.btnBack == id) {
            finish();
        } else if (id == R.id.btnFinish) {
            // The non-cancelable progress dialog stays up until the save listener ends the save.
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Preparing... ");
            progressDialog.setCancelable(false);
            progressDialog.show();
            SaveSettings.Builder builder = new SaveSettings.Builder();
            // Saves an opaque image and asks the editor to clear its helper views first, so the
            // output holds only the composed picture.
            builder.transparent = false;
            builder.clearViews = true;
            SaveSettings saveSettings = new SaveSettings(builder);
            // The name follows day, month, year, underscore, hour, minute, so two saves within the
            // same minute get the same name.
            String imgName = "Quote_" + new SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault()).format(new Date()) + ".png";
            ActivityHolder onSaveListener = new ActivityHolder(this);
            Log.d("PhotoEditor", "Image Path: " + imgName);
            SaveTask saveTask = new SaveTask(photoEditor, saveSettings, imgName, onSaveListener);
            PhotoEditorView photoEditorView = photoEditor.editorView;
            // A visible GL view hands its snapshot to the save task once rendered
            if (photoEditorView.glView.getVisibility() == View.VISIBLE) {
                final GlRenderView glRenderView = photoEditorView.glView;
                SnapshotCallback onSnapshot = new SnapshotCallback(photoEditorView, saveTask);
                // The callback and the pending flag are set before requestRender so the frame it
                // triggers is the one that gets captured.
                glRenderView.callback = onSnapshot;
                glRenderView.capturePending = true;
                glRenderView.requestRender();
            } else {
                // Without a visible GL view the snapshot is taken synchronously from the view
                // helper and passed straight to the save task.
                Bitmap snapshot = photoEditorView.multiViewHelper.getSnapshot();
                saveTask.save(snapshot);
            }
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        SystemClock.currentThreadTimeMillis();
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(1024, 1024);

        setContentView(R.layout.activity_edit_photo);
        FBApplication myApplication = (FBApplication) getApplication();
        AppOpenManager appOpenManager = myApplication.appOpenManager;
        // An app-open ad is requested only when the application holds a manager and that manager
        // has no ad loaded yet.
        if (appOpenManager != null) {
            if (appOpenManager.ad == null) {
                appOpenManager.loadAd();
            }
        }
        SystemClock.currentThreadTimeMillis();
        undoButton = (ImageView) findViewById(R.id.btnUndo);
        ImageView back = (ImageView) findViewById(R.id.btnBack);
        redoButton = (ImageView) findViewById(R.id.btnRedo);
        finishButton = (ImageView) findViewById(R.id.btnFinish);
        ImageView backTextTools = (ImageView) findViewById(R.id.btnBackTextTools);
        ImageView addTextToolBar = (ImageView) findViewById(R.id.btnAddText_toolbar);
        textToolLayout = (RelativeLayout) findViewById(R.id.rl_text_tool);
        mainToolLayout = (RelativeLayout) findViewById(R.id.rl_main_tool);
        photoToolLayout = (RelativeLayout) findViewById(R.id.rl_photo_tool);
        colorPhotoLayout = (RelativeLayout) findViewById(R.id.rl_color_photo);
        photoEditorView = findViewById(R.id.imgPhotoEditor);
        // The source is first filled with plain white and later replaced by the color18 drawable
        // below, so the second load is the one that stays.
        Glide.with(this).load(R.color.white).into(photoEditorView.getSource());
        textToolPager = (ViewPager) findViewById(R.id.viewpagerTextTools);
        textToolTabs = (TabLayout) findViewById(R.id.tablayoutTextTools);
        ViewPager viewPagerImageTools = (ViewPager) findViewById(R.id.viewpagerImageTools);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_circular_loading);
        back.setOnClickListener(this);
        backTextTools.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        photoEditorView.setOnClickListener(this);
        addTextToolBar.setOnClickListener(this);
        RecyclerView recyclerColorPhoto = (RecyclerView) findViewById(R.id.recycler_color_photo);
        SeekBar seekBarPhotoTransparency = (SeekBar) findViewById(R.id.seekbar_photo_transparency);
        SeekBar seekBarRotate = (SeekBar) findViewById(R.id.seekbar_rotate);
        RoundFrameLayout pickerColorPhotoButton = (RoundFrameLayout) findViewById(R.id.btn_picker_color_photo);
        SystemClock.currentThreadTimeMillis();
        PhotoEditor.Builder builder = new PhotoEditor.Builder(this, photoEditorView);
        builder.clipSourceImage = true;
        // The listener must be set before addText below so the added quote comes back through
        // onTextAdded and fills strokeTextView.
        photoEditor = new PhotoEditor(builder);
        photoEditor.listener = this;
        SystemClock.currentThreadTimeMillis();
        SystemClock.currentThreadTimeMillis();
        // Pages are added in the order Font, Format, Color, Background, Highlight, Shadow,
        // Spacing; the tab setup below relies on these indexes 0 to 6.
        TextToolsAdapter adapter = new TextToolsAdapter(getSupportFragmentManager());
        fontFragment = new FontFragment();
        fontFragment.editor = this;
        adapter.addFragment(fontFragment, "Font");
        TextFormatFragment textFormatFragment = new TextFormatFragment();
        adapter.addFragment(textFormatFragment, "Format");
        textFormatFragment.editor = this;
        TextColorFragment textColorFragment = new TextColorFragment();
        adapter.addFragment(textColorFragment, "Color");
        textColorFragment.editor = this;
        // The background page gets no editor reference here, unlike the other six pages.
        adapter.addFragment(new BackgroundFragment(), "Background");
        TextHighlightFragment textHighlightFragment = new TextHighlightFragment();
        adapter.addFragment(textHighlightFragment, "Highlight");
        textHighlightFragment.editor = this;
        TextShadowFragment textShadowFragment = new TextShadowFragment();
        adapter.addFragment(textShadowFragment, "Shadow");
        textShadowFragment.editor = this;
        TextSpacingFragment textSpacingFragment = new TextSpacingFragment();
        adapter.addFragment(textSpacingFragment, "Spacing");
        textSpacingFragment.editor = this;
        textToolPager.setAdapter(adapter);
        // A limit of 7 exceeds the six neighbouring pages, so all seven pages stay alive and keep
        // their state while the user switches tabs.
        textToolPager.setOffscreenPageLimit(7);
        textToolTabs.setupWithViewPager(textToolPager);
        SystemClock.currentThreadTimeMillis();
        // Each tab gets a custom view with a label and a top icon; requireNonNull throws if the
        // pager produced fewer tabs than the indexes used.
        TextView viewCustomFont = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewCustomFont.setText("Font");
        viewCustomFont.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_font_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabFont = textToolTabs.getTabAt(DEFAULT_ZERO);
        Objects.requireNonNull(tabFont);
        tabFont.setCustomView(viewCustomFont);
        TextView viewCustomFormat = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewCustomFormat.setText("Format");
        viewCustomFormat.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_format_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabFormat = textToolTabs.getTabAt(1);
        Objects.requireNonNull(tabFormat);
        tabFormat.setCustomView(viewCustomFormat);
        TextView viewCustomColor = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewCustomColor.setText("Color");
        viewCustomColor.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_color_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabColor = textToolTabs.getTabAt(2);
        Objects.requireNonNull(tabColor);
        tabColor.setCustomView(viewCustomColor);
        TextView viewCustomBackground = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewCustomBackground.setText("Background");
        viewCustomBackground.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, android.R.drawable.ic_menu_gallery, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabBackground = textToolTabs.getTabAt(3);
        Objects.requireNonNull(tabBackground);
        tabBackground.setCustomView(viewCustomBackground);
        TextView viewCustomHighlight = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewCustomHighlight.setText("Highlight");
        viewCustomHighlight.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_highlight_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabHighlight = textToolTabs.getTabAt(4);
        Objects.requireNonNull(tabHighlight);
        tabHighlight.setCustomView(viewCustomHighlight);
        TextView viewTextShadow = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewTextShadow.setText("Shadow");
        viewTextShadow.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_shadow_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabShadow = textToolTabs.getTabAt(5);
        Objects.requireNonNull(tabShadow);
        tabShadow.setCustomView(viewTextShadow);
        TextView viewTextSpacing = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        viewTextSpacing.setText("Spacing");
        viewTextSpacing.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_ZERO, R.drawable.ic_text_spacing_focus, DEFAULT_ZERO, DEFAULT_ZERO);
        TabLayout.Tab tabSpacing = textToolTabs.getTabAt(6);
        Objects.requireNonNull(tabSpacing);
        tabSpacing.setCustomView(viewTextSpacing);
        SystemClock.currentThreadTimeMillis();
        Glide.with(this).load(R.drawable.color18).into(photoEditorView.getSource());
        // The quote comes from the launching intent and is added as the first text, in black.
        String quote = getIntent().getStringExtra("quote");
        @ColorInt int color = ContextCompat.getColor(this, R.color.black);
        photoEditor.addText(color, quote);
        // Premium state is read once at creation and not refreshed while the screen is open.
        this.isPremium = ((FBApplication) getApplication()).isPurchaseReady();
        this.downloadManager = ModuleManagers.create(this);
        // The listener is only created here; onStart registers it with the manager.
        this.downloadListener = new EditorStateListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration depends on the listener from onCreate, and the manager is rebuilt if it is
        // missing, so addListener always has a target.
        if (this.downloadListener != null) {
            if (this.downloadManager == null) {
                this.downloadManager = ModuleManagers.create(this);
            }
            this.downloadManager.addListener(this.downloadListener);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing a listener the manager does not hold may throw IllegalArgumentException, which
        // is caught so stopping the activity cannot crash on it.
        try {
            if (this.downloadListener != null) {
                this.downloadManager.removeListener(this.downloadListener);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
