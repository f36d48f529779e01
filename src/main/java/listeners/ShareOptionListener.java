package listeners;

/**
 * Told which share option (a view id of the share sheet) was chosen.
 */
public interface ShareOptionListener {
    void onShareOptionClicked(int id);
}
