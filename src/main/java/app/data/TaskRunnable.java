package app.data;

import fb.m_2$a;

// Runs one of two merged tasks, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 inserts a category, any other value runs a task and reports
     * its failure.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) first;
                Category category = (Category) second;

                repository.database.getCategoryDao().insert(category);
                repository.selectedId.postValue(1);
                break;
            default:
                // Any kind other than 0 lands here, so first must be a Runnable and second an
                // m_2$a.
                Runnable runnable = (Runnable) first;
                fb.m_2.b_2 listener = (fb.m_2.b_2) second;
                try {

                    runnable.run();
                } catch (Exception e) {
                    ((m_2$a) listener).a(e);
                }
                break;
        }
    }
}
