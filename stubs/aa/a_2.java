// Alias of com.google.android.play.core.listener.StateUpdatedListener (o = onStateUpdate).
package aa;

public interface a_2 {
    void o(Object state);
}
