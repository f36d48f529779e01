/*
 * Reacts to a font picked in the picker: it looks up the FontItem by position and then applies its
 * typeface, shows a subscription dialog, or starts a download of its bundle. Whether the bundle is
 * installed decides the path. For installed fonts, a premium item blocks non-premium users with
 * the dialog; otherwise the asset typeface is applied to strokeTextView in the style held in
 * activity.textStyle. For a missing bundle, the item is flagged as loading and an install request
 * is sent, with callbacks bound to the main-thread executor.
 */
package app.texteditor.style;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;
import com.dorrolor.love.romance.sms.bundle.textphoto.views.PickerLayoutManager;

import java.util.Set;
import java.util.concurrent.Executor;

import editing.FontEditor;
import editing.FontItem;
import install.ModuleRequest;
import modules.ModuleManagers;
import editphoto.ApplicationClickListener;
import editphoto.BackKeyListener;
import editphoto.DismissClickListener;
import editphoto.DownloadFailureCallback;
import editphoto.DownloadSuccessCallback;
import tasks.PendingTask;
import tasks.FailureRegistration;
import tasks.MainExecutors;

public final class FontSelectionListener implements PickerLayoutManager.ItemSelectedListener {

    /**
     * Supplies the editor and the font list; while its editor is null, every selection is ignored.
     */
    public final FontFragment fragment;

    /**
     * position comes from the picker layout manager and must be a valid index into fragment.fonts,
     * or get throws.
     */
    @Override
    public final void onFontSelected(int position) {
        FontFragment fragment = this.fragment;
        FontEditor editor = fragment.editor;
        if (editor != null) {
            // position indexes fragment.fonts. The list is raw, so the cast expects every entry
            // to be a FontItem.
            FontItem fontItem = (FontItem) fragment.fonts.get(position);
            // The editor is assumed to be the EditPhotoActivity, and every later step reads or
            // changes that activity's state.
            EditPhotoActivity activity = (EditPhotoActivity) editor;

            // Installation is checked with a fresh manager from ModuleManagers against the item's
            // bundle name, so fonts that share a bundle share this result.
            boolean installed = ModuleManagers.create(activity).installedModules().contains(fontItem.bundleName);
            if (installed) {
                // A premium font needs activity.isPremium; without it the font is not applied and
                // the subscribe dialog is offered instead.
                if (fontItem.premium && !activity.isPremium) {
                    // A new dialog is built only when none exists or the old one is hidden, so
                    // repeated picks while it shows do not stack dialogs.
                    if (activity.dialog == null || !activity.dialog.isShowing()) {
                        activity.dialog = new Dialog(activity, R.style.Theme_Dialog);
                        activity.dialog.requestWindowFeature(1);
                        activity.dialog.setCancelable(true);
                        // Everything below, including show, runs only when the dialog has a
                        // window. Otherwise the new dialog is stored in activity.dialog but never
                        // shown.
                        if (activity.dialog.getWindow() != null) {
                            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            Window window = activity.dialog.getWindow();
                            WindowManager.LayoutParams layoutParams = window.getAttributes();

                            // The dialog fills the screen and is anchored to the bottom, and
                            // clearing FLAG_DIM_BEHIND leaves the content behind it undimmed.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            layoutParams.gravity = Gravity.BOTTOM;

                            layoutParams.flags = layoutParams.flags & (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                            window.setAttributes(layoutParams);

                            // This overrides the setCancelable(true) above, so back presses and
                            // outside touches do not cancel the dialog.
                            activity.dialog.setCancelable(false);
                            activity.dialog.setContentView(R.layout.dialog_subscribe);

                            TextView textViewGoPro = activity.dialog.findViewById(R.id.text_view_go_pro);
                            ImageView closeProDialog = activity.dialog.findViewById(R.id.closeProDialog);
                            // The close icon, the go-pro text and key presses each get a listener
                            // built with the activity.
                            closeProDialog.setOnClickListener(new DismissClickListener(activity));

                            RelativeLayout relativeLayoutWatchAds = activity.dialog.findViewById(R.id.relative_layout_watch_ads);
                            // The watch-ads option in the layout is hidden, which leaves the close
                            // icon and the go-pro text as the dialog's actions.
                            relativeLayoutWatchAds.setVisibility(View.GONE);

                            textViewGoPro.setOnClickListener(new ApplicationClickListener(activity));

                            activity.dialog.setOnKeyListener(new BackKeyListener(activity));
                            activity.dialog.show();
                        }
                    }
                } else {
                    // The font is free or the user is premium, so the typeface is loaded from the
                    // assets folder font/ by its file name.
                    String data = fontItem.fileName;
                    Log.e("5klovequotes", "Font :" + data);
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/" + data);

                    // activity.textStyle picks the style: 1 gives BOLD_ITALIC, 2 BOLD, 3 ITALIC,
                    // and any other value NORMAL. For example, a stored 2 applies the new face in
                    // bold.
                    int textStyle = activity.textStyle;
                    if (textStyle != 1) {
                        if (textStyle != 2) {
                            if (textStyle != 3) {
                                activity.strokeTextView.setTypeface(typeface, Typeface.NORMAL);
                            } else {
                                activity.strokeTextView.setTypeface(typeface, Typeface.ITALIC);
                            }
                        } else {
                            activity.strokeTextView.setTypeface(typeface, Typeface.BOLD);
                        }
                    } else {
                        activity.strokeTextView.setTypeface(typeface, Typeface.BOLD_ITALIC);
                    }
                }
            } else {
                // For a missing bundle, the item is flagged as loading in activity.fontFragment's
                // list, and notifyItemChanged makes that fragment's adapter rebind the row.
                FontFragment fontFragment = activity.fontFragment;
                FontItem fontData = (FontItem) fontFragment.fonts.get(position);
                fontData.loading = true;
                fontFragment.fonts.set(position, fontData);
                fontFragment.fontAdapter.notifyItemChanged(position);

                // This second check uses activity.downloadManager; if that manager already lists
                // the bundle, no install is requested here.
                Set<String> downloadedFonts = activity.downloadManager.installedModules();
                String fontName = fontItem.bundleName;
                if (!downloadedFonts.contains(fontName)) {
                    Log.w("5klovequotes", "Bundle doesnt exist: " + fontName);

                    // activity.downloadListener is added to the manager before the install request
                    // is made.
                    activity.downloadManager.addListener(activity.downloadListener);
                    // The request names only this font's bundle.
                    ModuleRequest.Builder builder = new ModuleRequest.Builder();
                    builder.modules.add(fontName);
                    ModuleRequest request = new ModuleRequest(builder);
                    PendingTask installTask = activity.downloadManager.requestInstall(request);

                    // The success callback gets the bundle name, and both callbacks are bound to
                    // MainExecutors.mainThread.
                    DownloadSuccessCallback callback = new DownloadSuccessCallback(activity, fontName);

                    Executor thread = MainExecutors.mainThread;
                    installTask.addSuccessListener(thread, callback);

                    DownloadFailureCallback failureCallback = new DownloadFailureCallback(activity);
                    // The failure callback is wrapped in a FailureRegistration and appended
                    // straight to the task's listener list, then notifyListeners is called on the
                    // task.
                    FailureRegistration failureRegistration = new FailureRegistration(thread, failureCallback);
                    installTask.listeners.add(failureRegistration);
                    installTask.notifyListeners();
                }
            }
        }
    }

    /**
     * Keeps the fragment whose editor and font list each selection reads.
     */
    public FontSelectionListener(FontFragment fragment) {
        this.fragment = fragment;
    }
}
