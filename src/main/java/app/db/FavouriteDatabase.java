package app.db;

/**
 * The favourites database as the post screen's listeners see it: {@link #database} is the open
 * SQLiteDatabase that holds the "favourite" table (database.DatabaseProvider fills it).
 */
public abstract class FavouriteDatabase {
    public Object database;
}
