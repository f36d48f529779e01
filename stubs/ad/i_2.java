// Part of the Firebase Storage replacement (ad.f_2): com.google.firebase.storage.StorageReference
// under its obfuscated name, the "gs://bucket/path" address of one stored file.
package ad;

public final class i_2 {
    public final String url;

    public i_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
