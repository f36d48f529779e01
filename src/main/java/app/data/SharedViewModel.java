/*
 * Holds the shared AppRepository obtained through getInstance and adds no state or methods of its
 * own.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class SharedViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public SharedViewModel(Application application) {
        super(application);

        repository = AppRepository.getInstance(application);
    }
}
