package to.go.bratanix.label

/**
 * Wraps a no-argument callback as a Function0 that forwards each invoke.
 */
class InvokeCallbackAction(
  private val callback: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    callback()
  }
}
