// Stand-in for datatransport's SynchronizationGuard (Firebase datatransport, not served here):
// a_2 is the critical section it runs.
package l6;

public class b_2 {

    public interface a_2 {
        Object execute();
    }
}
