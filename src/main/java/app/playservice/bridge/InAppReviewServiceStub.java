package app.playservice.bridge;

/**
 * Base class for implementing the In App Review service interface.
 */
public abstract class InAppReviewServiceStub extends BinderStub implements InAppReviewService {

  protected InAppReviewServiceStub() {
    // Passes null where the callback stubs pass an interface descriptor.
    super(null);
  }
}
