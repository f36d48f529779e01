/*
 * Declares the two option properties and builds the default AppUpdateOptions from the int 0 and
 * false.
 */
package app.update;

public abstract class AppUpdateOptionsBase {
    public abstract int appUpdateType();
    public abstract boolean allowAssetPackDeletion();

    public static AppUpdateOptions defaultOptions() {
        // Both required properties are marked as set, so this check never fails.
        byte setFlags = (byte) ((byte) 1 | 2);
        // Each set bit marks one property, bit 1 for appUpdateType and bit 2 for
        // allowAssetPackDeletion; the names of any missing properties are appended to the
        // exception message.
        if (setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new AppUpdateOptions(0, false);
    }
}
