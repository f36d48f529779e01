package app.observers;

import androidx.lifecycle.Observer;

import app.data.AppRepository;
import app.decorator.TextDecoratorFragment;
import app.tasks.RepositoryTask;

/**
 * After a style is unlocked (updateCount gets its id), the decorator page reloads its styles so the
 * lock goes away.
 */
public final class UpdateCountObserver implements Observer<Integer> {
    public final TextDecoratorFragment fragment;

    public UpdateCountObserver(TextDecoratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer id) {
        if (id == null || fragment.viewModel == null) {
            return;
        }
        AppRepository repository = fragment.viewModel.repository;
        repository.executor.execute(new RepositoryTask(1, repository));
    }
}
