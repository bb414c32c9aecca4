/*
 * Builds this session's Retrofit clients, one per backend service, each bound to a Dagger
 * qualifier and created once per session. Each provider picks a base URL, falling back to a fixed
 * host when the configured base is empty, and chooses whether the session token travels as a
 * header or a query parameter. createOKHTTPClient derives a client from the shared OkHttpClient
 * with its own timeouts and three interceptors: error reporting, parameter injection and logging.
 * createRetrofitInstance then wraps that client with RxJava2 call adapters and a Gson converter.
 */
package to.go.bratanix.components.session.module

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.bratanix.http.SharedOkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import to.go.bratanix.http.backendUrl
import to.go.synetra.annotations.ApiBaseUrl
import to.go.synetra.annotations.BLLRetrofitInstance
import to.go.synetra.annotations.BllBaseUrl
import to.go.synetra.annotations.CalendarRetrofitInstance
import to.go.synetra.annotations.ContactRetrofitInstance
import to.go.synetra.annotations.GmailSyncRetrofitInstance
import to.go.synetra.annotations.IntegrationsRetrofitInstance
import to.go.synetra.annotations.MailBaseUrl
import to.go.synetra.annotations.MailRetrofitInstance
import to.go.synetra.annotations.MedusaRetrofitInstance
import to.go.synetra.annotations.NotificationRetrofitInstance
import to.go.synetra.annotations.PygmyBaseUrl
import to.go.synetra.annotations.PygmyRetrofitInstance
import to.go.synetra.annotations.RegistryRetrofitInstance
import to.go.synetra.annotations.SessionId
import to.go.synetra.scope.SessionScope
import to.go.torvonex.utils.getRandomReqId
import to.talk.logging.LoggerFactory

@Module
class RetrofitModule {
    companion object {
        private val logger = LoggerFactory.getLogger(RetrofitModule::class.java, "retrofit")

        private val HEADER_KEY_SESSION_TOKEN = "x-session-token"
        /**
         * Uses the same string as QUERY_PARAM_KEY_API. The notification client sends the mail base
         * URL under this name as a header, and the calendar client sends it as a query parameter.
         */
        private val HEADER_KEY_API = "api"
        private val QUERY_PARAM_KEY_TOKEN = "token"
        private val QUERY_PARAM_KEY_API = "api"
        private val QUERY_PARAM_KEY_DEVICE = "device"
        /**
         * Value of the device query parameter that every client except notification appends to
         * each request.
         */
        private val ANDROID = "android"
    }

    /**
     * Only this client has a 60-second read and write timeout. It is also the only one that uses
     * its configured base as given, with no fallback and no path suffix.
     */
    @SessionScope
    @Provides
    @MailRetrofitInstance
    fun provideMailRetrofitInstance(@SessionId sessionId: String, @MailBaseUrl mailBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val headerParam = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        return createRetrofitInstance(createOKHTTPClient(60, queryParam, headerParam, errorInterceptor), mailBaseUrl)
    }

    @SessionScope
    @Provides
    @ContactRetrofitInstance
    fun provideContactRetrofitInstance(@SessionId sessionId: String, @ApiBaseUrl apiBaseUrl: String,
                                       errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val headerParam = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        // An empty configured base falls back to a fixed host. Otherwise the path is appended, so
        // a base of X becomes X/contacts/.
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/contacts/" else apiBaseUrl + "/contacts/"
        return createRetrofitInstance(createOKHTTPClient(30, queryParam, headerParam, errorInterceptor), baseUrl)
    }

