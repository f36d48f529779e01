/*
 * Gives a screen a QuotesRepository built on the shared AppRepository, so it uses that
 * repository's executor and productList.
 */
package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.AppRepository;

/**
 * Holds the picture quotes' repository for a screen.
 */
public final class QuotesViewModel extends AndroidViewModel {
    public final QuotesRepository repository;

    public QuotesViewModel(Application application) {
        super(application);
        this.repository = new QuotesRepository(AppRepository.getInstance(application));
    }
}
