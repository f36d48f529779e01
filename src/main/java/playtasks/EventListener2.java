package playtasks;

/**
 * Called once a Play task has finished, successfully or not (as OnCompleteListener).
 */
public interface EventListener2 {
    void onComplete(Event event);
}
