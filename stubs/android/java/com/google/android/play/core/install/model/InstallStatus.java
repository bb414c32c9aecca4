// Stand-in for Play in-app updates (com.google.android.play:app-update; the Play Store can't be reached here): where an install stands.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
