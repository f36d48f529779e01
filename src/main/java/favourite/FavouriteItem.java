package favourite;

/**
 * One saved favourite post: its id and date.
 */
public final class FavouriteItem {
    public final int postId;
    public final String date;

    public FavouriteItem(int postId, String date) {
        this.postId = postId;
        this.date = date;
    }
}
