package data;

import app.data.AppRepository;
import app.data.LoadTask;

/**
 * Loads a category's bookmarked messages into the repository's message list: this is
 * app.data.LoadTask (the entry DAO's getByCategory returns the bookmarked rows of a category).
 */
public final class LoadBookmarksTask implements Runnable {
    public final LoadTask task;

    public LoadBookmarksTask(AppRepository repository, int categoryId) {
        this.task = new LoadTask(repository, categoryId);
    }

    @Override
    public final void run() {
        task.run();
    }
}
