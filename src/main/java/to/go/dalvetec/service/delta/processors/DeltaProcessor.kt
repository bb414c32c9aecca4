/*
 * Collapses a batch of deltas into one resulting object per id and stores it through subclass
 * hooks. squash groups deltas by objectId, orders each group by transactionId, and passes it to
 * compress. compress ignores SYNC deltas, applies the last DELETE, then builds the object from the
 * next CREATE or MODIFY and folds later MODIFY deltas onto it. Non-null results go to insert.
 * Tagged post-process actions wait until runPostProcesses runs and clears them.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.Gson
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.talk.logging.LoggerFactory
import kotlin.reflect.KClass

/**
 * convert maps each group's Long objectId to the subclass's Id; kClass is the target type for
 * init.
 */
abstract class DeltaProcessor<Id, Type : Any>(val convert: (Long) -> Id, private val kClass: KClass<Type>) {
	protected val gson = Gson()

	fun init(data: String): Type = gson.fromJson(data, kClass.java)

	fun squash(deltas: List<Delta>) {
		logger.debug("Squash deltas: $deltas")
		deltas.groupBy { delta ->
			delta.objectId
		}.map { (id, deltas) ->
			deltas.sortedBy {
				// compress relies on transaction order to find the last DELETE and the first delta
				// after it.
				it.transactionId
			}.let {
				compress(convert(id), it)
			}
		}.forEach {
			// A null result, from a trailing delete or a missing object to modify, inserts
			// nothing.
			it.second?.apply(::insert)
		}
	}

	private fun compress(objectId: Id, deltas: List<Delta>): Pair<Id, Type?> {
		val filteredDeltas = deltas.filter {
			it.type != DeltaTransactionType.SYNC
		}
		// Example: [CREATE, DELETE, MODIFY, MODIFY] gives index 1, so delete runs with that
		// DELETE's details, the MODIFY at 2 starts the view, and the MODIFY at 3 is folded on.
		val indexOfDeletedDelta = filteredDeltas.indexOfLast { it.type == DeltaTransactionType.DELETE }
		if (indexOfDeletedDelta != -1) {
			delete(objectId, filteredDeltas[indexOfDeletedDelta].details)
		}
		// Also true for an empty list, where -1 equals size - 1.
		if (indexOfDeletedDelta == filteredDeltas.size - 1)
			return Pair(objectId, null)

		// The first delta after the last delete is applied separately below
		val validDeltas = filteredDeltas.subList(indexOfDeletedDelta + 2, filteredDeltas.size)

		val objectView: Type? = filteredDeltas[indexOfDeletedDelta + 1].let { firstDelta ->
			when (firstDelta.type) {
				DeltaTransactionType.CREATE -> {
					val data = create(objectId, firstDelta.details!!)
					data
				}
				// If get returns null, the view and the result stay null.
				DeltaTransactionType.MODIFY -> get(objectId)?.let { it.modify(firstDelta.type, firstDelta.details) }
				DeltaTransactionType.DELETE -> throw IllegalArgumentException("Delete transaction is not allowed")
				DeltaTransactionType.SYNC -> throw IllegalArgumentException("Sync transaction is not allowed")
				DeltaTransactionType.UNKNOWN -> throw IllegalArgumentException("${firstDelta.type} transaction is not allowed")
			}
		}

		return validDeltas.fold(objectView, { acc, delta ->
			when (delta.type) {
				// Only MODIFY changes the view; a later CREATE is passed over.
				DeltaTransactionType.MODIFY -> acc?.let { acc.modify(delta.type, delta.details) }
				else -> acc
			}
		}).let { Pair(objectId, it) }
	}

	private val postProcesses = mutableMapOf<String, () -> Unit>()

	fun runPostProcesses() {
		postProcesses.forEach { (key, process) ->
			logger.debug("Applying post process : $key")
			process()
		}
		postProcesses.clear()
	}

	fun addPostProcess(tag: String, action: () -> Unit) {
		// A repeated tag replaces the earlier action, so each tag runs at most once per
		// runPostProcesses call.
		postProcesses[tag] = action
	}

	abstract fun preProcess(delta: Delta): Boolean

	abstract fun create(objectId: Id, data: String): Type

	abstract fun get(objectId: Id): Type?

	abstract fun Type.modify(type: DeltaTransactionType, data: String?): Type

	abstract fun delete(objectId: Id, details: String?)

	abstract fun insert(data: Type)

	companion object {
		private val logger = LoggerFactory.getLogger(DeltaProcessor::class.java, "delta")
	}
}
