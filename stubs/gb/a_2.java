// Stand-in for Firebase Crashlytics' analytics deferred proxy (not served here): a is the analytics
// event logger, b the breadcrumb source, c the breadcrumb handlers waiting for analytics.
package gb;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile ib.a_2 a;
    public volatile ib.d_2 b;
    public final List<jb.a_2> c = new ArrayList<>();
}
