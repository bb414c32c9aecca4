/*
 * Keeps a locally cached copy of the server's email templates and decides when to read the cache
 * or call the network. A stored version of zero means nothing is cached yet. In that case the
 * service fetches from the server, both when it is built and in getTemplates. Every successful
 * fetch with a newer version rewrites the cached templates, version and locale together. The daily
 * worker calls the same fetch path.
 */
package to.go.bratanix.email_template

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

import to.go.valtelor.service.WorkQueue
import to.go.synetra.scope.SessionScope

@SessionScope
class EmailTemplateService @Inject constructor(
        private val api: EmailTemplateAPI,
        private val workQueue: WorkQueue,
        private val store: EmailTemplateStore) {
    private val gson = Gson()

    /**
     * The periodic sync is queued whether the first fetch succeeds or fails, but only when no
     * version is stored. Later instances rely on the work that was queued earlier.
     */
    init {
        if (shouldFetchTemplateFromRemote()) {
            getEmailTemplatesFromRemote()
                    .subscribe(
                            { startPeriodicSync() },
                            { startPeriodicSync() }
                    )
        }
    }

    fun getEmailTemplatesFromRemote(): Single<GetTemplateResponse> =
            api.getTemplates(store.templateVersion)
                    .doAfterSuccess {
                        // Passing the stored version to the server and then comparing the reply
                        // against it keeps an equal or older response from overwriting the cache.
                        if (it.newVersion > store.templateVersion) {
                            updateStore(it)
                        }
                    }

    fun getTemplates(): Single<List<EmailTemplate>> =
            if (shouldFetchTemplateFromRemote()) {
                getEmailTemplatesFromRemote().map { it.templates ?: emptyList() }
            } else {
                // The cached JSON is parsed on every call.
                Single.just(gson.fromJson<List<EmailTemplate>>(store.emailTemplates,
                        object : TypeToken<List<EmailTemplate>>() {}.type))
            }

    fun updateEmailTemplates(): Disposable = getEmailTemplatesFromRemote().subscribe()

    /**
     * Clearing the store first makes the next fetch send a version of zero, so the server returns
     * a full set for the new locale. The returned Disposable is not kept.
     */
    fun fetchTemplateOnLocaleChange() {
        store.clearAll()
        updateEmailTemplates()
    }

    fun getTemplateLocale(): Locale {
        return gson.fromJson<Locale>(store.templateLocale, object : TypeToken<Locale>() {}.type)
    }

    /**
     * The device locale is saved as Gson JSON, and getTemplateLocale reads it back the same way.
     */
    private fun updateStore(response: GetTemplateResponse) {
        store.emailTemplates = gson.toJson(response.templates ?: emptyList<EmailTemplate>())
        store.templateVersion = response.newVersion
        store.templateLocale = gson.toJson(Locale.getDefault())
    }

    private fun startPeriodicSync() {
        workQueue.enqueuePeriodic(EmailTemplateWorker.create(Unit), EmailTemplateWorker::class)
    }

    private fun shouldFetchTemplateFromRemote(): Boolean = store.templateVersion == 0L
}
