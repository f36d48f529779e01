/*
 * Sets the lock value of one post to 1 through the lock DAO.
 */
package app.data;

public final class SetLockTask implements Runnable {

    public final AppRepository repository;
    public final int postId;
    public final int lock;

    public SetLockTask(final AppRepository appRepository, final int postId) {
        this.repository = appRepository;
        this.postId = postId;
        // Constant 1; no constructor takes any other value.
        this.lock = 1;
    }

    @Override
    public void run() {

        repository.database.getLockDao().setLock(postId, lock);
    }
}
