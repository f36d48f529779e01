package playtasks;

/**
 * Called once a Play task has finished, successfully or not (as OnCompleteListener).
 */
public interface TaskCompletionListener {
    void onComplete(Event event);
}
