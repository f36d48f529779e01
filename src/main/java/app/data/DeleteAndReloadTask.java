/*
 * Writes a batch of MessageRef rows through the pic-quote DAO, then reloads every row under the
 * first item's catKey and posts them to productList.
 */
package app.data;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DeleteAndReloadTask implements Runnable {
    public final AppRepository repository;
    public final List messages;

    public DeleteAndReloadTask(final AppRepository repository, final ArrayList<MessageRef> messages) {
        this.repository = repository;
        this.messages = messages;
    }

    @Override
    public void run() {
        AppDatabase db = repository.database;
        db.getPicQuoteDao().insertAll(messages);
        // The batch must not be empty, because the reload key is read from element 0.
        List<MessageRef> quotes = db.getPicQuoteDao().getByCategory(((MessageRef)messages.get(0)).catKey);
        repository.productList.postValue(quotes);
    }
}
