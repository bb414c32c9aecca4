// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): the store's answer about an update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Only an available update can be taken, flexibly or at once. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // The type argument is ignored here; the Play library can allow one update type and refuse
        // the other.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
