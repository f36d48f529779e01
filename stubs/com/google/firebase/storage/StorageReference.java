// Part of the Firebase Storage replacement (FirebaseStorage): Firebase's StorageReference, the
// "gs://bucket/path" address of one stored file. The stored files are those of the folder
// com/google/firebase/storage/files on the class path (stubs/com/google/firebase/storage/files), by
// path: every bucket names that one folder. getBytes reads the file (Glide loads it through
// StorageGlideModule).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public final class StorageReference {
    public final String url;

    public StorageReference(String url) {
        this.url = url;
    }

    /** The file's path in its bucket ("/quotes/a.png"). */
    public String getPath() {
        return URI.create(url).getPath();
    }

    /** The stored file's bytes; fails when there is no such file or it is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        try (InputStream in = StorageReference.class.getResourceAsStream("files" + getPath())) {
            if (in == null) {
                return Tasks.forException(new FileNotFoundException("no stored file " + url));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
                if (bytes.size() > maxDownloadSizeBytes) {
                    return Tasks.forException(new IOException("stored file larger than " + maxDownloadSizeBytes + " bytes: " + url));
                }
            }
            return Tasks.forResult(bytes.toByteArray());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
