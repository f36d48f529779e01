/*
 * Declares the stored-entry operations: reads of CategoryItem rows by category, type, type and
 * key, or a type range, a count by type, single and batch inserts, an update, and a delete by
 * PostId.
 */
package app.data;

import java.util.ArrayList;

public interface EntryDao {
    ArrayList getAll();

    ArrayList getByCategory(int id);

    ArrayList getByTypeAndKey(int id, String key);

    CategoryItem[] getArrayByType(int id);

    ArrayList getByType(int id);

    ArrayList getByTypeRange(int id1, int id2);

    int countByType(int id);

    long[] insertAll(ArrayList<CategoryItem> items);

    long insertEntry(CategoryItem item);

    int updateEntry(CategoryItem item);

    /** Deletes the messages with this PostId; returns how many went. */
    int deleteByPostId(int postId);
}
