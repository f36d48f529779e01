package data;

import app.data.MessageRef;

/**
 * One picture quote as the picture lists show it: a PicQuotesTable row (MessageRef) under its key.
 */
public final class QuoteItem {
    public final String key;
    public final String name;
    public final String path;

    public QuoteItem(MessageRef ref) {
        this.key = ref.msgKey;
        this.name = ref.name;
        this.path = ref.path;
    }
}
