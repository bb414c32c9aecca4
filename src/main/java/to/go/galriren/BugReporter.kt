/*
 * Uploads the app's log files for a session and returns the file ids the server assigns. sendLogs
 * first logs a stack dump. It then lists the log file URIs, and for each one asks FileUploader for
 * upload metadata, uploads the file to the URL it returns and emits the returned fileId. The ids
 * are collected into one list on the io scheduler, and a failed file upload is retried with a
 * delay before its error fails the whole result.
 */
package to.go.galriren

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.bratanix.EmptyUploadProgressListener
import to.go.bratanix.uploader.FileUploader
import to.go.synetra.annotations.FileProviderAuthority
import to.go.synetra.annotations.LogFilePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.commons.file.getLogFilesUris
import to.talk.commons.file.getStackDump
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AppScope
class BugReporter @Inject constructor(@ApplicationContext private val context: Context,
                                      @FileProviderAuthority private val authority: String,
                                      @LogFilePrefix private val logFilePrefix: String,
                                      private val fileUploader: FileUploader
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(BugReporter::class.java, "feedback")
    }

    fun sendLogs(sessionId: String): Single<List<String>> {
        logger.debug(getStackDump())

        // Deferred so the log file list is read when the Single is subscribed, on the io thread,
        // not when sendLogs is called. flatMap merges the uploads, so the ids may not follow file
        // order.
        return Single.defer {
            Observable.fromIterable(getLogFilesUris(context, authority, logFilePrefix))
                    .flatMap { uploadLogFile(it, sessionId) }
                    .toList()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Each retry resubscribes, so fresh metadata is requested before the upload runs again. Errors
     * are zipped with attempts 1 to 3. Errors 1 and 2 wait 2 seconds and retry, and error 3 is
     * rethrown, so there are at most three tries.
     */
    private fun uploadLogFile(fileUri: Uri, sessionId: String): Observable<String> {
        return fileUploader.uploadLogFileMeta(sessionId)
                .flatMapSingle { response ->
                    fileUploader.uploadFile(response.body.url, fileUri, EmptyUploadProgressListener)
                            .toSingleDefault(response.body.fileId)
                }
                .retryWhen { errors ->
                    errors.zipWith(Observable.range(1, 3), BiFunction<Throwable, Int, Observable<Long>> { error, attempt ->
                        if (attempt < 3) Observable.timer(2, TimeUnit.SECONDS) else Observable.error(error)
                    }).flatMap { it }
                }
    }
}
