// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): the state of an update being installed.
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int installStatus();
}
