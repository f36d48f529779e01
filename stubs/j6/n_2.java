// Stand-in for datatransport's upload scheduler (Firebase datatransport, not served here): d
// schedules a context's upload for an attempt number.
package j6;

public class n_2 {
    public final p.Scheduler d = new p.Scheduler();
}
