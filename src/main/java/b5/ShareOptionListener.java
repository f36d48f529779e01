package b5;

/**
 * Told which share option (a view id of the share sheet) was chosen.
 */
public interface ShareOptionListener {
    void onShareOptionClicked(int id);
}
