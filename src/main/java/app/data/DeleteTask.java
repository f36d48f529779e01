/*
 * Deletes the given MessageRef through the repository database's messageRefDao when run; it posts
 * no LiveData and returns nothing.
 */
package app.data;

public final class DeleteTask implements Runnable {
    public final AppRepository repository;
    public final MessageRef target;

    public DeleteTask(AppRepository repository, MessageRef target) {
        this.repository = repository;
        this.target = target;
    }

    @Override
    public final void run() {
        repository.database.messageRefDao().delete(target);
    }
}
