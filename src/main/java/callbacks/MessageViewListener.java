package callbacks;

/** Told each time a message is shown (for view tracking). */
public interface MessageViewListener {
    void onMessageViewed(String id, String title, String text);
}
