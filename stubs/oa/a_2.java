// Stand-in for Firebase Analytics' AnalyticsConnector (not served here): a(origin, listener)
// registers a listener for an origin and gives its handle, or null when that origin already has one.
package oa;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, gb.b_2> listeners = new HashMap<>();

    public synchronized b_2 a(String origin, gb.b_2 listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new b_2(origin);
    }
}
