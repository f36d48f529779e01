/*
 * Copies the shown picture from Storage into a cache file and opens the system share chooser for
 * it. A constructor captures the picture's path and the progress dialog on the main thread. run
 * then blocks a background thread on the download and writes the file. Finally it posts back to
 * the main thread to dismiss the dialog and start the chooser, or to show a failure toast.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.QuoteModel;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;

import utils.AppUtils;

/**
 * Shares the picture a detail screen shows (run off the main thread): reads it from Storage into the
 * cache's pictures folder, then, on the main thread, closes the screen's progress dialog and offers
 * the picture to other apps.
 */
public final class ShareTask implements Runnable {
    /** The largest picture that is shared. */
    public static final long MAX_BYTES = 8L * 1024 * 1024;
    public final BaseActivity activity;
    public final String quotePath;
    public final ProgressDialog progressDialog;

    public ShareTask(FavoriteDetailActivity activity) {
        // Captured at construction, so paging after the tap does not change which picture is
        // shared.
        this(activity, ((QuoteModel) activity.pictures.get(activity.positionOfPic)).quotePath, activity.progressDialog);
    }

    public ShareTask(DetailActivity activity) {
        this(activity, activity.pictures.get(activity.positionOfPic).path, activity.progressDialog);
    }

    private ShareTask(BaseActivity activity, String quotePath, ProgressDialog progressDialog) {
        this.activity = activity;
        this.quotePath = quotePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        Uri picture = null;
        try {
            // Tasks.await blocks this thread until the download ends and throws if it fails,
            // including for a picture larger than MAX_BYTES.
            byte[] bytes = Tasks.await(AppUtils.pictureRef(quotePath).getBytes(MAX_BYTES));
            File folder = new File(activity.getCacheDir(), "pictures");
            folder.mkdirs();
            // Named after the path's last segment, so "quotes/love/a.png" becomes "a.png"; sharing
            // the same picture again overwrites that file.
            File file = new File(folder, new File(quotePath).getName());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            // The authority is the package name plus ".pictures". It has to match a FileProvider
            // declared for this cache folder, or getUriForFile throws and the share fails.
            picture = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pictures", file);
        } catch (Exception e) {
            Log.w("ShareTask", "picture not shared: " + quotePath, e);
        }
        // A final copy, so the lambda can read it.
        Uri shared = picture;
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            if (shared == null) {
                Toast.makeText(activity, "The picture could not be shared.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The type is always image/png, and the read grant lets the receiving app open the
            // content URI.
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, shared).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(send, "Share via"));
        });
    }
}
