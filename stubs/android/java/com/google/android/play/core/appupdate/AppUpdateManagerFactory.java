// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): makes the AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    @NonNull
    public static AppUpdateManager create(@NonNull Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
