// Alias of com.google.android.play.core.splitinstall.SplitInstallRequest; a_2 is its Builder,
// whose list a holds the module names.
package ea;

import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.ArrayList;

public final class d_2 {
    public final SplitInstallRequest request;

    public d_2(a_2 builder) {
        SplitInstallRequest.Builder real = SplitInstallRequest.newBuilder();
        for (String module : builder.a) {
            real.addModule(module);
        }
        this.request = real.build();
    }

    public static final class a_2 {
        public final ArrayList<String> a = new ArrayList<>();
    }
}
