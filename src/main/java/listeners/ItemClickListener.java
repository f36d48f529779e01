/*
 * Reports single taps on RecyclerView rows to a utils.ItemClickListener callback as the adapter
 * position and row view. The gesture detector only decides whether an event sequence ends in a
 * tap. onInterceptTouchEvent finds the row under each event and fires the callback. It always
 * returns false, so rows and scrolling still receive every touch.
 */
package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a list's row into onItemClick(position, row view) of its callback.
 */
public final class ItemClickListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final utils.ItemClickListener callback;

    public ItemClickListener(Context context, utils.ItemClickListener callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Returning true marks the up event of a single tap, which makes
                // gestureDetector.onTouchEvent true for that event.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event) {
        View row = list.findChildViewUnder(event.getX(), event.getY());
        if (row != null && gestureDetector.onTouchEvent(event)) {
            int position = list.getChildAdapterPosition(row);
            // A row being removed, or one not yet laid out after an adapter change, has
            // NO_POSITION; taps on it are ignored.
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClick(position, row);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView list, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
