// Stand-in for com.novoda.merlin.Connectable (Novoda Merlin network monitor, not served here): told
// when the network connects.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
