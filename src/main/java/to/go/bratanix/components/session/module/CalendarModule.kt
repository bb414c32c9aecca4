/*
 * Supplies the session's calendar storage and HTTP factories. The database driver factory is built
 * from the application context and the store prefix. The HTTP client factory is built from the
 * session id, the mail and API base URLs and a fixed platform string. Both are session scoped, so
 * there is one instance each per session component.
 */
package to.go.bratanix.components.session.module

import android.content.Context

import dagger.Module
import dagger.Provides

import to.go.synetra.annotations.ApiBaseUrl
import to.go.synetra.annotations.MailBaseUrl
import to.go.synetra.annotations.SessionId
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.quanevio.calendar.db.DatabaseDriverFactory
import to.go.quanevio.calendar.network.HttpClientFactory

@Module
class CalendarModule {
    @SessionScope
    @Provides
    fun provideDatabaseDriverFactory(
        @ApplicationContext context: Context,
        @StorePrefix prefix: String
    ): DatabaseDriverFactory {
        return DatabaseDriverFactory(context, prefix)
    }

    @SessionScope
    @Provides
    fun provideHttpClientFactory(
        @SessionId sessionId: String,
        @MailBaseUrl mailBaseUrl:String,
        @ApiBaseUrl apiBaseUrl: String,
    ): HttpClientFactory {
        return HttpClientFactory(sessionId, mailBaseUrl, apiBaseUrl, ANDROID)
    }

    /**
     * Passed as the HttpClientFactory's fourth argument.
     */
    companion object {
        private const val ANDROID = "android"
    }
}
