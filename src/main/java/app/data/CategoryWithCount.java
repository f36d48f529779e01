/*
 * A Category row plus the quote_count aggregate that CategoryDaoImpl's queries fill in.
 */
package app.data;

public final class CategoryWithCount extends Category {

    public int quoteCount;
}
