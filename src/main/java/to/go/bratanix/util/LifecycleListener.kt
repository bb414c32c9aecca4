/*
 * Runs a callback each time a lifecycle owner reports one chosen event. Nothing is observed until
 * register is called, and the observer removes itself on ON_DESTROY, after running the action if
 * that is the chosen event.
 */
package to.go.bratanix.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleListener(
    lifecycleOwner: LifecycleOwner,
    private val event: Lifecycle.Event,
    private val action: () -> Unit
) : LifecycleEventObserver {
    private val lifecycle = lifecycleOwner.lifecycle

    fun unregister() = lifecycle.removeObserver(this)

    fun register() = lifecycle.addObserver(this)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) action()
        if (event == Lifecycle.Event.ON_DESTROY) unregister()
    }
}
