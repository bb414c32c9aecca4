/*
 * Builds one Retrofit instance per backend base URL, each under its own qualifier so that
 * APIModule can pick the right host. Every instance is cached for the app scope. Only the file
 * instance passes an explicit client, SharedOkHttpClient's file client; the others call
 * getRetrofitInstance with just a URL.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import to.go.bratanix.http.getRetrofitInstance
import to.go.bratanix.http.SharedOkHttpClient
import to.go.synetra.annotations.AppScopedPreAuthMedusaRetrofitInstance
import to.go.synetra.annotations.FeedbackRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.PreAuthBLLRetrofitInstance
import to.go.synetra.annotations.SendAutoLoginLinkRetrofitInstance
import to.go.synetra.scope.AppScope

@Module
class RetrofitModule {

    /**
     * Retrofit requires a base URL to end with a slash, and relative paths in the interfaces
     * resolve under these prefixes.
     */
    @AppScope
    @Provides
    @FileRetrofitInstance
    fun provideFileRetrofitInstance(): Retrofit = getRetrofitInstance(
            "https://api.mail.example/r/",
            SharedOkHttpClient.fileOkHttpClient
    )

    @AppScope
    @Provides
    @FeedbackRetrofitInstance
    fun provideFeedbackRetrofitInstance(): Retrofit = getRetrofitInstance("https://ticket.mail.example/")

    @AppScope
    @Provides
    @PreAuthBLLRetrofitInstance
    fun providePreAuthBLLRetrofitInstance(): Retrofit = getRetrofitInstance("https://bll.mail.example/internal/")

    @AppScope
    @Provides
    @AppScopedPreAuthMedusaRetrofitInstance
    fun provideAppScopedPreAuthRetrofitInstance(): Retrofit = getRetrofitInstance("https://api.mail.example/m/")

    @AppScope
    @Provides
    @SendAutoLoginLinkRetrofitInstance
    fun provideAutoLoginLinkRetrofitInstance(): Retrofit =getRetrofitInstance("https://bll.mail.example/internal/")
}
