// Stand-in for datatransport's LogEventDropped record (Firebase datatransport, not served here):
// Reason names why an event was dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {

    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
