package review;

import reviewtasks.ReviewTask;

/**
 * Client of the Play in-app review service: hands on to ReviewManager.requestReviewFlow and
 * returns its task wrapped as a ReviewTask.
 */
public final class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    public ReviewTask requestReviewFlow() {
        return new ReviewTask(service.manager.requestReviewFlow());
    }
}
