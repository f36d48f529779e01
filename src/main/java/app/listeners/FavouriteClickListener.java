/*
 * Toggles the shown post's favourite state on click. A new favourite is written as one row of the
 * favourite table, an unfavourite deletes the rows whose post_id matches, and the screen's icon is
 * redrawn afterwards. Clicks made before the post details have loaded change nothing.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;
import com.dorrolor.love.romance.sms.wordpress.posts.commons.WpFeaturedMedia;
import com.dorrolor.love.romance.sms.wordpress.posts.commons.WpTerm;
import com.dorrolor.love.romance.sms.wordpress.posts.post.PostDetails;

import app.db.FavouriteDatabase;

import java.util.List;

public final class FavouriteClickListener implements View.OnClickListener {
    public final PostDetailsActivity activity;

    public FavouriteClickListener(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        PostDetailsActivity postDetailsActivity = this.activity;
        if (postDetailsActivity.postDetails != null) {
            // The flag flips before the branch, so the branch acts on the new state: going from
            // false to true inserts a row, and going from true to false deletes.
            postDetailsActivity.isFavourite = !postDetailsActivity.isFavourite;
            if (postDetailsActivity.isFavourite) {
                String imageUrl = null;
                // When the post has no featured media, the post_image column is written as null.
                if (postDetailsActivity.postDetails.embedded.featuredMedia.size() >= 1) {
                    imageUrl = ((WpFeaturedMedia) postDetailsActivity.postDetails.embedded.featuredMedia.get(0)).mediaDetails.sizes.fullSize.sourceUrl;
                }
                FavouriteDatabase favouriteDb = postDetailsActivity.favouriteDb;
                int postId = postDetailsActivity.postDetails.id.intValue();
                PostDetails postDetails = postDetailsActivity.postDetails;
                String title = postDetails.title.rendered;
                // The category is the first term of the first term group, so the post must carry
                // at least one of each or get(0) throws.
                String categoryName = ((WpTerm) ((List) postDetails.embedded.terms.get(0)).get(0)).name;
                ContentValues values = new ContentValues();
                values.put("post_id", Integer.valueOf(postId));
                values.put("post_image", imageUrl);
                values.put("post_title", title);
                values.put("post_date", postDetails.date);
                values.put("category_name", categoryName);
                ((SQLiteDatabase) favouriteDb.database).insert("favourite", null, values);
            } else {
                FavouriteDatabase favouriteDb = postDetailsActivity.favouriteDb;
                // Deletion matches on the screen's postId field, while insertion used
                // postDetails.id; both must name the same post for a second click to undo the
                // first.
                String[] whereArgs = {String.valueOf(postDetailsActivity.postId)};
                ((SQLiteDatabase) favouriteDb.database).delete("favourite", "post_id=?", whereArgs);
            }
            // This runs after either branch, so the icon follows the flipped flag.
            postDetailsActivity.updateFavouriteIcon();
        }
    }
}
