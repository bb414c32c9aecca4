package to.go.talrolor.utils.bg

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs backgroundAction from onStop and foregroundAction from onStart, nothing else.
 */
class FlockLifeCycleListener(
    private val foregroundAction: () -> Unit,
    private val backgroundAction: () -> Unit
) :
    DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        backgroundAction()
    }

    override fun onStart(owner: LifecycleOwner) {
        foregroundAction()
    }
}
