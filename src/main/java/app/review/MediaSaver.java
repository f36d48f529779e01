/*
 * Saves a Bitmap as a PNG into shared image storage through a ContentResolver, with one branch for
 * API levels below 29 and one for 29 and up. The older branch inserts an image row, writes the PNG
 * into it, then passes the row id to saveThumbnail, which stores a JPEG micro thumbnail about 150
 * pixels square. That branch returns the new content URI as a string, or null when nothing was
 * kept. The newer branch inserts a pending row under a Pictures subfolder, writes the PNG, then
 * clears the pending flag, and returns an empty string.
 */
package app.review;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class MediaSaver {



    public static String saveImage( ContentResolver resolver,
                                   Bitmap imageToSave,
                                   String fileName,
                                   String description) {

        // RELATIVE_PATH, IS_PENDING and VOLUME_EXTERNAL_PRIMARY arrived in API 29, so only the
        // second branch uses them.
        if (Build.VERSION.SDK_INT < 29) {

            Uri uri = null;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            // DATE_ADDED is in seconds, so milliseconds are divided by 1000; for example, 1234567
            // ms becomes 1234.
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageToSave != null) {
                    OutputStream imageOut = resolver.openOutputStream(uri);
                    try {
                        // PNG is lossless, so the quality value 85 does not change the output.
                        imageToSave.compress(Bitmap.CompressFormat.PNG, 85, imageOut);
                    } finally {
                        imageOut.close();
                    }

                    // The new row's id is the last path segment of the inserted URI, and it keys
                    // both the thumbnail lookup and the thumbnail row.
                    long id = ContentUris.parseId(uri);
                    Bitmap miniThumb = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
                    saveThumbnail(resolver, miniThumb, id);
                } else {
                    // A null bitmap leaves nothing to write, so the row inserted above is removed
                    // and the method returns null.
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            } catch (Exception e) {
                // Remove the half-written entry on any failure.
                if (uri != null) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            }
            return uri != null ? uri.toString() : null;

        } else {


            File path = new File(Environment.DIRECTORY_PICTURES, "LoveMessages");
            Uri audioCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            ContentValues contentvalues = new ContentValues();
            // TITLE gets a millisecond suffix, while DISPLAY_NAME keeps the name exactly as given.
            contentvalues.put(MediaStore.Images.ImageColumns.TITLE, fileName + "_" + System.currentTimeMillis());
            contentvalues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            contentvalues.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
            contentvalues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            contentvalues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            // DATE_TAKEN stays in milliseconds, unlike DATE_ADDED on the line before it.
            contentvalues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());


            // DIRECTORY_PICTURES is "Pictures", so this stores Pictures/LoveMessages/ with a
            // trailing separator.
            contentvalues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path + File.separator);
            // While IS_PENDING is 1, the row is not visible to other apps; it becomes visible once
            // the update after the write resets the flag.
            contentvalues.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri item = resolver.insert(audioCollection, contentvalues);


            try {
                OutputStream pictureStream = resolver.openOutputStream(item, "w");
                try {
                    imageToSave.compress(Bitmap.CompressFormat.PNG, 85, pictureStream);
                } finally {
                    // Closed before IS_PENDING is cleared, so the published image is complete.
                    pictureStream.close();
                }

                // The same values are written back with IS_PENDING set to 0, which publishes the
                // finished image.
                contentvalues.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(item, contentvalues, null, null);
            } catch (Exception e) {
                // A null bitmap or a failed write leaves no pending entry behind.
                resolver.delete(item, null, null);
                e.printStackTrace();
            }
            // This branch returns an empty string whether or not the write succeeded, unlike the
            // URI-or-null result of the older branch.
            return "";

        }

    }

    public static void saveThumbnail(ContentResolver resolver, Bitmap miniThumb, long id) {


        Matrix matrix = new Matrix();

        // Each axis is scaled to 150 pixels on its own. A 512x384 input gives factors of about
        // 0.29 and 0.39 and an output of about 150x150, so the aspect ratio is not kept.
        float scaleWidth = ((float) 150) / miniThumb.getWidth();
        float scaleHeight = ((float) 150) / miniThumb.getHeight();

        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(miniThumb, 0, 0, miniThumb.getWidth(), miniThumb.getHeight(), matrix, true);

        ContentValues values = new ContentValues(4);
        values.put(MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.MICRO_KIND);
        // The cast to int drops the high bits of ids larger than Integer.MAX_VALUE.
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, (int) id);

        values.put(MediaStore.Images.Thumbnails.HEIGHT, scaledBitmap.getHeight());
        values.put(MediaStore.Images.Thumbnails.WIDTH, scaledBitmap.getWidth());

        Uri url = resolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream thumbOut = resolver.openOutputStream(url);

            // The thumbnail is written as a JPEG at quality 100. If opening or writing the stream
            // throws an IOException, it is caught and the thumbnail row stays in place.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut);
            thumbOut.close();
        } catch (IOException ex) {
        }
    }


}
