package app.data;

/**
 * Placeholder 1 is hasNew and placeholder 2 is _id.
 */
public final class CategoryNewFlagUpdater extends o1.y_2 {
  public CategoryNewFlagUpdater(o1.u_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    return "UPDATE Category SET hasNew = ? where _id = ?";
  }
}
