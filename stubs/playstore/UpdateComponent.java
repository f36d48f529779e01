// Stand-in for Play In-App Updates' internal app-update component (not public API); module
// provides the AppUpdateManager.
package playstore;

public final class UpdateComponent {
    public final UpdateModule module;

    public UpdateComponent(UpdateModule module) {
        this.module = module;
    }
}
