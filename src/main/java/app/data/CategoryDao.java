package app.data;

import java.util.ArrayList;

/**
 * Both list queries return categories paired with their message counts.
 */
public interface CategoryDao {

    ArrayList<CategoryWithCount> findByExtraCatId(int extraCatId);

    int updateNewFlag(int id, int isNew);

    /** updateNewFlag under the name the content sync's SetLockTask calls (1: the category has new messages). */
    default int setLock(int id, int isNew) {
        return updateNewFlag(id, isNew);
    }

    long insert(Category category);

    ArrayList<CategoryWithCount> getAll();
}
