// Stand-in for Crashlytics' core (not served here): holds the controller that records exceptions.
package crashcore;

public final class CrashCore {
    public final CrashController controller = new CrashController();
}
