// Stand-in for com.novoda.merlin.Connectable (Novoda Merlin network monitor, not served here) under
// its obfuscated name: told when the network connects.
package le;

public interface c_2 {
    void onConnect();
}