    @SessionScope
    @Provides
    @CalendarRetrofitInstance
    fun provideCalendarRetrofitInstance(@SessionId sessionId: String, @MailBaseUrl mailBaseUrl: String,
                                        @ApiBaseUrl apiBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        // Calendar sends the session as the token query parameter and the mail base URL as the api
        // query parameter. It passes no headers at all.
        val queryParam = mapOf(
                Pair(QUERY_PARAM_KEY_TOKEN, sessionId),
                Pair(QUERY_PARAM_KEY_API, mailBaseUrl),
                Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://calendar.mailservice.example/kairos/" else apiBaseUrl + "/kairos/"

        // Dates are read and written with this pattern, whose trailing Z is a numeric zone offset.
        // The other clients use Gson's default date handling.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
        val converter = GsonConverterFactory.create(gson)

        // Uses the shortest timeout, 10 seconds, as do the notification, integrations and Gmail
        // sync clients.
        return createRetrofitInstance(createOKHTTPClient(10, queryParam, emptyMap(), errorInterceptor), baseUrl, converter)
    }

    @SessionScope
    @Provides
    @NotificationRetrofitInstance
    fun provideNotificationRetrofitInstance(@SessionId sessionId: String, @MailBaseUrl mailBaseUrl: String,
                                            @ApiBaseUrl apiBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        // Notification sends both the session token and the mail base URL as headers. It adds no
        // query parameters, not even the device one.
        val sessionIDHeader = mapOf(
                Pair(HEADER_KEY_SESSION_TOKEN, sessionId),
                Pair(HEADER_KEY_API, mailBaseUrl))
        val emptyMap = emptyMap<String, String>()
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/notify/" else apiBaseUrl + "/notify/"
        return createRetrofitInstance(createOKHTTPClient(10, emptyMap, sessionIDHeader, errorInterceptor), baseUrl)
    }

    @SessionScope
    @Provides
    @MedusaRetrofitInstance
    fun provideMedusaRetrofitInstance(@SessionId sessionId: String, @ApiBaseUrl apiBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val headerParam = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/m/" else apiBaseUrl + "/m/"
        return createRetrofitInstance(createOKHTTPClient(30, queryParam, headerParam, errorInterceptor), baseUrl)
    }

    @SessionScope
    @Provides
    @BLLRetrofitInstance
    fun provideBLLRetrofitInstance(@SessionId sessionId: String, @BllBaseUrl bllBaseUrl: String,
                                   errorInterceptor: NetworkErrorInterceptor): Retrofit {

        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val headerParam = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        // Uses its own configured base instead of the API base, with the same rule that an empty
        // value falls back.
        val url = if (bllBaseUrl.isEmpty()) "https://bll.mailservice.example/internal/" else bllBaseUrl + "/internal/"
        return createRetrofitInstance(createOKHTTPClient(30, queryParam, headerParam, errorInterceptor), url)
    }

    @SessionScope
    @Provides
    @IntegrationsRetrofitInstance
    fun provideIntegrationsRetrofitInstance(@SessionId sessionId: String, @ApiBaseUrl apiBaseUrl : String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val sessionIDHeader = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        val url = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/mail-integrations/" else apiBaseUrl + "/mail-integrations/"
        return createRetrofitInstance(createOKHTTPClient(10, queryParam, sessionIDHeader, errorInterceptor), url)
    }

    @SessionScope
    @Provides
    @GmailSyncRetrofitInstance
    fun provideGmailSyncRetrofitInstance(@SessionId sessionId: String, @ApiBaseUrl apiBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val sessionIDHeader = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/fg/" else apiBaseUrl + "/fg/"
        return createRetrofitInstance(createOKHTTPClient(10, queryParam, sessionIDHeader, errorInterceptor), baseUrl)
    }

    @SessionScope
    @Provides
    @RegistryRetrofitInstance
    fun provideRegistryRetrofitInstance(@SessionId sessionId: String, @ApiBaseUrl apiBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val headerParam = mapOf(Pair(HEADER_KEY_SESSION_TOKEN, sessionId))
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://api.mailservice.example/r/" else apiBaseUrl + "/r/"
        return createRetrofitInstance(createOKHTTPClient(30, queryParam, headerParam, errorInterceptor), baseUrl)
    }

    @SessionScope
    @Provides
    @PygmyRetrofitInstance
    fun providePygmyRetrofitInstance(@PygmyBaseUrl pygmyBaseUrl: String, errorInterceptor: NetworkErrorInterceptor): Retrofit {
        val queryParam = mapOf(Pair(QUERY_PARAM_KEY_DEVICE, ANDROID))
        val emptyMap = emptyMap<String, String>()
        val baseUrl = if (pygmyBaseUrl.isEmpty()) "https://gift.giftservice.example/" else pygmyBaseUrl
        return createRetrofitInstance(createOKHTTPClient(30, queryParam, emptyMap, errorInterceptor), baseUrl)
    }

    /**
     * Checks the incoming request, not the rebuilt one. An X-Client-Req-ID the caller already set
     * is therefore kept, and no second one is added.
     */
    fun headerNotPresent(headerKey: String, request: Request): Boolean {
        return request.header(headerKey) == null
    }

    /**
     * The converter defaults to a Gson factory with default settings; only the calendar client
     * passes its own. The base URL goes through backendUrl before Retrofit receives it.
     */
    private fun createRetrofitInstance(okhttpClient: OkHttpClient, baseUrl: String, converter: Converter.Factory = GsonConverterFactory.create()): Retrofit {
        val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converter)
                .client(okhttpClient)
                .baseUrl(backendUrl(baseUrl))
                .build()

        return retrofit
    }

