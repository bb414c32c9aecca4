/*
 * Turns a Boolean callback into a no-argument one that passes false.
 */
package to.go.bratanix.label

/**
 * Function0<Unit> — calls onValue(false).
 */
class SetFalseCallback(
    private val onValue: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onValue(false)
    }
}
