package app.share;

/**
 * Implemented by the host context of the share sheet. onShare gets the clicked view id and the
 * text.
 */
public interface ShareListener {
    public void onHidden();

    public void onShare(int id, String content);

    /** The message share sheet's name for onHidden. */
    default void onDismiss() {
        onHidden();
    }

    /** The message share sheet's name for a click: the sheet has no text of its own. */
    default void onShareItemClick(int id) {
        onShare(id, null);
    }
}
