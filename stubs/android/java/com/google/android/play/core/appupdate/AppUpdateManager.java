// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): the store always answers "no update".
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {

    AppUpdateManager() {
    }

    @NonNull
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    /** Starts nothing, as there is no update: returns false. */
    public boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            @NonNull Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    /** Nothing was downloaded, so there is nothing to install. */
    @NonNull
    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded."));
    }

    /** No install ever runs, so a listener is never called. */
    public void registerListener(@NonNull InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(@NonNull InstallStateUpdatedListener listener) {
    }
}
