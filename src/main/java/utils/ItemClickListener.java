package utils;

import android.view.View;

/**
 * Told which row of a list was tapped (its adapter position and view).
 */
public interface ItemClickListener {
    void onItemClick(int position, View view);
}
