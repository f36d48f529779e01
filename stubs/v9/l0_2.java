// Part of the Realtime Database replacement (stubs/sb): Firebase's PriorityUtilities under an
// obfuscated name: D = parsePriority(path, priority), the priority node of a write.
package v9;

public final class l0_2 {
    private l0_2() {
    }

    public static fc.t_2 D(xb.h_2 path, Object priority) {
        return new fc.t_2(priority);
    }
}
