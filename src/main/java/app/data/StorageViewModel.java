/*
 * A ViewModel that obtains the AppRepository instance for the application when it is created and
 * exposes it through a public field.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class StorageViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public StorageViewModel(final Application application) {
        super(application);
        repository = AppRepository.getInstance(application);
    }
}
