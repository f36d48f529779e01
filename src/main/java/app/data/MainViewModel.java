/*
 * Exposes the repository's own categories, categoryItems and selectedCategory LiveData objects,
 * the last under the name updateCounts. Anything the repository's tasks post therefore reaches
 * observers of this view model.
 */
package app.data;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class MainViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public final MutableLiveData<List<CategoryItem>> categories;

    public final MutableLiveData<List<CategoryWithCount>> categoryItems;

    public final MutableLiveData<Pair<CategoryItem, Integer>> updateCounts;

    public MainViewModel(Application application) {
        super(application);
        repository = AppRepository.getInstance(application);
        categories = repository.categories;
        categoryItems = repository.categoryItems;
        updateCounts = repository.selectedCategory;
    }

    /**
     * Queues a LoadCategoryCountTask on the repository's single executor, passing type as the
     * task's count; the results arrive later through categories.
     */
    public final void refresh(int categoryId, int type) {
        AppRepository repo = repository;
        repo.executor.execute(
                new LoadCategoryCountTask(repository, categoryId, type));
    }
}
