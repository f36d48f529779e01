// Stand-in for Firebase Crashlytics' breadcrumb source (not served here): a(handler) registers a
// breadcrumb handler.
package ib;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<jb.a_2> handlers = new ArrayList<>();

    public synchronized void a(jb.a_2 handler) {
        handlers.add(handler);
    }
}
