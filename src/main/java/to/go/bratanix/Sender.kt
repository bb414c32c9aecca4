/*
 * Collects events through chained add calls, and send returns a Disposable.
 */
package to.go.bratanix

import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass
import to.go.velrotia.Event

abstract class Sender {
    // Registers the event under its reified type
    inline fun <reified T: Event> add(event: T): Sender {
        // T::class is available here only because the function is inline with a reified T.
        return this.add<T>(event, T::class)
    }

    abstract fun <T: Event> add(event: T, kClass: KClass<T>): Sender

    abstract fun send(): Disposable
}
