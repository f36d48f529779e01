// Stand-in for the Play Store behind Play In-App Review (no Play Store here): the review library's
// own FakeReviewManager, which gives a review for each request and launches the flow of the review it
// gave. As the store is one for the application, so is the manager: a review requested through one
// ReviewService is launched through another.
package review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

public final class PlayStoreReview {
    private static Context application;
    private static ReviewManager manager;

    private PlayStoreReview() {
    }

    public static synchronized ReviewManager manager(Context context) {
        if (manager == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            manager = new FakeReviewManager(application);
        }
        return manager;
    }
}
