// Replacement of com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served here)
// under its obfuscated name: a = getInstance, e = getReferenceFromUrl ("gs://bucket/path"). The files
// are served from a folder (see ad.i_2); the sample data of the messages bundle names no stored icon.
package ad;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public i_2 e(String url) {
        return new i_2(url);
    }
}
