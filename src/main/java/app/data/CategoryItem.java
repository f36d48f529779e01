/*
 * Plain data holder for a message row, with public fields and bean-style accessors; flags such as
 * bookmark, readStatus and locked are stored as ints.
 */
package app.data;

/**
 * One row of the Messages table: a message text of a category, in one language, with its
 * bookmark, read and lock flags.
 */
public class CategoryItem {
    public int id;
    public int category;
    public String text;
    public int bookmark;
    public int postId;
    public int language;
    public int readStatus;
    public int locked;
    public int cTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCategory() { return category; }
    public void setCategory(int category) { this.category = category; }
    /**
     * The accessor names differ from the fields: Description maps to text, Read to readStatus and
     * Lock to locked. Callers using either the field or the accessor touch the same value.
     */
    public String getDescription() { return text; }
    public void setDescription(String description) { this.text = description; }
    public int getBookmark() { return bookmark; }
    public void setBookmark(int bookmark) { this.bookmark = bookmark; }
    public int getPostId() { return postId; }
    public void setPostId(int postId) { this.postId = postId; }
    public int getLanguage() { return language; }
    public void setLanguage(int language) { this.language = language; }
    public int getRead() { return readStatus; }
    public void setRead(int read) { this.readStatus = read; }
    public int getLock() { return locked; }
    public void setLock(int lock) { this.locked = lock; }
    public int getCTime() { return cTime; }
    public void setCTime(int cTime) { this.cTime = cTime; }
}
