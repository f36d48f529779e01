package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.AppRepository;

/**
 * The view model of a regional pack's holding screen. The pack loader (data.BundleLoader)
 * writes the pack into the repository's database and posts bundleStatus: true once the pack is in
 * the database, false when its data could not be read.
 */
public final class BundleViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public final MutableLiveData<Boolean> bundleStatus = new MutableLiveData<>();

    public BundleViewModel(Application application) {
        super(application);
        repository = AppRepository.getInstance(application);
    }
}
