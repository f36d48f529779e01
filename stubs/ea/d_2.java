// Alias of com.google.android.play.core.splitinstall.SplitInstallRequest; a_2 is its Builder,
// whose list a holds the module names.
package ea;

import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final SplitInstallRequest request;

    public d_2(a_2 builder) {
        this.request = of(builder.a);
    }

    /** The request for these modules (also install.ModuleRequest's, the editor's name for it). */
    public static SplitInstallRequest of(List<String> modules) {
        SplitInstallRequest.Builder real = SplitInstallRequest.newBuilder();
        for (String module : modules) {
            real.addModule(module);
        }
        return real.build();
    }

    public static final class a_2 {
        public final ArrayList<String> a = new ArrayList<>();
    }
}
