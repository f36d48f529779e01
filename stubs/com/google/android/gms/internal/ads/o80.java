// Stand-in for Novoda Merlin's register of connectables (Merlin network monitor, not served here),
// under the obfuscated name AdInitListener casts to: t = the registered connectables (le.c_2).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class o80 {
    public final List<le.c_2> t = new ArrayList<>();
}
