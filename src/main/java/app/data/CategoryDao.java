package app.data;

import java.util.ArrayList;

/**
 * Both list queries return categories paired with their message counts.
 */
public interface CategoryDao {

    ArrayList<CategoryWithCount> findByExtraCatId(int extraCatId);

    int updateNewFlag(int id, int isNew);

    long insert(Category category);

    ArrayList<CategoryWithCount> getAll();
}
