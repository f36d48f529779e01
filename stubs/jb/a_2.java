// Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served here): the handlers a breadcrumb
// source (ib.d_2) holds; the callers only collect them.
package jb;

public interface a_2 {
}
