// Stand-in for datatransport's WorkInitializer (Firebase datatransport, not served here): store holds
// the transport contexts (loadActiveContexts), scheduler schedules a context's upload for an attempt
// number.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.runtime.TransportContext;

public class WorkInitializer {
    public final Store store = new Store();
    public final Scheduler scheduler = new Scheduler();

    public static final class Store {
        public final List<TransportContext> contexts = new ArrayList<>();

        public Iterable<TransportContext> loadActiveContexts() {
            return contexts;
        }
    }

    public static final class Scheduler {
        public final List<String> scheduled = new ArrayList<>();

        public void schedule(TransportContext context, int attempt) {
            scheduled.add(context + "#" + attempt);
        }
    }
}
