/*
 * Builds the session's network API clients. Each provider takes one of several qualified Retrofit
 * bindings and calls create on it for a service interface. Dagger then injects the returned proxy
 * wherever that interface is requested. The qualifier on the parameter decides which Retrofit,
 * with its base URL, call factory and converters, backs each interface, so many interfaces share
 * one instance. Every provider is session scoped, so each proxy is built once per session
 * component and reused within it.
 */
package to.go.bratanix.components.session.module

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import to.go.melberio.IAccountInfoApi
import to.go.melbevo.IFetchSendersApi
import to.go.brimeza.ChangePasswordApi
import to.go.brimeza.ISessionAPI
import to.go.galmevex.IPartnerInfoApi
import to.go.obvotia.IBulkApi
import to.go.ralrazo.ICalendarApi
import to.go.bratanix.amplitude.IUpdateAmplitudeSessionApi
import to.go.bratanix.canny.ICannyTokenApi
import to.go.bratanix.client_attributes.IAttributesAPI
import to.go.bratanix.downloader.IDownloadAPI
import to.go.bratanix.downloader.IDownloadMetaAPI
import to.go.bratanix.email_template.IEmailTemplateAPI
import to.go.bratanix.feature_settings.IFeatureSettingsAPI
import to.go.bratanix.folderdelete.IEmptyFolderApi
import to.go.bratanix.ics.IIcsAPI
import to.go.bratanix.search.ISearchAPI
import to.go.bratanix.uploader.IUploadMetaAPI
import to.go.zentarel.api.IContactsApi
import to.go.synetra.annotations.BLLRetrofitInstance
import to.go.synetra.annotations.CalendarRetrofitInstance
import to.go.synetra.annotations.ContactRetrofitInstance
import to.go.synetra.annotations.FileRetrofitInstance
import to.go.synetra.annotations.GmailSyncRetrofitInstance
import to.go.synetra.annotations.IntegrationsRetrofitInstance
import to.go.synetra.annotations.MailRetrofitInstance
import to.go.synetra.annotations.MedusaRetrofitInstance
import to.go.synetra.annotations.NotificationRetrofitInstance
import to.go.synetra.annotations.PygmyRetrofitInstance
import to.go.synetra.annotations.RegistryRetrofitInstance
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.IQueueApi
import to.go.prinezo.IDnsBannerConfigApi
import to.go.alvalix.IDraftAPI
import to.go.dordetro.IFolderAPI
import unnamed.ILabelAPI
import to.go.garnovan.IGmailSyncApi
import to.go.velrotia.api.IMedusaApi
import to.go.ixvatra.IMessageAPI
import to.go.zennenex.IPreferencesApi
import to.go.melvirex.cassie.IPushAPI
import to.go.pelmevan.IPygmyAPI
import to.go.lanvinex.IReminderAPI
import to.go.torvonex.IStatusApi
import to.go.dalvetec.service.IResetAPI
import to.go.dalvetec.service.delta.IDeltaAPI
import to.go.obtelix.IThreadAPI

/**
 * Dagger creates an instance of this module because its providers are instance methods; the class
 * holds no state, so which instance is used does not matter.
 */
