/*
 * Queries the pic-quote DAO for the rows under the given category key and posts the resulting list
 * to repository.productList when run.
 */
package app.data;

import java.util.List;

public final class LoadByKeyTask implements Runnable {
    public final AppRepository repository;
    public final String key;

    public LoadByKeyTask(final AppRepository repository, final String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void run() {
        List<MessageRef> picQuotes = repository.database.getPicQuoteDao().getByCategory(key);
        repository.productList.postValue(picQuotes);
    }
}
