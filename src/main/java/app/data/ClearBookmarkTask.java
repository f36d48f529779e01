/*
 * Clears the Lock flag of one message in the database and on the object, then posts the message
 * with its list position to selectedCategory.
 */
package app.data;

import android.util.Pair;

public final class ClearBookmarkTask implements Runnable {

    public final AppRepository repository;
    public final CategoryItem message;
    public final int position;

    public ClearBookmarkTask(final AppRepository repository, final CategoryItem message, final int position) {
        this.repository = repository;
        this.message = message;
        this.position = position;
    }

    @Override
    public void run() {

        EntryDao dao = repository.database.getEntryDao();
        // countByType runs an UPDATE that sets Lock to 0 where _id matches; the returned row count
        // is ignored.
        dao.countByType(message.getId());
        message.setLock(0);
        repository.selectedCategory.postValue(new Pair<>(message, position));

    }

}
