package callbacks;

/** Told to index a shown message (app indexing). */
public interface MessageIndexListener {
    void onMessageIndexed(String id, String title, String text);
}
