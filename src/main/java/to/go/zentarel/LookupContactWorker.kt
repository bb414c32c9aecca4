/*
 * A WorkManager worker that runs ContactsService.lookupContacts and reports success. Dagger builds
 * it through Factory, injecting ContactsService while Context and WorkerParameters are assisted.
 * The companion supplies the input Data used to schedule it.
 */
package to.go.zentarel

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single

import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

/**
 * Periodically asks the server for the contacts' ranking and stores it with the contacts.
 */
class LookupContactWorker @AssistedInject constructor(private val contactsService: ContactsService, @Assisted context: Context, @Assisted workerParams: WorkerParameters)
    : RxWorker(context, workerParams) {

    companion object : IWorker<Unit> {
        private const val LOOKUP_CONTACT = "lookup_contact"

        /**
         * No frequency is given, so the queue's default period applies.
         */
        override fun create(data: Unit): Data {
            // The only input is the work's name, under the "name" key.
            return Data.Builder()
                    .putString("name", LOOKUP_CONTACT)
                    .build()
        }
    }

    override fun createWork(): Single<Result> {
        // Errors are turned into a Result by toResult, so the Single itself does not fail; the
        // lookup's value is discarded.
        return contactsService.lookupContacts()
                .map { Result.success() }
                .onErrorReturn(Throwable::toResult)
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<LookupContactWorker>
}
