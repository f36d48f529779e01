package install;

import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.ArrayList;

/**
 * A request to install on-demand modules (SplitInstallRequest); the Builder
 * collects the module names.
 */
public final class ModuleRequest {
    public final SplitInstallRequest request;

    public ModuleRequest(Builder builder) {
        SplitInstallRequest.Builder real = SplitInstallRequest.newBuilder();
        for (String module : builder.modules) {
            real.addModule(module);
        }
        this.request = real.build();
    }

    public static final class Builder {
        public final ArrayList<String> modules = new ArrayList<>();
    }
}
