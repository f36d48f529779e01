package androidx.lifecycle;

/**
 * Alias of androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: A is the
 * process-wide owner, x its lifecycle, to which a(observer) adds an observer and from which
 * b(observer) removes it.
 */
public class v_2 {
    public static final v_2 A = new v_2();

    public final Registry x = new Registry();

    /** The process lifecycle (ProcessLifecycleOwner.get().getLifecycle()). */
    public static final class Registry {
        /** addObserver. */
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }

        /** removeObserver. */
        public void b(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
    }
}
