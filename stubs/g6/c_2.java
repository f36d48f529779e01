// Stand-in for a datatransport log-event record (Firebase datatransport, not served here): a_2
// names why an event was dropped.
package g6;

public class c_2 {

    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
