// Stand-in for Firebase Remote Config's config cache (not served here): c is the cached config
// task, b the stored copy, which a() clears.
package dd;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public com.google.android.gms.tasks.Task<?> c;
    public final Storage b = new Storage();

    public static final class Storage {
        public final Map<String, String> values = new HashMap<>();

        public synchronized void a() {
            values.clear();
        }
    }
}
