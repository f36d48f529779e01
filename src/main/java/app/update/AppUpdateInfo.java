/*
 * Holds the result of an update check: availability and install status codes, when the update
 * became available, a staleness threshold, and up to four pending intents. getPendingIntent picks
 * the intent for the requested update type. flowStarted records that a flow was launched from this
 * object, so AppUpdateManagerImpl.startUpdateFlow can refuse a second launch.
 */
package app.update;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int availabilityStatus;

    public final int installStatus;

    public final long updateAvailableSince;

    public final long stalenessThreshold;

    public final PendingIntent immediateIntent;

    public final PendingIntent flexibleIntent;

    public final PendingIntent immediateFallbackIntent;

    public final PendingIntent flexibleFallbackIntent;
    /**
     * Starts false; startUpdateFlow sets it before launching, so each info object starts at most
     * one flow through that method.
     */
    public boolean flowStarted = false;

    /**
     * Type 0 uses the flexible intents, type 1 the immediate ones, and any other type gives null.
     * The primary intent wins when present. The fallback is used only when asset pack deletion is
     * allowed and updateAvailableSince does not exceed stalenessThreshold.
     */
    public final PendingIntent getPendingIntent(AppUpdateOptions options) {
        long threshold = this.stalenessThreshold;
        long availableSince = this.updateAvailableSince;
        boolean allowDeletion = options.allowAssetPackDeletion;
        if (options.appUpdateType == 0) {
            PendingIntent flexible = this.flexibleIntent;
            if (flexible != null) {
                return flexible;
            } else {
                // For example, with flexibleIntent null, deletion allowed, availableSince 5 and
                // threshold 10, 5 > 10 is false, so flexibleFallbackIntent is returned; with
                // availableSince 12 the result is null.
                return !allowDeletion || availableSince > threshold ? null : this.flexibleFallbackIntent;
            }
        } else if (options.appUpdateType == 1) {
            PendingIntent immediate = this.immediateIntent;
            if (immediate != null) {
                return immediate;
            } else {
                return !allowDeletion || availableSince > threshold ? null : this.immediateFallbackIntent;
            }
        } else {
            return null;
        }
    }

    public AppUpdateInfo(int availabilityStatus, int installStatus, long updateAvailableSince, long stalenessThreshold,
            PendingIntent immediateIntent, PendingIntent flexibleIntent, PendingIntent immediateFallbackIntent,
            PendingIntent flexibleFallbackIntent) {
        this.availabilityStatus = availabilityStatus;
        this.installStatus = installStatus;
        this.updateAvailableSince = updateAvailableSince;
        this.stalenessThreshold = stalenessThreshold;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
    }
}
