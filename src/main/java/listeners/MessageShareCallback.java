package listeners;

/**
 * Records and indexes a shared message.
 */
public interface MessageShareCallback {
    void shareMessage(String postId, String title, String message);
}
