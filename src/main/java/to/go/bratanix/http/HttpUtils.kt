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
        .baseUrl(baseUrl)
        .build()
