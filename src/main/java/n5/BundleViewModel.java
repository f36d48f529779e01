package n5;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.data.AppRepository;

/**
 * The view model of a regional pack's holding screen. The pack loader (androidx.emoji2.text.o_2)
 * writes the pack into the repository's database and posts bundleStatus: true once the pack is in
 * the database, false when its data could not be read.
 */
public final class BundleViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public final Status bundleStatus = new Status();

    public BundleViewModel(Application application) {
        super(application);
        repository = AppRepository.getInstance(application);
    }

    /** The status LiveData; the packs observe it through d. */
    public static final class Status extends MutableLiveData<Boolean> {
        /** observe. */
        public void d(LifecycleOwner owner, Observer<? super Boolean> observer) {
            observe(owner, observer);
        }
    }
}
