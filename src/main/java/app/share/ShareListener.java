package app.share;

/**
 * Implemented by the host context of the share sheet. onShare gets the clicked view id and the
 * text.
 */
public interface ShareListener {
    public void onHidden();

    public void onShare(int id, String content);
}
