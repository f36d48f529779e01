package app.data;

/**
 * One row of the PicQuotesTable: a picture quote of a category (catKey) and its files.
 */
public class MessageRef {
    public int id;
    public boolean isLocked;
    public String productId;
    public String catKey;
    public String msgKey;
    public String name;
    public String path;
    public String files;
    public long cTime;
    public int read;
    public boolean bookmark;
}
