/*
 * Acts both as a LiveData observer that fills a TextDecoratorFragment's list from the repository
 * and as a Tasks continuation that counts down a CountDownLatch when a task completes.
 */
package app.decorator;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.data.DecoratorItem;

/**
 * owner's type depends on the method used. onChanged casts it to TextDecoratorFragment, and then casts it to
 * a CountDownLatch it counts down.
 */
public final class TextDecoratorsObserver implements androidx.lifecycle.Observer, Continuation {
    public final Object owner;

    @Override
    public final void onChanged(Object list) {
        TextDecoratorFragment fragment = (TextDecoratorFragment) this.owner;
        // A null or empty list only logs, leaving the current decorators and adapter items
        // unchanged.
        if(((List)list) != null && ((List)list).size() > 0) {
            fragment.decorators.clear();
            Log.e("5klovequotes", "Received text decorators:"+((List)list).size() + ":Type:" + fragment.type);
            Iterator iterator = ((List)list).iterator();
            while(true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();

                int currCategory = ((DecoratorItem)item).type;
                // Only items whose type equals the fragment type are kept. For example, types [0,
                // 1, 0] with fragment type 0 keep two items, and a fragment type other than 0 or 1
                // keeps none.
                if(fragment.type == 0 && currCategory == 0) {
                    fragment.decorators.add(((DecoratorItem)item));
                } else if (fragment.type == 1 && currCategory == 1) {
                    fragment.decorators.add(((DecoratorItem)item));
                }

            }

            // The adapter receives the decorators list itself, so a later clear here also empties
            // the adapter's items.
            fragment.adapter.items = fragment.decorators;
            fragment.adapter.notifyDataSetChanged();

            return;
        }

        Log.e("5klovequotes", "Nothing found in text decorators:");
    }

    @Override
    public final Object then(Task task) {
        ((CountDownLatch) this.owner).countDown();
        // The task's result is ignored.
        return null;
    }

    public TextDecoratorsObserver(Object owner) {
        super();
        this.owner = owner;
    }
}
