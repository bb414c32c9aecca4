/*
 * Holds one base OkHttp client and two variants built from it with newBuilder, so all three share
 * one connection pool and dispatcher.
 */
package to.go.bratanix.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

object SharedOkHttpClient {

    val okHttpClient = OkHttpClient()

    val defaultOkHttpClient: OkHttpClient = okHttpClient.newBuilder().addInterceptor(DefaultInfoInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build()

    /**
     * Skips DefaultInfoInterceptor and logs only headers, so file bodies stay out of the log.
     */
    val fileOkHttpClient: OkHttpClient = okHttpClient.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)).build()
}
