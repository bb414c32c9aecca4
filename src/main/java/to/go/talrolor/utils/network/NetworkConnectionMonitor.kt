/*
 * Two yes-or-no checks of the device's network, each asking ConnectivityManager afresh: whether an
 * active network is connected, and whether Data Saver leaves this app's background data alone.
 */
package to.go.talrolor.utils.network

import android.content.Context
import android.net.ConnectivityManager

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext

/**
 * Answers from the system's connectivity state at the moment of each call; nothing is cached.
 */
class NetworkConnectionMonitor @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A getter, so the system service is looked up on every access rather than held in a field.
     */
    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * False when there is no active network or it is not connected yet.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    /**
     * False only while Data Saver restricts this app's background data; whitelisted or
     * unrestricted apps count as not restricted.
     */
    fun isNetworkNotRestricted(): Boolean =
        connectivityManager.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
}
