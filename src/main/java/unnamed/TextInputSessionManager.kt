/*
 * Tracks at most one current text input session and forwards keyboard and input calls to the
 * platform service. startInput and restartInput replace the current session with a new one, and
 * releaseSession clears it only if the given session is still current.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

@oq2
open class TextInputSessionManager(
    private val platformTextInputService: lw7
) {
    private val currentSessionReference: AtomicReference<yia?> = AtomicReference(null)

    val currentSession: yia?
        get() = currentSessionReference.get()

    @oq2
    fun hideKeyboard() {
        platformTextInputService.g()
    }

    @oq2
    fun showKeyboard() {
        // Only forwarded while an input session is active
        if (currentSession != null) {
            platformTextInputService.c()
        }
    }

    open fun startInput(
        value: uha,
        imeOptions: ey4,
        onEditCommand: (List<m63>) -> Unit,
        onImeActionPerformed: (dy4) -> Unit,
    ): yia {
        platformTextInputService.a(value, imeOptions, onEditCommand, onImeActionPerformed)
        val nextSession = yia(this, platformTextInputService)
        currentSessionReference.set(nextSession)
        return nextSession
    }

    fun restartInput() {
        platformTextInputService.b()
        val nextSession = yia(this, platformTextInputService)
        currentSessionReference.set(nextSession)
    }

    /**
     * Unlike releaseSession, this leaves the current session reference set.
     */
    fun stopInput() {
        platformTextInputService.e()
    }

    open fun releaseSession(session: yia) {
        // compareAndSet makes the release of a stale session do nothing once a newer session has
        // replaced it.
        if (currentSessionReference.compareAndSet(session, null)) {
            platformTextInputService.e()
        }
    }
}
