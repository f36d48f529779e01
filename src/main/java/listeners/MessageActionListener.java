package listeners;

/** The host of a message's share menu: an action was chosen, or the menu's callback is cleared. */
public interface MessageActionListener extends app.share.ShareListener {
    void onMessageMenuAction(int action);

    void clearMessageCallback();

    /** The share sheet was hidden: its callback is cleared. */
    @Override
    default void onHidden() {
        clearMessageCallback();
    }

    /** A share sheet item was chosen. */
    @Override
    default void onShare(int id, String content) {
        onMessageMenuAction(id);
    }
}
