// Stand-in for com.google.firebase.FirebaseApp (firebase-common) under its obfuscated name, as the
// real class can't start here without the project's Firebase options: i = initializeApp, e =
// getInstance, c = get (a component of the app; the Remote Config component ra.d_2).
package ka;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private static f_2 defaultApp;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        this.context = context;
    }

    /** Initialises the default app once; later calls return it. */
    public static synchronized f_2 i(Context context) {
        if (defaultApp == null) {
            Context applicationContext = context.getApplicationContext();
            defaultApp = new f_2(applicationContext != null ? applicationContext : context);
        }
        return defaultApp;
    }

    public static synchronized f_2 e() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** The app's component of this type, or null when the app has none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T c(Class<T> type) {
        if (type == ra.d_2.class) {
            return (T) components.computeIfAbsent(type, key -> new ra.d_2(context));
        }
        return null;
    }
}
