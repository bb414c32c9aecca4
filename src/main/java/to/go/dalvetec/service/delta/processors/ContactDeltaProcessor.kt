/*
 * Reacts to contact deltas only by asking ContactsService to fetch contacts when a SYNC delta
 * arrives. Every storage hook is a no-op, lookups return null, and Unit serves as the data type.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.zentarel.ContactsService
import to.go.synetra.scope.SessionScope
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType

@SessionScope
class ContactDeltaProcessor @Inject constructor(

        private val contactsService: ContactsService) : DeltaProcessor<Long, Unit>({ objectId -> objectId }, Unit::class) {

    // Returns false for every delta, including SYNC, after possibly triggering the contact fetch.
    override fun preProcess(delta: Delta): Boolean {

        if (delta.type == DeltaTransactionType.SYNC) {
            contactsService.fetchContactsIfRequired()
        }

        return false
    }

    override fun insert(data: Unit) {}

    override fun create(objectId: Long, data: String) {}

    override fun delete(objectId: Long, details: String?) {}

    override fun Unit.modify(type: DeltaTransactionType, data: String?) {}

    override fun get(objectId: Long): Unit? {

        return null
    }
}
