// Part of the Firebase Storage replacement (ad.f_2): com.google.firebase.storage.StorageReference
// under its obfuscated name, the "gs://bucket/path" address of one stored file. The stored files are
// those of the folder ad/storage on the class path (stubs/ad/storage), by path: every bucket names
// that one folder. getBytes reads the file (Glide loads it through ad.StorageGlideModule).
package ad;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public final class i_2 {
    public final String url;

    public i_2(String url) {
        this.url = url;
    }

    /** The file's path in its bucket ("/quotes/a.png"). */
    public String getPath() {
        return URI.create(url).getPath();
    }

    /** The stored file's bytes; fails when there is no such file or it is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        try (InputStream in = i_2.class.getResourceAsStream("storage" + getPath())) {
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
        return other instanceof i_2 && ((i_2) other).url.equals(url);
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
