/*
 * Declares insert, deletion and two raw-list queries for DecoratorItem storage.
 */
package app.data;

import java.util.ArrayList;

public interface CategoryStore {

    long insert(DecoratorItem item);

    ArrayList findByExtraCatId(int extraCatId);

    void deleteById(int bgId);

    ArrayList getAll();
}
