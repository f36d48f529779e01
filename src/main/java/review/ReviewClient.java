package review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import reviewtasks.ReviewTask;

/**
 * Client of the Play in-app review service: hands on to ReviewManager.requestReviewFlow and
 * launchReviewFlow and returns their tasks wrapped as ReviewTasks.
 */
public final class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    public ReviewTask requestReviewFlow() {
        return new ReviewTask(service.manager.requestReviewFlow());
    }

    public ReviewTask launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new ReviewTask(service.manager.launchReviewFlow(activity, reviewInfo));
    }
}
