// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): told of install state changes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
