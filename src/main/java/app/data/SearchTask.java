/*
 * Runs a full-text search within one category and posts the matching messages to
 * repository.categories.
 */
package app.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class SearchTask implements Runnable {

    public final AppRepository repository;
    public final @NonNull String query;
    public final int categoryId;

    public SearchTask(final AppRepository appRepository, final int categoryId, final String query) {
        this.repository = appRepository;
        this.categoryId = categoryId;
        this.query = query;
    }

    @Override
    public void run() {

        EntryDao myDAO = repository.database.getEntryDao();
        // The text is wrapped in asterisks before being bound to the MATCH argument; for example,
        // rose becomes *rose*.
        String wildCardQuery = "*" +  query + "*";
        ArrayList<CategoryItem> list = myDAO.getByTypeAndKey(categoryId, wildCardQuery);
        repository.categories.postValue(list);
    }

}
