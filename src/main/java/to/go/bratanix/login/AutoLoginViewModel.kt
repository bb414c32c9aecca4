package to.go.bratanix.login

import android.content.Context
import android.os.RemoteException
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.gson.reflect.TypeToken
import space.neo.app.R
import to.go.talrolor.utils.network.FMErrorType
import to.talk.commons.Event
import unnamed.AutoLoginPayload
import unnamed.BaseViewModel
import unnamed.DisposableActions
import unnamed.Events
import unnamed.HttpError
import unnamed.Json
import unnamed.LoggerFactory
import unnamed.MagicLink
import unnamed.ReferrerPayload
import unnamed.UrlParams
import unnamed.hn1
import unnamed.hw2
import unnamed.jm
import unnamed.zv2

/**
 * Runs auto login from either a magic link or the Play install referrer. Loading state, one-shot
 * results, error string resources and the referrer source are published as LiveData.
 */
class AutoLoginViewModel(
    private val autoLoginMagicLink: MagicLink?,
    private val autoLoginService: AutoLoginService,
    private val context: Context
) : BaseViewModel() {

    private val loginResultData = MutableLiveData<Event<Result.Success>>()
    private val loadingData = MutableLiveData<Boolean>()
    private val errorMessageData = MutableLiveData<Event<Int>>()
    private val referrerSourceData = MutableLiveData<Event<String>>()

    private val disposables = hn1()
    private var subscription: zv2? = null

    val loginResult: LiveData<Event<Result.Success>> get() = loginResultData
    val loading: LiveData<Boolean> get() = loadingData
    val errorMessage: LiveData<Event<Int>> get() = errorMessageData
    val referrerSource: LiveData<Event<String>> get() = referrerSourceData

    private lateinit var referrerClient: InstallReferrerClient

    init {
        // The referrer lookup starts before the magic link is read. Both paths can end in
        // performAutoLogin, and each call replaces the stored subscription.
        hw2.a(
            DisposableActions.fromAction {
                connectReferrerClient()
                readArguments()
            },
            disposables
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        // connectReferrerClient returns early once an auto login is marked pending, so the client
        // may never be assigned. Touching it unchecked here would then throw.
        if (::referrerClient.isInitialized) {
            referrerClient.endConnection()
        }
        disposables.dispose()
    }

    private fun readArguments() {
        autoLoginMagicLink?.let {
            LOG.info("Auto Login from Magic Link")
            Events.postEvent(referrerSourceData, it.b())
            loadingData.setValue(true)
            performAutoLogin(
                AutoLoginPayload(
                    it.a(), it.c()
                ),
                it.b()
            )
        }
    }

    @VisibleForTesting
    fun readInstallReferrer() {
        val installReferrer = referrerClient.installReferrer.installReferrer
        handleReferrerUrl(installReferrer!!)
    }

    @VisibleForTesting
    fun handleReferrerUrl(url: String) {
        // The referrer url carries the login payload, so only the event itself is logged
        LOG.info("Received referrer url")
        val params = UrlParams.parse(url)
        // The utm parameter is a JSON object whose "source" entry becomes the referrer source. A
        // missing parameter or entry gives an empty string, and the source is posted even when no
        // payload follows.
        val source = params["utm"]?.let {
            Json.gson()
                .fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)["source"]
        } ?: ""
        Events.postEvent(referrerSourceData, source)
        val autoLoginPayloadRaw = params["payload"] ?: return
        // The payload maps a numeric key to its ReferrerPayload. Only the first key is used, and
        // the key itself becomes the third AutoLoginPayload field; an empty map makes first()
        // throw.
        val autoLoginPayloadData: Map<Long, ReferrerPayload> =
            Json.gson().fromJson(autoLoginPayloadRaw, object : TypeToken<Map<Long, ReferrerPayload>>() {}.type)

        val autoLoginPayload = AutoLoginPayload(
            autoLoginPayloadData[autoLoginPayloadData.keys.first()]!!.a(),
            autoLoginPayloadData[autoLoginPayloadData.keys.first()]!!.b(),
            autoLoginPayloadData.keys.first()
        )
        performAutoLogin(autoLoginPayload, source)
    }

    @VisibleForTesting
    fun connectReferrerClient() {
        // The pending flag is set right after the connection starts, whatever the setup result.
        // The referrer is therefore queried at most once while the stored flag stays set.
        if (hasPendingAutoLogin()) {
            return
        }
        referrerClient = InstallReferrerClient.newBuilder(context)
            .build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        // A RemoteException from either the read or endConnection lands here.
                        // onCleared also ends this connection.
                        try {
                            readInstallReferrer()
                            referrerClient.endConnection()
                        } catch (e: RemoteException) {
                            LOG.info("Received remote exception while ending connection")
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> LOG.info("API not available on the current play store app")
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> LOG.info("Install referrer client connection couldn't be established")
                    InstallReferrerResponse.PERMISSION_ERROR -> LOG.info("Install referrer client permission error")
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
        markPendingAutoLogin()
    }

    @VisibleForTesting
    fun markPendingAutoLogin() = autoLoginService.setAutoLoginPending()

    @VisibleForTesting
    fun hasPendingAutoLogin() = autoLoginService.isAutoLoginPending()

    fun handleLoginError(throwable: Throwable?) {
        loadingData.setValue(false)
        // A 401 whose body parses to InvalidToken shows the expired-link message. Every other
        // failure, including a null throwable, shows the generic one.
        val errorStringResId = when (throwable) {
            is HttpError -> if (isInvalidTokenError(throwable)) {
                R.string.neo_magic_link_expired
            } else {
                R.string.autologin_failed
            }
            else -> R.string.autologin_failed
        }
        Events.postEvent(errorMessageData, errorStringResId)
    }

    @VisibleForTesting
    fun isInvalidTokenError(httpException: HttpError): Boolean {
        if (httpException.code() == 401) {
            val error = Json.parseErrorBody(httpException.body())
            if (error?.errorType() == FMErrorType.InvalidToken) {
                return true
            }
        }
        return false
    }

    private fun performAutoLogin(autoLoginPayload: AutoLoginPayload, referrerSource: String) {
        // readArguments sets loading itself, but the referrer path relies on this line.
        loadingData.value = true
        val subscriptionPayload = autoLoginService.loginWithPayload(autoLoginPayload, referrerSource)
            .q0(jm.a())
        // Kept so onCleared can dispose a login still in flight.
        subscription = subscriptionPayload
            .P0({ sessionResult ->
                when (sessionResult) {
                    is Result.Success -> {
                        loadingData.value = false
                        Events.postEvent(loginResultData, sessionResult)
                    }
                    else -> {
                        // A non-Success result that is not Result.Error passes a null throwable,
                        // which gives the generic message.
                        handleLoginError((sessionResult as? Result.Error)?.throwable)
                    }
                }
            }) {
                LOG.error("Auto login failed for payload $autoLoginPayload with error", it)
                handleLoginError(it)
            }
    }

    companion object {
        private val LOG = LoggerFactory.create(AutoLoginViewModel::class.java, "autologin")
    }

    interface Factory {
        fun create(autoLoginMagicLink: MagicLink): AutoLoginViewModel
    }
}
