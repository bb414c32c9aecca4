/*
 * Wraps IUploadLogFileMeta so callers get a ConnectableObservable: the Single that Retrofit
 * returns is converted with toHot before it is handed to FileUploader.
 */
package to.go.bratanix.uploader

import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.AppScope
import to.go.zallario.poko.UploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse
import to.talk.commons.retrofit.toHot

@AppScope
class UploadLogFileMeta @Inject constructor(private val api: IUploadLogFileMeta) {
	fun uploadLogFileMeta(uploadLogFileMetaRequest: UploadLogFileMetaRequest)
			: ConnectableObservable<UploadLogFileMetaResponse> {
		return api.uploadLogFileMeta(uploadLogFileMetaRequest).toHot()
	}
}
