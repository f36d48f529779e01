package androidx.lifecycle;

/**
 * Alias of androidx.lifecycle.Observer under its obfuscated name: the app's observers implement
 * g, to which Observer.onChanged is handed on.
 */
public interface t_2<T> extends Observer<T> {
    void g(Object value);

    @Override
    default void onChanged(T value) {
        g(value);
    }
}
