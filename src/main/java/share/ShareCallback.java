package share;

import listeners.ShareActionListener;

/**
 * The message-link screen's name of ShareActionListener: shares the message to Facebook or Messenger.
 */
public interface ShareCallback extends ShareActionListener {
}
