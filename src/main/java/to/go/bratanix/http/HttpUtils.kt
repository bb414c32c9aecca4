package to.go.bratanix.http

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Callers that pass no client get the shared default client, with device info, request ids and
 * body logging.
 */
fun getRetrofitInstance(
        baseUrl: String,
        client: OkHttpClient = SharedOkHttpClient.defaultOkHttpClient
): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .baseUrl(backendUrl(baseUrl))
        .build()

/**
 * The setting `backend.url` (a system property such as http://127.0.0.1:8080) points the app's hosts
 * at another server; each URL keeps its path. Without it the code's hosts stand.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("backend.url") ?: return url
    return backend.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("//") + 2))
}
