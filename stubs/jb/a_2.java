// Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served here): a takes a breadcrumb.
package jb;

public interface a_2 {
    void a(String breadcrumb);
}
