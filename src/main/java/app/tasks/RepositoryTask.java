/*
 * The task runs on the repository's executor, which keeps the database read off the caller's
 * thread. postValue then hands the list to the observers of categoryLists on the main thread.
 */
package app.tasks;

import app.data.AppRepository;

/**
 * Loads on the repository's executor. Kind 1: every text decorator, posted to categoryLists.
 */
public final class RepositoryTask implements Runnable {
    public final int kind;
    public final AppRepository repository;

    public RepositoryTask(int kind, AppRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                repository.categoryLists.postValue(repository.database.getCategoryStore().getAll());
                break;
            // Any kind other than 1 does nothing.
            default:
                break;
        }
    }
}
