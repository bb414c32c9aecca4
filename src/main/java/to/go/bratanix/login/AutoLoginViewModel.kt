/*
 * Runs one auto-login per view model, from either a magic link or the Play install referrer, and
 * publishes its progress as LiveData. On construction it tries the install referrer, unless the
 * service's pending flag says it was already used, and then the magic link. Both paths lead to
 * performAutoLogin, which subscribes to AutoLoginService and turns the result into loading,
 * login-result or error-message updates. The install referrer is read asynchronously through a
 * client that is closed in onCleared.
 */
package to.go.bratanix.login

import android.content.Context
import android.net.Uri
import android.os.RemoteException
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import space.neo.app.R
import to.go.brimeza.AutoLoginPayloadToken
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

class AutoLoginViewModel(
    private val autoLoginMagicLink: AutoLoginMagicLink?,
    private val autoLoginService: AutoLoginService,
    private val context: Context
) : ViewModel() {

    private val loginResultData = MutableLiveData<Event<Result.Success>>()
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Holds string resource ids for the message to show.
     */
    private val errorMessageData = MutableLiveData<Event<Int>>()
    private val referrerSourceData = MutableLiveData<Event<String>>()

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so the in-flight login is disposed in onCleared.
     */
    private var subscription: Disposable? = null

    val loginResult: LiveData<Event<Result.Success>> get() = loginResultData
    val loading: LiveData<Boolean> get() = loadingData
    val errorMessage: LiveData<Event<Int>> get() = errorMessageData
    val referrerSource: LiveData<Event<String>> get() = referrerSourceData

    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Without a scheduler the action runs synchronously on the constructing thread when it is
     * subscribed.
     */
    init {
        disposables.add(
            Completable.fromAction {
                connectReferrerClient()
                readArguments()
            }.subscribe()
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        // The client is only built when no auto-login was pending, so it may never have been
        // assigned.
        if (::referrerClient.isInitialized) {
            referrerClient.endConnection()
        }
        disposables.dispose()
    }

    private fun readArguments() {
        autoLoginMagicLink?.let {
            LOG.info("Auto Login from Magic Link")
            referrerSourceData.postEvent(it.source)
            loadingData.setValue(true)
            // A magic-link payload has no mail id, so the service takes the refetch path.
            performAutoLogin(
                AutoLoginPayload(
                    it.email, it.token
                ),
                it.source
            )
        }
    }

    @VisibleForTesting
    fun readInstallReferrer() {
        // A null referrer throws NullPointerException, which the listener's RuntimeException
        // handler catches.
        val installReferrer = referrerClient.installReferrer.installReferrer
        handleReferrerUrl(installReferrer!!)
    }

    @VisibleForTesting
    fun handleReferrerUrl(url: String) {
        // The referrer url carries the login payload, so only the event itself is logged
        LOG.info("Received referrer url")
        // The referrer is a query string, so it is read as the query of an empty uri.
        val params = Uri.parse("?$url")
        // utm holds a JSON object and its "source" value is used, so utm={"source":"ads"} gives
        // "ads"; a missing utm or key gives "". Malformed JSON throws from Gson.
        val source = params.getQueryParameter("utm")?.let {
            Gson()
                .fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)["source"]
        } ?: ""
        referrerSourceData.postEvent(source)
        // Without a payload only the source is published and no login starts.
        val autoLoginPayloadRaw = params.getQueryParameter("payload") ?: return
        // The payload maps a numeric key (the mail id) to its token and email. Only the first key is used, and
        // the key itself becomes the third AutoLoginPayload field; an empty map makes first()
        // throw.
        val autoLoginPayloadData: Map<Long, AutoLoginPayloadToken> =
            Gson().fromJson(autoLoginPayloadRaw, object : TypeToken<Map<Long, AutoLoginPayloadToken>>() {}.type)

        // For example, a key of 42 gives mail id 42, so the service calls retrieveMailSessionInfo
        // for that mailbox.
        val autoLoginPayload = AutoLoginPayload(
            autoLoginPayloadData[autoLoginPayloadData.keys.first()]!!.email,
            autoLoginPayloadData[autoLoginPayloadData.keys.first()]!!.sessionToken,
            autoLoginPayloadData.keys.first()
        )
        performAutoLogin(autoLoginPayload, source)
    }

    @VisibleForTesting
    fun connectReferrerClient() {
        // The referrer was already used on an earlier launch.
        if (hasPendingAutoLogin()) {
            return
        }
        referrerClient = InstallReferrerClient.newBuilder(context)
            .build()
        // startConnection returns at once; the result arrives later in
        // onInstallReferrerSetupFinished.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        try {
                            readInstallReferrer()
                            // On failure the connection is not ended here; onCleared ends it.
                            referrerClient.endConnection()
                        } catch (e: RemoteException) {
                            LOG.info("Received remote exception while ending connection")
                        } catch (e: RuntimeException) {
                            LOG.info("Could not read auto login data from install referrer")
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> LOG.info("API not available on the current play store app")
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> LOG.info("Install referrer client connection couldn't be established")
                    InstallReferrerResponse.PERMISSION_ERROR -> LOG.info("Install referrer client permission error")
                }
            }

            // No reconnect is attempted after a disconnect.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
        // Marked as soon as the connection starts, before any result, so a failed read is not
        // retried on the next launch.
        markPendingAutoLogin()
    }

    @VisibleForTesting
    fun markPendingAutoLogin() = autoLoginService.setAutoLoginPending()

    @VisibleForTesting
    fun hasPendingAutoLogin() = autoLoginService.isAutoLoginPending()

    fun handleLoginError(throwable: Throwable?) {
        loadingData.setValue(false)
        // Only a 401 whose body parses to InvalidToken shows the expired-link message; every other
        // error shows the generic failure.
        val errorStringResId = when (throwable) {
            is HttpException -> if (isInvalidTokenError(throwable)) {
                R.string.neo_magic_link_expired
            } else {
                R.string.autologin_failed
            }
            else -> R.string.autologin_failed
        }
        errorMessageData.postEvent(errorStringResId)
    }

    @VisibleForTesting
    fun isInvalidTokenError(httpException: HttpException): Boolean {
        if (httpException.code() == 401) {
            // A missing error response leaves error null, so the check below is false.
            val error = httpException.response()?.toFMError()
            if (error?.error == FMErrorType.InvalidToken) {
                return true
            }
        }
        return false
    }

    private fun performAutoLogin(autoLoginPayload: AutoLoginPayload, referrerSource: String) {
        loadingData.value = true
        val subscriptionPayload = autoLoginService.loginWithPayload(autoLoginPayload, referrerSource)
            .observeOn(AndroidSchedulers.mainThread())
        subscription = subscriptionPayload
            .subscribe({ sessionResult ->
                when (sessionResult) {
                    is Result.Success -> {
                        loadingData.value = false
                        loginResultData.postEvent(sessionResult)
                    }
                    else -> {
                        // A non-Success result that is not a Result.Error passes null and gets the
                        // generic message.
                        handleLoginError((sessionResult as? Result.Error)?.throwable)
                    }
                }
            }) {
                LOG.error("Auto login failed for payload $autoLoginPayload with error", it)
                // Treated like a Result.Error, although the service normally returns failures as
                // values.
                handleLoginError(it)
            }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(AutoLoginViewModel::class.java, "autologin")
    }

    interface Factory {
        fun create(autoLoginMagicLink: AutoLoginMagicLink): AutoLoginViewModel
    }
}
