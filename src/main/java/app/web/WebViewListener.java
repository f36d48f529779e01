package app.web;

/**
 * The web view listener under the name the post screen's ActivityListener implements; it is the
 * listener that WebViewController keeps.
 */
public interface WebViewListener extends weblistener.WebViewListener {
}
