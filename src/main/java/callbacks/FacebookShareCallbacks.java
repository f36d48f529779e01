package callbacks;

/** Shares the current message to Facebook or to Messenger. */
public interface FacebookShareCallbacks {
    void shareToFacebook();

    void shareToMessenger();
}
