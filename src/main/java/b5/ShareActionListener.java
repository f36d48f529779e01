package b5;

/**
 * Shares the selected message to Facebook or Messenger.
 */
public interface ShareActionListener {
    void shareToFacebook();

    void shareToMessenger();
}
