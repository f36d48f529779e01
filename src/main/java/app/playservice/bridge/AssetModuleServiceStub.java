package app.playservice.bridge;

/**
 * Base class for implementing the Asset Module service interface.
 */
public abstract class AssetModuleServiceStub extends BinderStub implements AssetModuleService {

    /**
     * Passes null where the callback stubs pass an interface descriptor.
     */
    protected AssetModuleServiceStub() {
        super(null);
    }
}
