/*
 * Plain row holder whose fields the DAO code maps to the Category table's columns.
 */
package app.data;

public class Category {
    public int id;

    public String category;

    public String description;

    public int sort;

    public long extraCatId;

    public String bundleName;

    public String iconFile;

    public int icon;

    public int hasNew;
}
