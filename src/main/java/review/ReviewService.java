package review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

/**
 * The Play in-app review service for a context: hands on to a ReviewManager of
 * com.google.android.play:review, here the one of the Play Store stand-in (PlayStoreReview; with a
 * Play Store it is ReviewManagerFactory.create).
 */
public final class ReviewService {
    public final Context context;
    public final ReviewManager manager;

    public ReviewService(Context context) {
        this.context = context;
        this.manager = PlayStoreReview.manager(context);
    }
}
