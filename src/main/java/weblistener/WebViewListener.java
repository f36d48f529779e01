package weblistener;

/**
 * The listener a WebViewController is attached to; the post screen's ActivityListener is one.
 */
public interface WebViewListener {
}
