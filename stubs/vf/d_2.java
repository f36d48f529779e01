// Alias of org.greenrobot.eventbus.EventBus under its obfuscated name (second dictionary): b() =
// getDefault, i/k = register/unregister. It hands on to the first dictionary's alias bg.b_2, so
// both dictionaries share one bus; that bus finds the methods annotated @vf.k_2 too.
package vf;

public final class d_2 {
    private static final d_2 instance = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return instance;
    }

    public final void i(Object subscriber) {
        bg.b_2.b().i(subscriber);
    }

    public final void k(Object subscriber) {
        bg.b_2.b().k(subscriber);
    }
}
