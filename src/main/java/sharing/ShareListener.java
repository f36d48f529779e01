package sharing;

/**
 * The host of a message screen's share sheet: an option was chosen, the sheet is gone, a share
 * finished or was dismissed. As the sheet's app.share.ShareListener it passes clicks and hiding on.
 */
public interface ShareListener extends app.share.ShareListener {
    void clearShareSheet();

    void onShareOptionSelected(int id);

    void onShareCompleted();

    void onShareDismissed();

    @Override
    default void onHidden() {
        clearShareSheet();
    }

    @Override
    default void onShare(int id, String content) {
        onShareOptionSelected(id);
    }
}
