package host;

/** The host of a message's share menu: an item was clicked, or the menu closed. */
public interface ShareListener extends app.share.ShareListener {
    void onMessageMenuClick(int id);

    void onMessageMenuClosed();

    /** The share sheet was hidden: the menu closed. */
    @Override
    default void onHidden() {
        onMessageMenuClosed();
    }

    /** A share sheet item was clicked. */
    @Override
    default void onShare(int id, String content) {
        onMessageMenuClick(id);
    }
}