    /**
     * Each call derives a new client from the shared one, so OkHttp shares the connection pool and
     * dispatcher while timeouts and interceptors belong to each client. Interceptors run in the
     * order added. The error handler wraps the others, so it sees the final response. Logging
     * comes last, so it logs the request with the injected headers and query parameters.
     */
    private fun createOKHTTPClient(apiTimeout: Long,
                                   queryParamsMap: Map<String, String>,
                                   headerMap: Map<String, String>,
                                   networkErrorInterceptor: NetworkErrorInterceptor,
                                   shouldAddClientRequestId: Boolean = true,
                                   shouldSetLogLevelToHeaders: Boolean = false): OkHttpClient {
        // Logs full bodies unless shouldSetLogLevelToHeaders is set, which limits the output to
        // headers.
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(if (shouldSetLogLevelToHeaders) Level.HEADERS else Level.BODY)
        // header[X-Client-Req-ID] changes everytime the request is made
        return SharedOkHttpClient.okHttpClient
                .newBuilder()
                .readTimeout(apiTimeout, TimeUnit.SECONDS)
                .writeTimeout(apiTimeout, TimeUnit.SECONDS)
                .addInterceptor {
                    interceptAndHandleError(it, networkErrorInterceptor)
                }
                .addInterceptor {
                    val request = it.request()
                    val urlBuilder = request.url.newBuilder()
                    // addQueryParameter appends, so a name already in the URL ends up with a
                    // second value rather than being overwritten.
                    for ((key, value) in queryParamsMap) {
                        urlBuilder.addQueryParameter(key, value)
                    }

                    val requestBuilder = request.newBuilder()
                    for ((key, value) in headerMap) {
                        requestBuilder.addHeader(key, value)
                    }

                    val requestId = "X-Client-Req-ID"
                    // Skipped when shouldAddClientRequestId is false or the header is already
                    // present. Every shown caller keeps the default of true.
                    if (shouldAddClientRequestId && headerNotPresent(requestId, request)) {
                        requestBuilder.addHeader(requestId, getRandomReqId())
                    }

                    it.proceed(requestBuilder.url(urlBuilder.build()).build())
                }
                .addInterceptor(loggingInterceptor)
                .build()
    }

    /**
     * Codes 200 to 399 are logged and passed on. Any other code, such as 401 or 500, triggers
     * emitErrorEvent. The response is returned unchanged either way, so callers still receive
     * error bodies. Exceptions thrown by proceed propagate without an event.
     */
    private fun interceptAndHandleError(chain: Interceptor.Chain, networkErrorInterceptor: NetworkErrorInterceptor): Response {
        val response = chain.proceed(chain.request())
        if (response.code in 200..399) {
            logger.debug("not an error response as code is ${response.code}")
        } else {
            logger.debug("received error code ${response.code}, emitting event")
            networkErrorInterceptor.emitErrorEvent(response)
        }

        return response
    }
}
