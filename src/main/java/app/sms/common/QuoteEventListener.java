package app.sms.common;

/**
 * Told by the cursor quote screen when a quote is shown or made a favorite: its link path
 * ("Category-Name/postId"), category name and text.
 */
public interface QuoteEventListener {
    void onQuoteViewed(String url, String categoryName, String text);

    void onQuoteFavorited(String url, String categoryName, String text);
}
