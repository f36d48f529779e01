/*
 * Wraps one ViewModelProvider scoped to the given activity. get returns the instance held in that
 * activity's store, creating it on the first request through the Application-backed factory.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives an activity its view models (made with the activity's Application).
 */
public final class ViewModelLoader {
    public final ViewModelProvider provider;

    public ViewModelLoader(ComponentActivity activity) {
        this.provider = new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }

    public <T extends ViewModel> T get(Class<T> type) {
        return provider.get(type);
    }
}
