package app.playservice.bridge;

/**
 * Base class for implementing the In App Update service interface.
 */
public abstract class AppUpdateServiceStub extends BinderStub implements AppUpdateService {

  protected AppUpdateServiceStub() {
    // Passes null where the callback stubs pass an interface descriptor.
    super(null);
  }
}
