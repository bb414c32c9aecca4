/*
 * Checks connectivity by building a new NetworkConnectionMonitor from the given context on each
 * call and asking it once.
 */
package to.go.bratanix.util

import android.content.Context

import to.go.talrolor.utils.network.NetworkConnectionMonitor

object NetworkConnectivity {
    fun isNetworkConnected(context: Context): Boolean {
        val networkConnectionMonitor = NetworkConnectionMonitor(context)
        return networkConnectionMonitor.isConnected()
    }
}
