/*
 * Tracks checked chips by integer view id in a set and keeps each chip's own checked flag in step
 * with it. checkChip first unchecks the chip that checkedChips maps to the current
 * single-selection id, then adds the new id. uncheckChip removes an id unless the user is tapping
 * the only checked chip. notifyListener passes the change on to a ChipGroup listener.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager<T extends CheckableItem<T>> {
    public boolean singleSelection;
    public boolean selectionRequired;
    public SelectionListener listener;

    public final HashMap checkedChips = new HashMap();
    public final HashSet checkedIds = new HashSet();

    public ChipSelectionManager() {
    }

    public final boolean checkChip(CheckableItem<T> chip) {
        int chipId = chip.getId();

        // Checking an id that is already in the set changes nothing and reports false.
        if (this.checkedIds.contains(chipId)) {
            return false;
        } else {
            // Uncheck the currently checked chip first
            Object psChip = this.checkedChips.get(getCheckedId());
            if (psChip != null) {
                T it = (T) psChip;
                this.uncheckChip(it, false);
            }

            boolean changed = this.checkedIds.add(chipId); // true nếu thêm mới
            if (!chip.isChecked()) {
                chip.setChecked(true);
            }
            return changed;
        }
    }

    /**
     * Scans only direct children, in child order, and keeps those that are CheckableItem and whose
     * id is in a snapshot of checkedIds.
     */
    public final ArrayList findCheckedChildIds(ViewGroup parent) {
        HashSet checkedIdsCopy = new HashSet(this.checkedIds);
        ArrayList checkedChildIds = new ArrayList();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckableItem && checkedIdsCopy.contains(child.getId())) {
                checkedChildIds.add(Integer.valueOf(child.getId()));
            }
        }

        return checkedChildIds;
    }

    public final void notifyListener() {
        SelectionListener listener = this.listener;
        if (listener != null) {
            new HashSet(this.checkedIds);
            // The listener must be a ChipGroup$a, and its enclosing ChipGroup is reached through
            // this$0. Any other implementation fails this cast.
            ChipGroup chipGroup = ((ChipGroup$a) listener).this$0;
            ChipGroup.e listenerInternal = chipGroup.y;
            if (listenerInternal != null) {
                chipGroup.z.findCheckedChildIds(chipGroup);
                ChipGroup listenerGroup = ((ChipGroup$b) listenerInternal).this$0;

                // The group's OnCheckedChangeListener hears the checked id only while single
                // selection is on.
                if (listenerGroup.z.singleSelection) {
                    ((ChipGroup$b) listenerInternal).val$listener.onCheckedChanged(listenerGroup, listenerGroup.getCheckedChipId());
                }
            }
        }
    }

    public final boolean uncheckChip(CheckableItem<T> chip, boolean fromUser) {
        int chipId = chip.getId();

        // An id that isn't checked reports false. Example: with checkedIds {7}, a user tap on chip
        // 7 takes the next branch, re-checks it and returns false. A call with fromUser false
        // removes 7 instead.
        if (!this.checkedIds.contains(chipId)) {
            return false;
        } else if (fromUser && this.checkedIds.size() == 1 && this.checkedIds.contains(chipId)) {
            // Keep the last checked chip checked when the user taps it
            chip.setChecked(true);

            return false;
        } else {
            boolean changed = this.checkedIds.remove(chipId);
            if (chip.isChecked()) {
                chip.setChecked(false);
            }

            return changed;
        }
    }

    /**
     * Returns -1 when single selection is off or nothing is checked. Otherwise it returns the
     * first id the set's iterator yields.
     */
    public final int getCheckedId() {
        return this.singleSelection && !this.checkedIds.isEmpty() ? ((Integer) this.checkedIds.iterator().next()).intValue() : -1;
    }

    public interface SelectionListener {

    }

}
