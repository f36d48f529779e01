// Stand-in for Firebase A/B Testing's AbtException (not served here).
package la;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
