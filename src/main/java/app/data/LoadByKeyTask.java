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
        // The key is passed as the category argument of the quote DAO's getByCategory.
        List<PicQuote> picQuotes = repository.database.getQuoteDao().getByCategory(key);
        repository.productList.j(picQuotes);
    }
}
