/*
 * A WorkManager worker that uploads the device's contacts through ContactsService, built by Dagger
 * via Factory with Context and WorkerParameters assisted.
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

/**
 * Sends the contacts read from the device to the server, after the user imported them.
 */
class UploadContactWorker @AssistedInject constructor(private val contactsService: ContactsService, @Assisted context: Context, @Assisted workerParams: WorkerParameters)
    : RxWorker(context, workerParams) {

    companion object : IWorker<Unit> {
        /**
         * It takes no input data.
         */
        override fun create(data: Unit): Data = Data.EMPTY
    }

    /**
     * The Result comes from the service's Single as it is; unlike LookupContactWorker, errors are
     * not mapped here.
     */
    override fun createWork(): Single<Result> = contactsService.uploadLocalContacts(applicationContext)

    @AssistedFactory
    interface Factory : IWorkerFactory<UploadContactWorker>
}
