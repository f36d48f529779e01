package review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The Play in-app review service for a context: hands on to the real ReviewManager of
 * com.google.android.play:review (ReviewManagerFactory.create).
 */
public final class ReviewService {
    public final Context context;
    public final ReviewManager manager;

    public ReviewService(Context context) {
        this.context = context;
        this.manager = ReviewManagerFactory.create(context);
    }
}