@Module
class ApiModule {
    @SessionScope
    @Provides
    fun provideFolderAPI(@MailRetrofitInstance retrofit: Retrofit): IFolderAPI {
        // create throws if the class is not an interface. Method annotations are parsed when each
        // method is first called, unless the Retrofit was built to validate eagerly, so a bad
        // endpoint declaration may fail late rather than here.
        return retrofit.create(IFolderAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideLabelAPI(@MailRetrofitInstance retrofit: Retrofit): ILabelAPI {
        return retrofit.create(ILabelAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideThreadAPI(@MailRetrofitInstance retrofit: Retrofit): IThreadAPI {
        return retrofit.create(IThreadAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideDeltaAPI(@MailRetrofitInstance retrofit: Retrofit): IDeltaAPI {
        return retrofit.create(IDeltaAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideCalendarAPI(@CalendarRetrofitInstance retrofit: Retrofit): ICalendarApi {
        return retrofit.create(ICalendarApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideIcsAPI(@CalendarRetrofitInstance retrofit: Retrofit): IIcsAPI {
        return retrofit.create(IIcsAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideContactsAPI(@ContactRetrofitInstance retrofit: Retrofit): IContactsApi {
        return retrofit.create(IContactsApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideEmptyFolderAPI(@MailRetrofitInstance retrofit: Retrofit): IEmptyFolderApi {
        return retrofit.create(IEmptyFolderApi::class.java)
    }
    @SessionScope
    @Provides
    fun provideGmailSyncApi(@GmailSyncRetrofitInstance retrofit: Retrofit) : IGmailSyncApi{
        return retrofit.create(IGmailSyncApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideMessageAPI(@MailRetrofitInstance retrofit: Retrofit): IMessageAPI {
        return retrofit.create(IMessageAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideDraftsAPI(@MailRetrofitInstance retrofit: Retrofit): IDraftAPI {
        return retrofit.create(IDraftAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideUploadMetaAPI(@MailRetrofitInstance retrofit: Retrofit): IUploadMetaAPI {
        return retrofit.create(IUploadMetaAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideDownloadAPI(@FileRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IDownloadAPI::class.java)

    @SessionScope
    @Provides
    fun provideDownloadMetaAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IDownloadMetaAPI::class.java)

    @SessionScope
    @Provides
    fun provideSearchAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(ISearchAPI::class.java)

    /**
     * The session interface is served by the mail Retrofit, not a separate one.
     */
    @SessionScope
    @Provides
    fun provideSessionAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(ISessionAPI::class.java)

    @SessionScope
    @Provides
    fun provideResetAPI(@MailRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IResetAPI::class.java)

    @SessionScope
    @Provides
    fun providePushAPI(@NotificationRetrofitInstance retrofit: Retrofit) =
        retrofit.create(IPushAPI::class.java)

    @SessionScope
    @Provides
    fun provideMedusaAPI(@MedusaRetrofitInstance retrofit: Retrofit): IMedusaApi =
        retrofit.create(IMedusaApi::class.java)

    @SessionScope
    @Provides
    fun providePartnerInfoApi(@BLLRetrofitInstance retrofit: Retrofit): IPartnerInfoApi {
        return retrofit.create(IPartnerInfoApi::class.java)
    }

    /**
     * Dagger keys on the return type, not the method name, so this supplies IDnsBannerConfigApi. A
     * second provider returning that type in the same component would be a duplicate binding.
     */
    @SessionScope
    @Provides
    fun provideMxValidationApi(@BLLRetrofitInstance retrofit: Retrofit): IDnsBannerConfigApi {
        return retrofit.create(IDnsBannerConfigApi::class.java)
    }

    @SessionScope
    @Provides
    fun providePreferencesApi(@RegistryRetrofitInstance retrofit: Retrofit): IPreferencesApi {
        return retrofit.create(IPreferencesApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideChangePasswordApi(@BLLRetrofitInstance retrofit: Retrofit): ChangePasswordApi {
        return retrofit.create(ChangePasswordApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideQueueApi(@MailRetrofitInstance retrofit: Retrofit): IQueueApi {
        return retrofit.create(IQueueApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideStatusApi(@MailRetrofitInstance retrofit: Retrofit): IStatusApi {
        return retrofit.create(IStatusApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideAccountInfoApi(@BLLRetrofitInstance retrofit: Retrofit): IAccountInfoApi {
        return retrofit.create(IAccountInfoApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideCannyApi(@IntegrationsRetrofitInstance retrofit: Retrofit): ICannyTokenApi {
        return retrofit.create(ICannyTokenApi::class.java)
    }

    @SessionScope
    @Provides
    fun provideReminderApi(@MailRetrofitInstance retrofit: Retrofit): IReminderAPI {
        return retrofit.create(IReminderAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideFeatureSettingsApi(@BLLRetrofitInstance retrofit: Retrofit): IFeatureSettingsAPI {
        return retrofit.create(IFeatureSettingsAPI::class.java)
    }

    @SessionScope
    @Provides
    fun provideEmailTemplateApi(@RegistryRetrofitInstance retrofit: Retrofit): IEmailTemplateAPI{
        return retrofit.create(IEmailTemplateAPI::class.java)
    }
    
    @SessionScope
    @Provides
    fun provideFetchSenderApi(@BLLRetrofitInstance retrofit: Retrofit): IFetchSendersApi = retrofit.create(IFetchSendersApi::class.java)

    /**
     * Bulk operations use the mail Retrofit, like the per-item mail interfaces.
     */
    @SessionScope
    @Provides
    fun provideBulkApi(@MailRetrofitInstance retrofit: Retrofit): IBulkApi = retrofit.create(IBulkApi::class.java)

    @SessionScope
    @Provides
    fun provideAttributeApi(@RegistryRetrofitInstance retrofit: Retrofit): IAttributesAPI = retrofit.create(IAttributesAPI::class.java)
    
    @SessionScope
    @Provides
    fun provideUpdateAmplitudeSessionApi(@MedusaRetrofitInstance retrofit: Retrofit): IUpdateAmplitudeSessionApi =
        retrofit.create(IUpdateAmplitudeSessionApi::class.java)

    @SessionScope
    @Provides
    fun providePygmyApi(@PygmyRetrofitInstance retrofit: Retrofit): IPygmyAPI = retrofit.create(IPygmyAPI::class.java)

}
