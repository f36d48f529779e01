// Stand-in for datatransport's SynchronizationGuard (Firebase datatransport, not served here):
// CriticalSection is the critical section it runs.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {

    public interface CriticalSection {
        Object execute();
    }
}
