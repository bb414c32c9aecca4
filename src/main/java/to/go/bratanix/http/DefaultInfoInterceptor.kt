/*
 * Rewrites each outgoing request to carry a device=android query parameter and a fresh
 * X-Client-Req-ID header, then sends it on down the OkHttp chain.
 */
package to.go.bratanix.http

import okhttp3.Interceptor
import okhttp3.Response

import to.go.torvonex.utils.getRandomReqId

object DefaultInfoInterceptor : Interceptor {

    private const val QUERY_PARAM_KEY_DEVICE = "device"
    private const val HEADER_KEY_REQUEST_ID = "X-Client-Req-ID"

    private const val ANDROID = "android"

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // addQueryParameter appends rather than replaces, so a URL that already has a device
        // parameter ends up with two.
        val newUrl = req.url.newBuilder()
                .addQueryParameter(QUERY_PARAM_KEY_DEVICE, ANDROID)
                .build()

        val newReq = req.newBuilder()
                .addHeader(HEADER_KEY_REQUEST_ID, getRandomReqId())
                .url(newUrl)
                .build()
        return chain.proceed(newReq)
    }
}
