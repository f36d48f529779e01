package app.data;

/**
 * A message the content sync received, before it is stored as a row of the Messages table
 * (CategoryItem): likes carries the data's "l", the message's language.
 */
public class MessageItem {
    public int categoryId;
    public int likes;
    public String text;
    public int postId;
    public int syncTime;
    public int locked;
}
