package app.playservice.bridge;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This class is responsible for enabling components that are disabled.
 */
public final class ComponentEnabler {

    /**
     * Enables a component if needed.
     *
     * An explicitly enabled component is left alone and an explicitly disabled one is enabled.
     * For any other state the component's own enabled flag from the package decides; it is only
     * left alone when it is found and enabled there.
     */
    public static void enableComponentIfNeeded(PackageManager packageManager, ComponentName componentName) {
        // Any state other than enabled or disabled, such as the default state, falls to the
        // package lookup below.
        switch (packageManager.getComponentEnabledSetting(componentName)) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                // An explicitly disabled component goes straight to enabling.
                break;
            default:
                String packageName = componentName.getPackageName();
                String name = componentName.getClassName();
                try {
                    // GET_DISABLED_COMPONENTS lists components even when they are disabled, so a
                    // disabled one is still found.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                            PackageManager.GET_SERVICES
                                    | PackageManager.GET_DISABLED_COMPONENTS);

                    ComponentInfo componentInfo = null;
                    search:
                    for (ComponentInfo[] info:
                            new ComponentInfo[][] {
                                    packageInfo.activities,
                                    packageInfo.services,
                                    packageInfo.providers
                            }
                    ) {
                        // Arrays for kinds not requested by the flags are null, so they are
                        // skipped.
                        if (info != null) {
                            for (ComponentInfo componentInfo1:info) {
                                if (componentInfo1.name.equals(name)) {
                                    componentInfo = componentInfo1;
                                    break search;
                                }
                            }
                        }
                    }

                    // isEnabled is true only when both the component and its application are
                    // enabled. A component that is not found falls through to enabling.
                    if (componentInfo != null && componentInfo.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException ignore) {
                }
        }
        // DONT_KILL_APP keeps the app's process running across the state change.
        int flags = PackageManager.DONT_KILL_APP;
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);
    }
}
