// Stand-in for Firebase Crashlytics' native (NDK) crash component (not served here): the component
// a deferred provider hands over once the NDK module is present.
package wa;

public interface b_2 {
}
