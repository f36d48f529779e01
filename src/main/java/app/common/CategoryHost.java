package app.common;

/**
 * The category list's host, told before a tapped category's messages open
 * (CategoryItemClickListener).
 */
public interface CategoryHost {
    void onCategoryOpening();
}
