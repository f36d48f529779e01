// Stand-in for a datatransport scheduler job (Firebase datatransport, not served here): b holds the
// transport contexts, c schedules a context's upload for an attempt number.
package j6;

import java.util.ArrayList;
import java.util.List;

public class p {
    public final Store b = new Store();
    public final Scheduler c = new Scheduler();

    public static final class Store {
        public final List<d6.t_2> contexts = new ArrayList<>();

        public Iterable<d6.t_2> r() {
            return contexts;
        }
    }

    public static final class Scheduler {
        public final List<String> scheduled = new ArrayList<>();

        public void b(d6.t_2 context, int attempt) {
            scheduled.add(context + "#" + attempt);
        }
    }
}
