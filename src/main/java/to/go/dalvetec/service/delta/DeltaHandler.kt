/*
 * Applies a batch of sync deltas to the mail database and reports the last delta's transaction id.
 * handleDeltas defers the work into a Single, and applyDeltas hands each object-type group to its
 * processor inside one database transaction. When the Single ends, each processor's post-processes
 * run outside that transaction.
 */
package to.go.dalvetec.service.delta

import io.reactivex.Single
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.db.MailDatabase
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor
import to.go.dalvetec.service.delta.processors.DeltaProcessor
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor
import to.talk.logging.LoggerFactory

@SessionScope
class DeltaHandler @Inject
constructor(private val folderDeltaProcessor: FolderDeltaProcessor,
            private val threadDetailDeltaProcessor: ThreadDetailDeltaProcessor,
            private val emailDeltaProcessor: EmailDeltaProcessor,
            private val contactDeltaProcessor: ContactDeltaProcessor,
            private val mailDatabase: MailDatabase) {

  // An empty list makes last() throw, so the Single emits an error. doFinally runs the
  // post-processes after success, error or disposal alike.
  fun handleDeltas(deltas: List<Delta>): Single<Long> =
      Single.fromCallable {
        applyDeltas(deltas)
        deltas.last().transactionId
      }
          .doFinally(this::applyPostProcesses)

  private fun applyDeltas(deltas: List<Delta>) {
    mailDatabase.runInTransaction {
      // groupBy keeps types in first-seen order and deltas in input order within each group, so
      // [e1, f1, e2] gives EMAIL [e1, e2] and then FOLDER [f1].
      deltas.groupBy { it.obj }
          .forEach { deltaType, deltasPerType ->
            if (deltaType == DeltaObjectType.UNKNOWN) {
              logger.warn("Ignoring deltas: $deltasPerType")
              return@forEach
            }

            // A type without a processor skips its group. Otherwise the deltas that pass both the
            // transaction-type filter and preProcess go to squash together as one list.
            val deltaProcessor = getDeltaProcessor(deltaType) ?: return@forEach
            // Filtering the unknown type transactions
            deltasPerType
                .filter { it.type != DeltaTransactionType.UNKNOWN }
                .filter { deltaProcessor.preProcess(it) }
                .let { deltaProcessor.squash(it) }
          }
    }
  }

  private fun getDeltaProcessor(deltaType: DeltaObjectType): DeltaProcessor<*, *>? =
      when (deltaType) {
        DeltaObjectType.FOLDER -> folderDeltaProcessor
        DeltaObjectType.THREAD -> threadDetailDeltaProcessor
        DeltaObjectType.EMAIL -> emailDeltaProcessor
        DeltaObjectType.CONTACT -> contactDeltaProcessor
        DeltaObjectType.UNKNOWN -> null
      }

  // Runs each processor's post-processes in a fixed order: folder, thread, email, then contact.
  private fun applyPostProcesses() {
    folderDeltaProcessor.runPostProcesses()
    threadDetailDeltaProcessor.runPostProcesses()
    emailDeltaProcessor.runPostProcesses()
    contactDeltaProcessor.runPostProcesses()
  }

  companion object {
    private val logger = LoggerFactory.getLogger(DeltaHandler::class.java, "delta")
  }
}
