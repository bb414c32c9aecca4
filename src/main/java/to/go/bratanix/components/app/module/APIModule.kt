/*
 * Turns the qualified Retrofit instances from RetrofitModule into typed API clients, one per
 * interface, each created once per app scope. The qualifier on each parameter picks the base URL
 * and HTTP client the generated client uses, so moving an interface to another endpoint means
 * changing only that annotation.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import to.go.brimeza.IPreAuthBllApi
import to.go.bratanix.feedback.IFeedbackApi
import to.go.bratanix.feedback.PreAuthFeedbackApi
import to.go.bratanix.login.ISendAutoLoginLinkAPI
import to.go.bratanix.uploader.IUploadAPI
import to.go.bratanix.uploader.IUploadLogFileMeta
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta
import to.go.synetra.annotations.AppScopedPreAuthMedusaRetrofitInstance
import to.go.synetra.annotations.FeedbackRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.PreAuthBLLRetrofitInstance
import to.go.synetra.scope.AppScope
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi

@Module
class APIModule {

    /**
     * The feedback and log-file metadata APIs, along with their pre-auth variants, share the
     * feedback Retrofit instance, so they all call the same host.
     */
    @Provides
    @AppScope
    fun provideFeedbackAPI(@FeedbackRetrofitInstance retrofit: Retrofit): IFeedbackApi = retrofit.create(IFeedbackApi::class.java)

    @Provides
    @AppScope
    fun provideUploadLogFileMetaApi(@FeedbackRetrofitInstance retrofit: Retrofit): IUploadLogFileMeta = retrofit.create(IUploadLogFileMeta::class.java)

    /**
     * Uses the file Retrofit instance, the only one built with SharedOkHttpClient's file client.
     */
    @Provides
    @AppScope
    fun provideUploadAPI(@FileRetrofitInstance retrofit: Retrofit): IUploadAPI = retrofit.create(IUploadAPI::class.java)

    @Provides
    @AppScope
    fun providePreAuthUploadLogFileMetaAPI(@FeedbackRetrofitInstance retrofit: Retrofit): PreAuthUploadLogFileMeta = retrofit.create(PreAuthUploadLogFileMeta::class.java)

    @Provides
    @AppScope
    fun providePreAuthFeedbackAPI(@FeedbackRetrofitInstance retrofit: Retrofit): PreAuthFeedbackApi = retrofit.create(PreAuthFeedbackApi::class.java)

    /**
     * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
     * call, and no request is sent until a method is invoked.
     */
    @Provides
    @AppScope
    fun preAuthBllApi(@PreAuthBLLRetrofitInstance retrofit: Retrofit): IPreAuthBllApi = retrofit.create(IPreAuthBllApi::class.java)

    @Provides
    @AppScope
    fun providePreAuthMedusaApi(@AppScopedPreAuthMedusaRetrofitInstance retrofit: Retrofit): IAppScopedPreAuthMedusaApi = retrofit.create(IAppScopedPreAuthMedusaApi::class.java)

    @Provides
    @AppScope
    fun provideAutoLoginLinkAPI(@PreAuthBLLRetrofitInstance retrofit: Retrofit): ISendAutoLoginLinkAPI = retrofit.create(ISendAutoLoginLinkAPI::class.java)
}
