// Alias of com.google.firebase.database.FirebaseDatabase under the name the content sync (app/sync)
// calls, handed on to the Realtime Database replacement sb.h_2 (the one in-process tree): b =
// getInstance, c = getReference (the root).
package tb;

public final class k_2 {
    public final sb.h_2 database;

    private k_2(sb.h_2 database) {
        this.database = database;
    }

    public static k_2 b() {
        return new k_2(sb.h_2.b());
    }

    public i_2 c() {
        sb.f_2 root = database.c();
        return new i_2(root.b, root.c);
    }
}
