package app.data;

/**
 * INSERT OR ABORT: a clash on _id aborts the statement and leaves the existing row as it was.
 */
public final class CategoryInsertAdapter extends o1.g_2 {
  public CategoryInsertAdapter(o1.u_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // nullif(?, 0) turns id 0 into NULL, and SQLite then assigns a fresh rowid. Placeholders 1 to
    // 9 follow the column list.
    return "INSERT OR ABORT INTO `Category` (`_id`,`Category`,`Description`,`Sort`,`ExtraCatId`,`BundleName`,`iconFile`,`Icon`,`hasNew`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(t1.f_2 statement, Object o) {
    Category entity = (Category) o;
    statement.z(1, entity.id);
    // Null strings are bound as SQL NULL and not as text.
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
