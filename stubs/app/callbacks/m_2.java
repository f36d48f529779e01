// Stand-in for the Google Play Billing Library's acknowledge timeout (not served here), under its
// obfuscated name.
package app.callbacks;

public class m_2 implements Runnable {
    private final b_2 listener;

    public m_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.j);
    }
}
