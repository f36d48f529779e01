// Stand-in for Firebase Crashlytics' analytics connector listener (not served here): a is the event
// logger and b the breadcrumb source it reports to.
package gb;

public class b_2 {
    public ib.a_2 a;
    public ib.d_2 b;
}
