// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): the store answers "no update" until a test's own call offers one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    /** The version code the store offers; 0 while it offers none. */
    private static volatile int availableVersionCode;

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Only a test calls this: the store offers that version from now on (0: none). */
    public static void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    /** An update is available when the store offers a version newer than the installed one. */
    @NonNull
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = availableVersionCode > installedVersionCode()
            ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        // Install status is always UNKNOWN here, while the Play library reports the actual state
        // of a running install.
        return Tasks.forResult(new AppUpdateInfo(availability, InstallStatus.UNKNOWN));
    }

    /**
     * Opens the store's page of the app, where the update is taken; the user's answer comes back to
     * the activity under requestCode. Returns false, starting nothing, when no update is available.
     */
    public boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            @NonNull Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        // Unlike the Play library, which shows its own update screen, this opens the app's store
        // listing for either update type.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        PendingIntent flow = PendingIntent.getActivity(activity, requestCode, store, PendingIntent.FLAG_IMMUTABLE);
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** Nothing was downloaded, so there is nothing to install. */
    @NonNull
    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded."));
    }

    /** No download runs in the background here, so a listener is never called. */
    public void registerListener(@NonNull InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(@NonNull InstallStateUpdatedListener listener) {
    }

    private long installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
