package app.sms.category;

/**
 * The category table as the cursor quote screen reads it in widget mode.
 */
public final class CategoryList {
    /** The projection: the columns the screen reads from a category row. */
    public static final String[] categories = {"_id", "Category", "CategoryId"};

    private CategoryList() {
    }
}
