// Stand-in for datatransport's TransportContext (Firebase datatransport, not served here): the
// backend name an event is sent through.
package d6;

public class t_2 {
    public final String backendName;

    public t_2(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ")";
    }
}
