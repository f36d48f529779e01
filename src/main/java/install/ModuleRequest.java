package install;

import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.ArrayList;

/**
 * A request to install on-demand modules (SplitInstallRequest, as ea.d_2 makes it); the Builder
 * collects the module names.
 */
public final class ModuleRequest {
    public final SplitInstallRequest request;

    public ModuleRequest(Builder builder) {
        this.request = ea.d_2.of(builder.modules);
    }

    public static final class Builder {
        public final ArrayList<String> modules = new ArrayList<>();
    }
}
