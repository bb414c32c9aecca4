/*
 * Exposes the signed-in session's values to Dagger, each under its own qualifier and scoped to the
 * session. provideSessionStore is the root: it returns the SessionStore passed to the constructor,
 * or builds one from the application context and prefix. Every other provider reads one property
 * from that store. Because each provider is session-scoped, a value is read once, and that same
 * value is injected for the rest of the session even if the store changes later.
 */
package to.go.bratanix.components.session.module

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import to.go.bratanix.session.SessionStore
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.ApiBaseUrl
import to.go.synetra.annotations.BllBaseUrl
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.MailBaseUrl
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.PygmyBaseUrl
import to.go.synetra.annotations.SessionId
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@Module
class SessionModule(private val prefix: String, private val sessionStore: SessionStore? = null) {

    @SessionScope
    @Provides
    fun provideSessionStore(@ApplicationContext context: Context): SessionStore {
        // A supplied store takes precedence, and prefix is then ignored.
        return sessionStore ?: SessionStore(context, prefix)
    }

    /**
     * Work that lasts as long as the session, such as sharing the account's labels.
     */
    @SessionScope
    @Provides
    fun provideSessionCoroutineScope(): CoroutineScope = MainScope()

    @SessionScope
    @Provides
    @SessionId
    fun provideSessionID(sessionStore: SessionStore): String {
        // Supplies the token that RetrofitModule sends as the x-session-token header or the token
        // query parameter.
        return sessionStore.session
    }

    @SessionScope
    @Provides
    @MailBaseUrl
    fun providerMailBaseUrl(sessionStore: SessionStore): String {
        return sessionStore.mailBaseUrl
    }

    /**
     * Lowercases with the root locale, so the result is the same whatever the device's locale.
     */
    @SessionScope
    @Provides
    @Email
    fun provideEmail(sessionStore: SessionStore): String {
        return sessionStore.email.lowercase(Locale.ROOT)
    }

    @SessionScope
    @Provides
    @MailIdNumber
    fun provideMailIdNumber(sessionStore: SessionStore): Long {
        return sessionStore.mailIdNumber
    }

    @SessionScope
    @Provides
    @AccountId
    fun provideAccountId(sessionStore: SessionStore): Long {
        return sessionStore.accountId
    }

    @SessionScope
    @Provides
    @StorePrefix
    fun provideStorePrefix(sessionStore: SessionStore): String {
        return sessionStore.storePrefix
    }

    @SessionScope
    @Provides
    @FirstLoginOnTitan
    fun provideFirstLogin(sessionStore: SessionStore): Long {
        return sessionStore.firstLoginOnTitan
    }

    @SessionScope
    @Provides
    @ApiBaseUrl
    fun provideApiBaseUrl(sessionStore: SessionStore): String {
        // When this value is empty, the contact, calendar, notification and other API clients fall
        // back to their fixed hosts.
        return sessionStore.apiBaseUrl
    }

    @SessionScope
    @Provides
    @BllBaseUrl
    fun provideBllBaseUrl(sessionStore: SessionStore): String {
        return sessionStore.bllBaseUrl
    }

    @SessionScope
    @Provides
    @PygmyBaseUrl
    fun providePygmyBaseUrl(sessionStore: SessionStore): String {
        return sessionStore.pygmyBaseUrl
    }
}
