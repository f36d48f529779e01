package androidx.lifecycle;

/** Alias of androidx.lifecycle.LifecycleObserver under its obfuscated name. */
public interface l_2 extends LifecycleObserver {
}
