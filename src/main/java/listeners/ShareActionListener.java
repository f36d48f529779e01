package listeners;

/**
 * Shares the selected message to Facebook or Messenger.
 */
public interface ShareActionListener {
    void shareToFacebook();

    void shareToMessenger();
}
