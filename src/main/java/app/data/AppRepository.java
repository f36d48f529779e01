/*
 * Keeps one process-wide repository holding the database handle, a single-thread executor for the
 * task classes' database work, and the LiveData fields those tasks post results into for view
 * models to observe. getInstance creates the instance on its first call and returns the same one
 * afterwards.
 */
package app.data;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppRepository {
    public static AppRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AppRepository(context);
        }
        return instance;
    }

    public AppRepository(Context context) {
        new MutableLiveData<>();
        this.database = AppDatabase.getDatabase(context);
    }

    public static AppRepository instance;

    /**
     * One thread runs submitted tasks one at a time in submission order, so a load queued after an
     * insert sees that insert's result.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final MutableLiveData<Integer> selectedId = new MutableLiveData<>();

    public final MutableLiveData<Pair<CategoryItem, Integer>> selectedCategory = new MutableLiveData<>();

    public final MutableLiveData<List<CategoryItem>> categories = new MutableLiveData<>();

    public final MutableLiveData<List<CategoryWithCount>> categoryItems = new MutableLiveData<>();

    public final MutableLiveData<List<LockedFeature>> lockedFeatures = new MutableLiveData<>();

    public final MutableLiveData<List<MessageRef>> productList = new MutableLiveData<>();

    public final MutableLiveData<List<DecoratorItem>> categoryLists = new MutableLiveData<>();

    public final AppDatabase database;

    public final MutableLiveData<Integer> updateCount = new MutableLiveData<>();

    public final MutableLiveData<Pair<LockedFeature, Integer>> selectedFeature = new MutableLiveData<>();
}
