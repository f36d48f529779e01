// Stand-in for com.novoda.merlin.Register (Novoda Merlin network monitor, not served here), the
// register of connectables: registerables = the registered connectables.
package com.novoda.merlin;

import java.util.ArrayList;
import java.util.List;

public class Register {
    public final List<Connectable> registerables = new ArrayList<>();
}
