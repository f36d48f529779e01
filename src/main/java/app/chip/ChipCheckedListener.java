/*
 * Checked-change listener for checkable items, holding the ChipSelectionManager it was built with.
 */
package app.chip;

public final class ChipCheckedListener implements CheckableItem.OnCheckedChangeListener<CheckableItem<Object>> {
    public final ChipSelectionManager manager;

    public ChipCheckedListener(ChipSelectionManager manager) {
        this.manager = manager;
    }


}
