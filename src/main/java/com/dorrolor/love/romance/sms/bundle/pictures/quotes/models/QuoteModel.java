package com.dorrolor.love.romance.sms.bundle.pictures.quotes.models;

/**
 * A bookmarked picture as read from users/{uid}/{quoteId}: its Storage path.
 */
public class QuoteModel {
    public String quotePath;
}
