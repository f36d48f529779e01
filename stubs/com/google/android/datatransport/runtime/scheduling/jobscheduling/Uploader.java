// Stand-in for datatransport's Uploader (Firebase datatransport, not served here): workScheduler
// schedules a context's upload for an attempt number.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public final WorkInitializer.Scheduler workScheduler = new WorkInitializer.Scheduler();
}
