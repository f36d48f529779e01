/*
 * Writes an edited message back to the Messages table, then posts it with its unchanged list
 * position to selectedCategory.
 */
package app.data;

import android.util.Pair;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class SaveMessageTask implements Runnable {
    public final AppRepository repository;
    public final CategoryItem message;
    public final int position;

    public SaveMessageTask(final AppRepository repository, final CategoryItem message, final int position) {
        this.repository = repository;
        this.message = message;
        this.position = position;
    }

    @Override
    public void run() {
        AppDatabase db = repository.database;
        EntryDao dao = db.getEntryDao();
        dao.updateEntry(message);
        // Posting comes after updateEntry returns, so observers get the item only once the update
        // has run.
        repository.selectedCategory.postValue(new Pair<>(message, position));

    }
}
