/*
 * A Retrofit PUT sends a body to an absolute URL supplied per call, with the content type and
 * disposition headers plus a fixed ACL header.
 */
package to.go.bratanix.uploader

import io.reactivex.Completable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface IUploadAPI {
	@PUT
	@Headers("x-amz-acl: bucket-owner-full-control")
	fun uploadFile(
		@Url url: String, @Body file: RequestBody, @Header("Content-Type") type: String,
		@Header("Content-Disposition") fileName: String
	): Completable
}
