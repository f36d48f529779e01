package data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.data.AppRepository;
import app.data.MessageRef;

/**
 * The picture quotes' side of AppRepository: its worker thread, and its productList as the
 * category's pictures (quotes).
 */
public final class QuotesRepository {
    public final AppRepository repository;
    public final ExecutorService executor;
    public final MutableLiveData<List<MessageRef>> quotes;

    public QuotesRepository(AppRepository repository) {
        this.repository = repository;
        this.executor = repository.executor;
        this.quotes = repository.productList;
    }
}
