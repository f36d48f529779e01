package app.data;

/**
 * Same bindings as the abort adapter, but a clash on _id replaces the existing row.
 */
public final class CategoryInsertOrReplaceAdapter extends o1.g_2 {
  public CategoryInsertOrReplaceAdapter(o1.u_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // Id 0 becomes NULL through nullif, so new rows get a generated _id. Any other id overwrites
    // that row.
    return "INSERT OR REPLACE INTO `Category` (`_id`,`Category`,`Description`,`Sort`,`ExtraCatId`,`BundleName`,`iconFile`,`Icon`,`hasNew`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(t1.f_2 statement, Object o) {
    Category entity = (Category) o;
    // The bind positions must match the column order in the SQL above.
    statement.z(1, entity.id);
    if (entity.category == null) {
      statement.Q(2);
    } else {
      statement.i(2, entity.category);
    }
    if (entity.description == null) {
      statement.Q(3);
    } else {
      statement.i(3, entity.description);
    }
    statement.z(4, entity.sort);
    statement.z(5, entity.extraCatId);
    if (entity.bundleName == null) {
      statement.Q(6);
    } else {
      statement.i(6, entity.bundleName);
    }
    if (entity.iconFile == null) {
      statement.Q(7);
    } else {
      statement.i(7, entity.iconFile);
    }
    statement.z(8, entity.icon);
    statement.z(9, entity.hasNew);
  }
}
