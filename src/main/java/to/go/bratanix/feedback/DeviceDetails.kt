/*
 * Builds a one-line description of the device from the Build constants, read on every call.
 */
package to.go.bratanix.feedback

import android.os.Build

/**
 * The device line of a feedback mail, e.g. "Acme X1, Android 14 (API 34)".
 */
object DeviceDetails {
    fun getDetails(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
