package share;

/**
 * Told when the share sheet of a linked message has closed, so that its listener is dropped.
 */
public interface ShareResultCallback {
    void clearFragmentListener();
}
