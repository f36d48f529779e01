package app.playservice.bridge;

/**
 * Base class for implementing the Split Install service interface.
 */
public abstract class SplitInstallServiceStub extends BinderStub implements SplitInstallService {

  protected SplitInstallServiceStub() {
    // Passes null where the callback stubs pass an interface descriptor.
    super(null);
  }
}
