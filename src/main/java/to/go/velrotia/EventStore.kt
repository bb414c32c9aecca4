/*
 * Keeps a bounded queue of pending events in memory and mirrors it as JSON in a key-value store.
 * The constructor loads the queue that was saved earlier. Adds and removes then change the list
 * under one lock and save it again each time. Subclasses supply only the deserializer for their
 * event type.
 */
package to.go.velrotia

import com.google.gson.Gson

import to.talk.kvstore.BasicKVStore
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

abstract class EventStore<T : Any>(
    private val maxSize: Int,
    private val kvStore: BasicKVStore
) {
    private var _queuedEvents = mutableListOf<T>()
    private val lock = Object()
    val gson = Gson()
    /**
     * Called from init, before the subclass's own fields are set, so the returned lambda must not
     * depend on them.
     */
    protected abstract fun getDeserialize(): (str: String) -> List<T>

    init {
        // A maxSize of zero or less is rejected; with a size of 1, the queue keeps only the newest
        // event.
        if (maxSize <= 0) throw IllegalArgumentException("Store size cannot be less than 1")
        fetchQueuedEventsFromStore()
    }

    fun getQueuedEvents(): List<T> {
        logger.debug("get queued events: ${_queuedEvents.size}")
        // A copy taken under the lock, so later adds and removes on other threads don't change
        // the list a caller iterates.
        return synchronized(lock) { _queuedEvents.toList() }
    }

    fun addEvent(event: T): List<T> {
        logger.debug("sending event: {}", event)
        addEventToQueue(event)
        logger.debug("post addition: queue size:{}", _queuedEvents.size)
        // Returns only the added event, not the queue, and returns it even when a full queue
        // dropped an older entry.
        return listOf(event)
    }

    fun removeEvent(event: T) {
        removeEvents(listOf(event))
    }

    fun removeEvents(events: List<T>) {
        logger.debug("Removing {} events", events.size)
        synchronized(lock) {
            // removeAll drops every element equal to one in events, so duplicates are all removed
            // together.
            this._queuedEvents.removeAll(events)
            persistQueuedEvents()
        }
        logger.debug("post removal, queue size:{}", _queuedEvents.size)
    }

    private fun fetchQueuedEventsFromStore() {
        // When nothing has been saved yet, the default "[]" gives an empty queue.
        val persistedEvents = kvStore.getString(PERSISTED_EVENTS, "[]")
        this._queuedEvents = getDeserialize()(persistedEvents).toMutableList()
        logger.debug("post init: queue size: ${_queuedEvents.size}")
    }

    private fun addEventToQueue(event: T) {
        synchronized(lock) {
            _queuedEvents.add(event)
            // With maxSize 3 and 3 events queued, a fourth add makes the size 4 and evicts the
            // oldest event at index 0.
            if (_queuedEvents.size > maxSize) {
                _queuedEvents.removeAt(0)
            }
            persistQueuedEvents()
        }
    }

    private fun persistQueuedEvents() {
        val value = gson.toJson(_queuedEvents)
        kvStore.putString(PERSISTED_EVENTS, value)
    }

    companion object {
        /**
         * The key is fixed, so every store that shares one BasicKVStore reads and overwrites the
         * same entry.
         */
        private const val PERSISTED_EVENTS = "persisted_events"
        private val logger: Logger = LoggerFactory.getLogger(EventStore::class.java, "event-store")
    }
}
