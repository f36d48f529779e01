package sheet;

/**
 * Told which option (a view id) of a linked message's share sheet was chosen.
 */
public interface SheetActionCallback {
    void onActionSelected(int id);
}
