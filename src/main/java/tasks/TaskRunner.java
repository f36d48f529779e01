package tasks;

/**
 * An implementation decides how a task is run, and its value comes back to the caller.
 */
public interface TaskRunner {

    /**
     * A unit of work that produces a value.
     *
     * @param <T> The return type of the task
     */
    interface Task<T> {
        T execute();
    }

    /**
     * Runs a task and returns its result.
     *
     * @param task Task to run
     * @param <T>  Return-type of the task
     * @return Return-value of the task
     */
    <T> T runTask(Task<T> task);
}
