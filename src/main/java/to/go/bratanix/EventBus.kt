/*
 * Keeps one PublishSubject per event class in a concurrent map, created on first use by either a
 * subscriber or a sender. Subscribers get a read-only Observable of it. Senders get a Sender whose
 * Completable emits only when send() subscribes, and later add calls are chained after it in
 * order. Events sent before anyone subscribes are not replayed.
 */
package to.go.bratanix

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import to.go.velrotia.Event
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object EventBus {
    private val channels = ConcurrentHashMap<KClass<*>, PublishSubject<Event>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T: Event> getInternal(kClass: KClass<T>) =
        channels.putIfAbsent(kClass, PublishSubject.create()).let {
            // Re-reading the map after putIfAbsent makes racing callers share one subject.
            channels[kClass] as PublishSubject<T>
        }

    fun <T: Event> get(kClass: KClass<T>): Observable<T> =
        getInternal(kClass).hide()

    /**
     * Nothing is emitted until send() is called.
     */
    fun <T: Event> add(event: T, kClass: KClass<T>): Sender =
        Completable.fromAction {
            getInternal(kClass).onNext(event)
        }.toSender()

    fun <T: Event> send(event: T, kClass: KClass<T>) = add(event, kClass).send()

    // Helpful bits
    inline fun <reified T: Event> get() = get(T::class)
    inline fun <reified T: Event> add(event: T) = add(event, T::class)
    inline fun <reified T: Event> send(event: T) = send(event, T::class)
    inline fun <reified T: Event> subscribe(noinline block: (T) -> Unit) = get<T>().subscribe { block(it) }

    // Sender implementation using a completable
    fun Completable.toSender() = CompletableSender(this)

    class CompletableSender(private val completable: Completable) : Sender() {
        override fun <T : Event> add(event: T, kClass: KClass<T>) = EventBus.run {
            completable
                .andThen(Completable.fromAction { getInternal(kClass).onNext(event) })
                .toSender()
        }

        // Every call subscribes again, so the whole chain emits again.
        override fun send(): Disposable = completable.subscribe()
    }
}
