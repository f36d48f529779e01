// Stand-in for Play In-App Updates' internal holder (app-update library, served, but its internals
// are not public) of the one app-update component, created under this class's lock.
package playstore;

public final class UpdateComponentHolder {
    public static UpdateComponent component;

    private UpdateComponentHolder() {
    }
}
