/*
 * Starts androidx's process lifecycle for the current test app by reflection.
 */
package to.go.bratanix

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider

/**
 * What the manifest's androidx-startup provider does when the process starts on a device (Robolectric installs
 * no providers): the process lifecycle, which tells the app whether it is in front, follows this app's
 * activities. Its counters are reset first, since one process-wide owner outlives each test's app.
 */
fun startProcessLifecycle() {
    val owner = ProcessLifecycleOwner.get()
    // These are the values of a new owner: nothing started or resumed, and pause and stop already
    // sent.
    mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }
    // The internal init is reached by its JVM name, which carries the module suffix.
    ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process", Context::class.java)
        .invoke(null, ApplicationProvider.getApplicationContext<Context>())
}
