package to.go.talrolor.utils.bg

import unnamed.dd2
import unnamed.vl5

/**
 * Runs backgroundAction from l and foregroundAction from n, nothing else.
 */
class FlockLifeCycleListener(
    private val foregroundAction: () -> Unit,
    private val backgroundAction: () -> Unit
) :
    dd2 {

    override fun l(owner: vl5) {
        backgroundAction()
    }

    override fun n(owner: vl5) {
        foregroundAction()
    }
}
