/*
 * Saves a snapshot bitmap as a full-quality PNG named imageName in the app's Pictures directory,
 * then reports the absolute path or the IOException to the listener. When the external files
 * directory is unavailable it uses a Pictures folder in internal storage instead. Unless
 * transparent is set, the snapshot is first drawn onto white.
 */
package com.dorrolor.love.romance.sms.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the edited image as a PNG named imageName into the app's Pictures folder, then tells
 * the listener the file's path (or the failure).
 */
public class SaveTask {
    public final PhotoEditor photoEditor;
    public final SaveSettings saveSettings;
    public final String imageName;
    public final Editor.Listener listener;

    public SaveTask(PhotoEditor photoEditor, SaveSettings saveSettings, String imageName, Editor.Listener listener) {
        this.photoEditor = photoEditor;
        this.saveSettings = saveSettings;
        this.imageName = imageName;
        this.listener = listener;
    }

    public void save(Bitmap snapshot) {
        Context context = photoEditor.context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        Bitmap image = snapshot;
        // Drawing the snapshot onto an opaque white bitmap of the same size fills its see-through
        // pixels, so a half-transparent pixel comes out as a lighter tint rather than staying
        // clear.
        if (!saveSettings.transparent) {
            image = Bitmap.createBitmap(snapshot.getWidth(), snapshot.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(snapshot, 0, 0, null);
        }
        File file = new File(dir, imageName);
        try {
            // isDirectory is checked first because mkdirs returns false for a directory that
            // already exists; a failure here goes to onFailure just like a write error.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            listener.onFailure(e);
            return;
        }
        // Runs only after try-with-resources has closed the stream without an exception.
        listener.onSuccess(file.getAbsolutePath());
    }
}
