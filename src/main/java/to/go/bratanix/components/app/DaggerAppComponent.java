/*
 * Wires the application's dependency graph in three tiers. An app-wide graph is made once through
 * Builder. A per-account session graph is made by SessionComponentBuilder, and a region graph is
 * made by RegionComponentBuilder from a cluster data module. Each tier's initialize methods only
 * link Provider objects together; nothing is constructed until a get() reaches it, and DoubleCheck
 * wrappers then keep one instance per component. The session and region graphs read the app
 * graph's provider fields through their appComponent reference, so every one of them shares the
 * app singletons. Inject methods fill the fields of screens and services, while accessor methods
 * hand out single objects.
 */
package to.go.bratanix.components.app;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftAPI_Factory;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftService_Factory;
import to.go.alvalix.DraftSourceStore;
import to.go.alvalix.DraftSourceStore_Factory;
import to.go.alvalix.IDraftAPI;
import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.AboutActivityViewModel_Factory;
import to.go.bratanix.AboutActivity_MembersInjector;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.AppForegroundTimeService_Factory;
import to.go.bratanix.BaseActivity;
import to.go.bratanix.BaseFragment;
import to.go.bratanix.BaseLoggedInActivity;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.CalendarFragment;
import to.go.bratanix.CalendarFragment_MembersInjector;
import to.go.bratanix.ComposerActivity;
import to.go.bratanix.ComposerActivity_MembersInjector;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsBannerDetailsHelper_Factory;
import to.go.bratanix.DnsConfigDialogFragment;
import to.go.bratanix.DnsConfigDialogFragment_MembersInjector;
import to.go.bratanix.DnsConfigDialogViewModel;
import to.go.bratanix.DnsConfigDialogViewModel_Factory;
import to.go.bratanix.FeatureListAdapter;
import to.go.bratanix.FeatureListAdapter_Factory;
import to.go.bratanix.GiftNeoEmailActivity;
import to.go.bratanix.GiftNeoEmailActivity_MembersInjector;
import to.go.bratanix.GiftNeoSelectEmailFragment;
import to.go.bratanix.GiftNeoSelectEmailFragment_MembersInjector;
import to.go.bratanix.GiftNeoShareFragment;
import to.go.bratanix.GiftNeoShareFragment_MembersInjector;
import to.go.bratanix.HomeActivity;
import to.go.bratanix.HomeActivity_MembersInjector;
import to.go.bratanix.HomeFragment;
import to.go.bratanix.HomeFragmentViewModel;
import to.go.bratanix.HomeFragmentViewModel_Factory;
import to.go.bratanix.HomeFragment_MembersInjector;
import to.go.bratanix.MessageActivity;
import to.go.bratanix.MessageActivity_MembersInjector;
import to.go.bratanix.PaidFeatureDialogFragment;
import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.PaidFeatureFragment;
import to.go.bratanix.PaidFeatureFragment_MembersInjector;
import to.go.bratanix.SearchActivity;
import to.go.bratanix.SearchActivity_MembersInjector;
import to.go.bratanix.SettingsActivity;
import to.go.bratanix.SettingsActivity_MembersInjector;
import to.go.bratanix.ThreadsFragment;
import to.go.bratanix.ThreadsFragment_MembersInjector;
import to.go.bratanix.TitanMaxBannerDetailsHelper;
import to.go.bratanix.TitanMaxBannerDetailsHelper_Factory;
import to.go.bratanix.TitanMaxTrialInfoActivity;
import to.go.bratanix.TitanMaxTrialInfoActivity_MembersInjector;
import to.go.bratanix.TitanMaxTrialInfoViewModel;
import to.go.bratanix.TitanMaxTrialInfoViewModel_Factory;
import to.go.bratanix.TwoFAFragment;
import to.go.bratanix.TwoFAFragment_MembersInjector;
import to.go.bratanix.AdvancedTrackingDetailActivity;
import to.go.bratanix.AdvancedTrackingDetailActivity_MembersInjector;
import to.go.bratanix.AdvancedTrackingDetailViewModel;
import to.go.bratanix.AdvancedTrackingDetailViewModel_Factory;
import to.go.bratanix.AdvancedTrackingDetailViewModel_Factory_Impl;
import to.go.bratanix.UpgradePlanActivity;
import to.go.bratanix.UpgradePlanActivity_MembersInjector;
import to.go.bratanix.UpgradePlanViewModel;
import to.go.bratanix.UpgradePlanViewModel_Factory;
import to.go.bratanix.UpgradePlanViewModel_Factory_Impl;
import to.go.bratanix.UriRequestBody;
import to.go.bratanix.UriRequestBody_Factory;
import to.go.bratanix.UriRequestBody_Factory_Impl;
import to.go.bratanix.account.ChangePasswordActivity;
import to.go.bratanix.account.ChangePasswordActivity_MembersInjector;
import to.go.bratanix.account.ChangePasswordViewModel;
import to.go.bratanix.account.ChangePasswordViewModel_Factory;
import to.go.bratanix.account.ManageAccountsActivity;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.account.ManageAccountsActivityViewModel_Factory;
import to.go.bratanix.account.ManageAccountsActivity_MembersInjector;
import to.go.bratanix.account.SwitchAccountDialogFragment;
import to.go.bratanix.account.SwitchAccountDialogFragment_MembersInjector;
import to.go.bratanix.account.SwitchAccountDialogViewModel;
import to.go.bratanix.account.SwitchAccountDialogViewModel_Factory;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity_MembersInjector;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel_Factory;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel_Factory_Impl;
import to.go.bratanix.amplitude.AmplitudeService;
import to.go.bratanix.amplitude.AmplitudeService_Factory;
import to.go.bratanix.amplitude.AmplitudeSessionService;
import to.go.bratanix.amplitude.AmplitudeSessionService_Factory;
import to.go.bratanix.amplitude.IAmplitudeService;
import to.go.bratanix.amplitude.IUpdateAmplitudeSessionApi;
import to.go.bratanix.appAutoStart.AppAutoStartActivity;
import to.go.bratanix.appAutoStart.AppAutoStartActivity_MembersInjector;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.appAutoStart.AppAutoStartModule_ProvideAutoStartHelperFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel_Factory;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel_Factory_Impl;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.AttachmentHelper_Factory;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler_Factory;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadHelper_Factory;
import to.go.bratanix.attachments.DownloadingAttachmentDialog;
import to.go.bratanix.attachments.DownloadingAttachmentDialog_MembersInjector;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel_Factory;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel_Factory_Impl;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.background.AppWorkerFactory_Factory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerFactory_Factory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.BannerStore_Factory;
import to.go.bratanix.banner.DnsBanner;
import to.go.bratanix.banner.DnsBanner_Factory;
import to.go.bratanix.banner.TitanMaxBanner;
import to.go.bratanix.banner.TitanMaxBanner_Factory;
import to.go.bratanix.banner.TitanMaxBanner_Factory_Impl;
import to.go.bratanix.calendar.CalendarEventDetailActivity;
import to.go.bratanix.calendar.CalendarEventDetailActivity_MembersInjector;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;
import to.go.bratanix.calendar.CalendarEventDetailViewModel_Factory;
import to.go.bratanix.calendar.CalendarEventViewModel;
import to.go.bratanix.calendar.CalendarEventViewModel_Factory;
import to.go.bratanix.calendar.CalendarEventViewModel_Factory_Impl;
import to.go.bratanix.calendar.CalendarFragmentViewModel;
import to.go.bratanix.calendar.CalendarFragmentViewModel_Factory;
import to.go.bratanix.calendar.CalendarListAdapter;
import to.go.bratanix.calendar.CalendarListAdapter_Factory;
import to.go.bratanix.calendar.CalendarListAdapter_Factory_Impl;
import to.go.bratanix.calendar.CreateEventActivity;
import to.go.bratanix.calendar.CreateEventActivity_MembersInjector;
import to.go.bratanix.calendar.CreateEventAddGuestFragment;
import to.go.bratanix.calendar.CreateEventAddGuestFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventNotifyDialog;
import to.go.bratanix.calendar.CreateEventNotifyDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatDialog;
import to.go.bratanix.calendar.CreateEventRepeatDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.calendar.CreateEventViewModel_Factory;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyService_Factory;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.canny.CannyTokenStore_Factory;
import to.go.bratanix.canny.ICannyTokenApi;
import to.go.bratanix.client_attributes.AttributeService;
import to.go.bratanix.client_attributes.AttributeService_Factory;
import to.go.bratanix.client_attributes.AttributesAPI;
import to.go.bratanix.client_attributes.AttributesAPI_Factory;
import to.go.bratanix.client_attributes.IAttributesAPI;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.APIModule_PreAuthBllApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideAutoLoginLinkAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadLogFileMetaApiFactory;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.AppModule_ProvideAmplitudeServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideBackgroundMonitorFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideCalendarFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideEnvironmentFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFileProviderAuthorityFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideIntercomServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideLogFilePrefixFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideMailFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvidePendoServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideRemoteConfigManagerInstanceFactory;
import to.go.bratanix.components.app.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationContextFactory;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationFactory;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.app.module.DataModule_ProvideAppVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideOsVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideProductOriginFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideProductTypeFactory;
import to.go.bratanix.components.app.module.RetrofitModule;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFeedbackRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFileRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory;
import to.go.bratanix.components.region.RegionComponent;
import to.go.bratanix.components.region.module.ApiModule_ForgotPasswordApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvideCustomerAuthApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvideAuthApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvideLoginApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.region.module.DataModule_ProvideClusterConfigFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideAuthRetrofitFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideRegionBllRetrofitFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideRegistryRetrofitFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.ApiModule_ProvideAccountInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideAttributeApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideBulkApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCalendarAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCannyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideChangePasswordApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideContactsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDeltaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadMetaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDraftsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmailTemplateApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmptyFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFeatureSettingsApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFetchSenderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideGmailSyncApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideIcsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMedusaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMessageAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMxValidationApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePartnerInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePreferencesApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePushAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePygmyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideQueueApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideReminderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideResetAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSearchAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideLabelAPIFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionCoroutineScopeFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSessionAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideStatusApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideThreadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUpdateAmplitudeSessionApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUploadMetaAPIFactory;
import to.go.bratanix.components.session.module.CalendarModule;
import to.go.bratanix.components.session.module.CalendarModule_ProvideDatabaseDriverFactoryFactory;
import to.go.bratanix.components.session.module.CalendarModule_ProvideHttpClientFactoryFactory;
import to.go.bratanix.components.session.module.CompositeWorkerModule;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAliasDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAppDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarEventsDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactsDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideFolderDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideIcsEventDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideMessageDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideReadReceiptDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchSuggestionsDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideThreadDaoFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideBLLRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideCalendarRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideContactRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMailRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideNotificationRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvidePygmyRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideRegistryRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.components.session.module.SessionModule_ProvideAccountIdFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideApiBaseUrlFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideBllBaseUrlFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideEmailFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideFirstLoginFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideMailIdNumberFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvidePygmyBaseUrlFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionIDFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionStoreFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideStorePrefixFactory;
import to.go.bratanix.components.session.module.SessionModule_ProviderMailBaseUrlFactory;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.composer.ComposerViewModel_Factory;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.DraftProcessor_Factory;
import to.go.bratanix.composer.ScheduleSendDialog;
import to.go.bratanix.composer.ScheduleSendDialog_MembersInjector;
import to.go.bratanix.composer.ScheduleSendViewModel;
import to.go.bratanix.composer.ScheduleSendViewModel_Factory;
import to.go.bratanix.composer.ScheduleSendViewModel_Factory_Impl;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter_Factory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter_Factory_Impl;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment_MembersInjector;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel_Factory;
import to.go.bratanix.contacts.ContactsAdapter;
import to.go.bratanix.contacts.ContactsAdapter_Factory;
import to.go.bratanix.contacts.ContactsCompletionView;
import to.go.bratanix.contacts.ContactsCompletionView_MembersInjector;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.downloader.DownloadAPI_Factory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.downloader.FileDownloader_Factory;
import to.go.bratanix.downloader.IDownloadAPI;
import to.go.bratanix.downloader.IDownloadMetaAPI;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateAPI_Factory;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateService_Factory;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateStore_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker;
import to.go.bratanix.email_template.EmailTemplateWorker_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker_Factory_Impl;
import to.go.bratanix.email_template.IEmailTemplateAPI;
import to.go.bratanix.feature_paywall.FeaturePaywallAPIHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallAPIHelper_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentB;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel_Factory_Impl;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentB_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel_Factory_Impl;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsApi;
import to.go.bratanix.feature_settings.FeatureSettingsApi_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feature_settings.FeatureSettingsService_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsStore;
import to.go.bratanix.feature_settings.FeatureSettingsStore_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker;
import to.go.bratanix.feature_settings.FeatureSettingsWorker_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker_Factory_Impl;
import to.go.bratanix.feature_settings.IFeatureSettingsAPI;
import to.go.bratanix.feedback.FeedbackActivity;
import to.go.bratanix.feedback.FeedbackActivityViewModel;
import to.go.bratanix.feedback.FeedbackActivityViewModel_Factory;
import to.go.bratanix.feedback.FeedbackActivityViewModel_Factory_Impl;
import to.go.bratanix.feedback.FeedbackActivity_MembersInjector;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.FeedbackService_Factory;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.folder.MoveToFolderDialogFragment;
import to.go.bratanix.folder.MoveToFolderDialogFragment_MembersInjector;
import to.go.bratanix.folder.MoveToFolderViewModel;
import to.go.bratanix.folder.MoveToFolderViewModel_Factory;
import to.go.bratanix.folder.MoveToFolderViewModel_Factory_Impl;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.DeleteFolderService_Factory;
import to.go.bratanix.folderdelete.EmptyFolderApi;
import to.go.bratanix.folderdelete.EmptyFolderApi_Factory;
import to.go.bratanix.folderdelete.IEmptyFolderApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragment;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel_Factory;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel_Factory_Impl;
import to.go.bratanix.forgot_password.ForgotPasswordFragment_MembersInjector;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment_MembersInjector;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel_Factory;
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel;
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel_Factory;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.home.HomeActivityViewModel_Factory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter_Factory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter_Factory_Impl;
import to.go.bratanix.home.thread.BulkThreadActionsHandler;
import to.go.bratanix.home.thread.BulkThreadActionsHandler_Factory;
import to.go.bratanix.home.thread.ThreadActionsHandler;
import to.go.bratanix.home.thread.ThreadActionsHandler_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel_Factory_Impl;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel_Factory;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel_Factory_Impl;
import to.go.bratanix.home.thread.UiFoldersHelper;
import to.go.bratanix.home.thread.UiFoldersHelper_Factory;
import to.go.bratanix.ics.IIcsAPI;
import to.go.bratanix.ics.IcsApi;
import to.go.bratanix.ics.IcsApi_Factory;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.ics.IcsService_Factory;
import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.intercom.RealIntercomService;
import to.go.bratanix.intercom.RealIntercomService_Factory;
import to.go.bratanix.label.ChangeLabelDialog;
import to.go.bratanix.label.ChangeLabelDialog_MembersInjector;
import to.go.bratanix.label.ManageLabelsViewModel;
import to.go.bratanix.label.ManageLabelsViewModel_Factory;
import to.go.bratanix.label.ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl;
import to.go.bratanix.label.ModifyLabelDialogFragment;
import to.go.bratanix.label.ModifyLabelDialogFragment_MembersInjector;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginService_Factory;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginStore_Factory;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.login.AutoLoginViewModel_Factory;
import to.go.bratanix.login.AutoLoginViewModel_Factory_Impl;
import to.go.bratanix.login.ISendAutoLoginLinkAPI;
import to.go.bratanix.login.LoginActivity;
import to.go.bratanix.login.LoginActivity_MembersInjector;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.LoginViewModel_Factory;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.login.LogoutService_Factory;
import to.go.bratanix.login.SendAutoLoginLinkService;
import to.go.bratanix.login.SendAutoLoginLinkService_Factory;
import to.go.bratanix.message.MessageActivityViewModel;
import to.go.bratanix.message.MessageActivityViewModel_Factory;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.MessageItemViewModel_Factory;
import to.go.bratanix.message.MessageItemViewModel_Factory_Impl;
import to.go.bratanix.message.MessageProcessor;
import to.go.bratanix.message.MessageProcessor_Factory;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.message.ReadReceiptViewModel_Factory;
import to.go.bratanix.message.ReadReceiptViewModel_Factory_Impl;
import to.go.bratanix.message.ReadRecipientsDialog;
import to.go.bratanix.message.ReadRecipientsDialogViewModel;
import to.go.bratanix.message.ReadRecipientsDialogViewModel_Factory;
import to.go.bratanix.message.ReadRecipientsDialog_MembersInjector;
import to.go.bratanix.notification.CancelNotificationHandler;
import to.go.bratanix.notification.CancelNotificationHandler_Factory;
import to.go.bratanix.notification.CancelNotificationHandler_Factory_Impl;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.EventReminderNotificationHandler_Factory;
import to.go.bratanix.notification.FollowupReminderNotificationHandler;
import to.go.bratanix.notification.FollowupReminderNotificationHandler_Factory;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler_Factory;
import to.go.bratanix.notification.NotificationBroadcastReceiver;
import to.go.bratanix.notification.NotificationBroadcastReceiver_MembersInjector;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.notification.NotificationUtils_Factory;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.notification.ReadReceiptNotificationHandler_Factory;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.notification.RequestIdGenerator_Factory;
import to.go.bratanix.notification.ScheduleCancelNotificationHandler;
import to.go.bratanix.notification.ScheduleCancelNotificationHandler_Factory;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoService;
import to.go.bratanix.pendo.PendoService_Factory;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.push.FlockMailFirebaseMessagingService_MembersInjector;
import to.go.bratanix.region.ClusterMigrationManager;
import to.go.bratanix.region.ClusterMigrationManager_Factory;
import to.go.bratanix.region.RegionManager;
import to.go.bratanix.region.RegionManager_Factory;
import to.go.bratanix.reminder.FollowupReminderDialog;
import to.go.bratanix.reminder.FollowupReminderDialogViewModel;
import to.go.bratanix.reminder.FollowupReminderDialogViewModel_Factory;
import to.go.bratanix.reminder.FollowupReminderDialog_MembersInjector;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel_Factory;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel_Factory_Impl;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.reporting.CrashReportingWorker_Factory;
import to.go.bratanix.reporting.CrashReportingWorker_Factory_Impl;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.reporting.FirebaseCrashReporter_Factory;
import to.go.bratanix.search.ISearchAPI;
import to.go.bratanix.search.SearchActivityViewModel;
import to.go.bratanix.search.SearchActivityViewModel_Factory;
import to.go.bratanix.search.SearchAdapter_Factory;
import to.go.bratanix.search.SearchService;
import to.go.bratanix.search.SearchService_Factory;
import to.go.bratanix.search.SearchSuggestionsAdapter_Factory;
import to.go.bratanix.search.SuggestionsService;
import to.go.bratanix.search.SuggestionsService_Factory;
import to.go.bratanix.search.local.SearchDao;
import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.LoggedOutSessionStore_Factory;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionListStore_Factory;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.session.SessionsManager_Factory;
import to.go.bratanix.settings.SettingsFragment;
import to.go.bratanix.settings.SettingsFragment_MembersInjector;
import to.go.bratanix.settings.SettingsViewModel_Factory;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream_Factory;
import to.go.bratanix.updates.InAppUpdateManager;
import to.go.bratanix.updates.InAppUpdateManager_MembersInjector;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.FileUploader_Factory;
import to.go.bratanix.uploader.IUploadAPI;
import to.go.bratanix.uploader.IUploadLogFileMeta;
import to.go.bratanix.uploader.IUploadMetaAPI;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta_Factory;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.bratanix.util.TaskEventsPublisher_Factory;
import to.go.brimeza.AuthAPI;
import to.go.brimeza.AuthAPI_Factory;
import to.go.brimeza.ChangePasswordApi;
import to.go.brimeza.ClusterConfigResponse;
import to.go.brimeza.ForgotPasswordApi;
import to.go.brimeza.ForgotPasswordApi_Factory;
import to.go.brimeza.IAuthAPI;
import to.go.brimeza.ICustomerAuthAPI;
import to.go.brimeza.IForgotPasswordApi;
import to.go.brimeza.ILoginAPI;
import to.go.brimeza.IPreAuthBllApi;
import to.go.brimeza.ISessionAPI;
import to.go.brimeza.LoginAPI;
import to.go.brimeza.LoginAPI_Factory;
import to.go.brimeza.PreAuthBllApi;
import to.go.brimeza.PreAuthBllApi_Factory;
import to.go.brimeza.SessionAPI;
import to.go.brimeza.SessionAPI_Factory;
import to.go.dalvetec.service.IResetAPI;
import to.go.dalvetec.service.PeriodicThreadSyncer;
import to.go.dalvetec.service.PeriodicThreadSyncer_Factory;
import to.go.dalvetec.service.Purger;
import to.go.dalvetec.service.Purger_Factory;
import to.go.dalvetec.service.ResetAPI;
import to.go.dalvetec.service.ResetAPI_Factory;
import to.go.dalvetec.service.SyncService;
import to.go.dalvetec.service.SyncService_Factory;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaAPI_Factory;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaHandler_Factory;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaService_Factory;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.DeltaStore_Factory;
import to.go.dalvetec.service.delta.IDeltaAPI;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor_Factory;
import to.go.dalvetec.service.workers.SyncThreadWorker;
import to.go.dalvetec.service.workers.SyncThreadWorker_Factory;
import to.go.dalvetec.service.workers.SyncThreadWorker_Factory_Impl;
import to.go.db.CalendarDatabase;
import to.go.db.ContactsDatabase;
import to.go.db.MailDatabase;
import to.go.db.dao.AliasDao;
import to.go.db.dao.CalendarEventDao;
import to.go.db.dao.ContactsDao;
import to.go.db.dao.FolderDao;
import to.go.db.dao.IcsEventDao;
import to.go.db.dao.MessageDao;
import to.go.db.dao.ReadReceiptDao;
import to.go.db.dao.ThreadDao;
import to.go.db.migration.CalendarMigrationManager;
import to.go.db.migration.CalendarMigrationManager_Factory;
import to.go.db.migration.ContactsMigrationManager;
import to.go.db.migration.ContactsMigrationManager_Factory;
import to.go.db.migration.MailMigrationManager;
import to.go.db.migration.MailMigrationManager_Factory;
import to.go.dordetro.FolderAPI;
import to.go.dordetro.FolderAPI_Factory;
import to.go.dordetro.FolderService;
import to.go.dordetro.FolderService_Factory;
import to.go.dordetro.FolderStore;
import to.go.dordetro.FolderStore_Factory;
import to.go.dordetro.IFolderAPI;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FolderLabelService;
import unnamed.FolderLabelService_Factory;
import unnamed.ILabelAPI;
import unnamed.LabelService;
import unnamed.LabelService_Factory;
import unnamed.LabelsFeatureCache;
import unnamed.LabelsFeatureCache_Factory;
import to.go.galmevex.IPartnerInfoApi;
import to.go.galmevex.PartnerInfoAPI;
import to.go.galmevex.PartnerInfoAPI_Factory;
import to.go.galmevex.PartnerInfoService;
import to.go.galmevex.PartnerInfoService_Factory;
import to.go.galmevex.PartnerInfoStore;
import to.go.galmevex.PartnerInfoStore_Factory;
import to.go.galriren.BugReporter;
import to.go.galriren.BugReporter_Factory;
import to.go.garnovan.GmailAccountsStore;
import to.go.garnovan.GmailAccountsStore_Factory;
import to.go.garnovan.GmailSyncApi;
import to.go.garnovan.GmailSyncApi_Factory;
import to.go.garnovan.GmailSyncService;
import to.go.garnovan.GmailSyncService_Factory;
import to.go.garnovan.IGmailSyncApi;
import to.go.ixvatra.IMessageAPI;
import to.go.ixvatra.MessageAPI;
import to.go.ixvatra.MessageAPI_Factory;
import to.go.ixvatra.MessageService;
import to.go.ixvatra.MessageService_Factory;
import to.go.lanvinex.IReminderAPI;
import to.go.lanvinex.ReminderAPI;
import to.go.lanvinex.ReminderAPI_Factory;
import to.go.lanvinex.ReminderService;
import to.go.lanvinex.ReminderService_Factory;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.DataService_Factory;
import to.go.lorronia.service.IQueueApi;
import to.go.lorronia.service.TopThreadSyncService;
import to.go.lorronia.service.TopThreadSyncService_Factory;
import to.go.lorronia.service.tasks.BatchRequestTask;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler_Factory;
import to.go.lorronia.service.tasks.BatchRequestWorker;
import to.go.lorronia.service.tasks.BatchRequestWorker_Factory;
import to.go.lorronia.service.tasks.TaskDeserializerImpl;
import to.go.lorronia.service.tasks.TaskDeserializerImpl_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftTask;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.DeleteDraftTask;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftTask;
import to.go.lorronia.service.tasks.draft.SendDraftWorker;
import to.go.lorronia.service.tasks.draft.SendDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendHelper;
import to.go.lorronia.service.tasks.draft.SendHelper_Factory;
import to.go.lorronia.service.tasks.draft.UpdateDraftTask;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker_Factory;
import to.go.lorronia.service.tasks.thread.BulkSlowActionTask;
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker;
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker_Factory;
import to.go.lorronia.service.tasks.thread.DeleteThreadTask;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.MoveThreadTask;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask;
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadWorker;
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityWorker;
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker_Factory;
import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountInfoApi_Factory;
import to.go.melberio.AccountService;
import to.go.melberio.AccountService_Factory;
import to.go.melberio.AccountStore;
import to.go.melberio.AccountStore_Factory;
import to.go.melberio.IAccountInfoApi;
import to.go.melbevo.AliasService;
import to.go.melbevo.AliasService_Factory;
import to.go.melbevo.IFetchSendersApi;
import to.go.melvirex.cassie.IPushAPI;
import to.go.melvirex.cassie.PushAPI;
import to.go.melvirex.cassie.PushAPI_Factory;
import to.go.melvirex.cassie.PushService;
import to.go.melvirex.cassie.PushService_Factory;
import to.go.obtelix.IThreadAPI;
import to.go.obtelix.ThreadAPI;
import to.go.obtelix.ThreadAPI_Factory;
import to.go.obtelix.ThreadService;
import to.go.obtelix.ThreadService_Factory;
import to.go.obtelix.ThreadSyncStore;
import to.go.obtelix.ThreadSyncStore_Factory;
import to.go.obvotia.BulkApi;
import to.go.obvotia.BulkApi_Factory;
import to.go.obvotia.BulkService;
import to.go.obvotia.BulkService_Factory;
import to.go.obvotia.IBulkApi;
import to.go.pelmevan.GiftNeoStore;
import to.go.pelmevan.GiftNeoStore_Factory;
import to.go.pelmevan.IPygmyAPI;
import to.go.pelmevan.PygmyAPI;
import to.go.pelmevan.PygmyAPI_Factory;
import to.go.pelmevan.PygmyService;
import to.go.pelmevan.PygmyService_Factory;
import to.go.prinezo.DnsBannerConfigApi;
import to.go.prinezo.DnsBannerConfigApi_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigService_Factory;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.prinezo.DnsBannerConfigStore_Factory;
import to.go.prinezo.IDnsBannerConfigApi;
import to.go.quanevio.calendar.db.DatabaseDriverFactory;
import to.go.quanevio.calendar.network.HttpClientFactory;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarApi_Factory;
import to.go.ralrazo.CalendarRepository;
import to.go.ralrazo.CalendarRepository_Factory;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarService_Factory;
import to.go.ralrazo.CalendarStore;
import to.go.ralrazo.CalendarStore_Factory;
import to.go.ralrazo.ICalendarApi;
import to.go.solnenor.PerformanceTracker;
import to.go.solnenor.PerformanceTracker_Factory;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor_Factory;
import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.talrolor.utils.network.NetworkErrorInterceptor_Factory;
import to.go.teltavo.ThreadInteractionStore;
import to.go.teltavo.ThreadInteractionStore_Factory;
import to.go.teltavo.ThreadNotificationService;
import to.go.teltavo.ThreadNotificationService_Factory;
import to.go.torvonex.IStatusApi;
import to.go.torvonex.queue.QueueManager;
import to.go.torvonex.queue.QueueManager_Factory;
import to.go.torvonex.queue.TaskQueue;
import to.go.torvonex.queue.TaskQueue_Factory;
import to.go.torvonex.queue.TaskStatusManager;
import to.go.torvonex.queue.TaskStatusManager_Factory;
import to.go.torvonex.queue.TaskStore;
import to.go.torvonex.queue.TaskStore_Factory;
import to.go.torvonex.queue.UndoableTaskQueue;
import to.go.torvonex.queue.UndoableTaskQueue_Factory;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.scheduler.ErrorReporter_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory_Impl;
import to.go.torvonex.scheduler.Scheduler;
import to.go.torvonex.scheduler.Scheduler_Factory;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskManager;
import to.go.torvonex.task.TaskManager_Factory;
import to.go.torvonex.task.TaskWorker;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.valtelor.service.WorkQueue;
import to.go.valtelor.service.WorkQueue_Factory;
import to.go.velrelia.RemoteConfigManager;
import to.go.velrotia.AppScopedPreAuthEventManager;
import to.go.velrotia.AppScopedPreAuthEventManager_Factory;
import to.go.velrotia.EventBuilder;
import to.go.velrotia.EventBuilder_Factory;
import to.go.velrotia.EventBuilder_Factory_Impl;
import to.go.velrotia.MedusaEventManager;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaPreAuthEventManager;
import to.go.velrotia.MedusaPreAuthEventManager_Factory;
import to.go.velrotia.MedusaPreAuthService;
import to.go.velrotia.MedusaPreAuthService_Factory;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.MedusaPreAuthStore_Factory;
import to.go.velrotia.MedusaService;
import to.go.velrotia.MedusaService_Factory;
import to.go.velrotia.MedusaStore;
import to.go.velrotia.MedusaStore_Factory;
import to.go.velrotia.PeriodicSender;
import to.go.velrotia.PeriodicSender_Factory;
import to.go.velrotia.PeriodicSender_Factory_Impl;
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;
import to.go.velrotia.api.IMedusaApi;
import to.go.velrotia.api.IPreAuthMedusaApi;
import to.go.velrotia.api.MedusaApi;
import to.go.velrotia.api.MedusaApi_Factory;
import to.go.velrotia.api.PreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi_Factory;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesService_Factory;
import to.go.zennenex.AccountPreferencesStore;
import to.go.zennenex.AccountPreferencesStore_Factory;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesService_Factory;
import to.go.zennenex.AppPreferencesStore;
import to.go.zennenex.AppPreferencesStore_Factory;
import to.go.zennenex.IPreferencesApi;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactStore_Factory;
import to.go.zentarel.ContactsService;
import to.go.zentarel.ContactsService_Factory;
import to.go.zentarel.LookupContactWorker;
import to.go.zentarel.LookupContactWorker_Factory;
import to.go.zentarel.LookupContactWorker_Factory_Impl;
import to.go.zentarel.UploadContactWorker;
import to.go.zentarel.UploadContactWorker_Factory;
import to.go.zentarel.UploadContactWorker_Factory_Impl;
import to.go.zentarel.api.ContactsApi;
import to.go.zentarel.api.ContactsApi_Factory;
import to.go.zentarel.api.IContactsApi;

/**
 * App-wide dependency graph. Each field holds a provider for one binding, and callers reach the
 * graph only through builder().
 *
 * The raw cast on the crash worker factory and the generic worker-factory maps in the initialize
 * methods need these suppressions. Without them, each of those lines raises an unchecked or
 * rawtypes warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Not wrapped in DoubleCheck, so each get() asks AppPreferencesStore_Factory for a new store.
  // Its only reader in this class is the cached AppPreferencesService binding, which is assigned
  // right after it in initialize.
  private Provider<AppPreferencesStore> appPreferencesStoreProvider;

  // Cached app-wide. The only place it is handed out is the composer activity injection in each
  // session graph, which reaches it as appComponent.appPreferencesServiceProvider. Every account's
  // composer therefore sees the same preferences service object.
  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  // The Application object from ContextModule, kept apart from the Context binding even though
  // both come from the same module. RealIntercomService is the only consumer in this class that
  // takes the Application type.
  private Provider<Application> provideApplicationProvider;

  // Cached application Context. Stores, databases, view models and helpers in all three tiers read
  // this one provider; the nested graphs read it through appComponent. Because the provider is
  // cached, all of them receive the same Context object.
  private Provider<Context> provideApplicationContextProvider;

  // Each get() returns a new RegionComponentBuilder bound to this graph. RegionManager receives
  // this provider rather than a builder, so no builder, and no dataModule set on one, is ever
  // shared between two requests.
  private Provider<RegionComponent.Builder> getRegionComponentBuilderProvider;

  // Same pattern as the region builder provider: each get() yields a fresh SessionComponentBuilder
  // holding this graph. SessionsManager receives the provider itself, so it can ask for a builder
  // whenever it needs one and never reuses one.
  private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

  // The concrete service. provideIntercomServiceProvider republishes it through AppModule as the
  // IntercomService interface, and that interface form is what the accessor, PushService and the
  // messaging service injection receive.
  private Provider<RealIntercomService> realIntercomServiceProvider;

  private Provider<IntercomService> provideIntercomServiceProvider;

  // Concrete analytics service, built from context, app version, the mail Firebase instance,
  // sessions manager and background monitor. Only the AppModule interface binding in
  // provideAmplitudeServiceProvider is handed out, through getAmplitudeService.
  private Provider<AmplitudeService> amplitudeServiceProvider;

  private Provider<IAmplitudeService> provideAmplitudeServiceProvider;

  // Cached bug reporter built from context, file provider authority, log file prefix and
  // FileUploader. CrashReportingWorker and every session's ErrorReporter receive this same
  // instance, so crash and task error reports share one reporter.
  private Provider<BugReporter> bugReporterProvider;

  // Cached remote config manager. It takes the background monitor as input, so that monitor is
  // assigned first. InAppUpdateManager, the intercom service, and in sessions QueueManager,
  // DraftAPI, AccountService and several other services all read this one app-wide provider.
  private Provider<RemoteConfigManager> provideRemoteConfigManagerInstanceProvider;

  // Unscoped concrete service built from context and sessions manager. The cached AppModule
  // binding in providePendoServiceProvider is the form that getPendoService returns.
  private Provider<PendoService> pendoServiceProvider;

  private Provider<IPendoService> providePendoServiceProvider;

  /**
   * Four fields (file, pre-auth BLL, feedback and app-scoped pre-auth) are all Provider<Retrofit>
   * and differ only by name. Swapping two of them still compiles but sends calls to the wrong
   * Retrofit instance.
   */
  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  // Upload interface created on the file Retrofit instance. FileUploader is its only reader in
  // this class.
  private Provider<IUploadAPI> provideUploadAPIProvider;

  // Cached uploader shared by the feedback view model, BugReporter and every session's
  // UploadAttachmentWorker. All of these uploads therefore pass through one FileUploader object
  // per app graph.
  private Provider<FileUploader> fileUploaderProvider;

  // Pre-auth BLL Retrofit instance. Two interfaces are created on it: the pre-auth BLL API and the
  // auto-login link API.
  private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

  // Concrete wrapper around the interface held in preAuthBllApiProvider; the suffix 2 only tells
  // the two fields apart and says nothing about order. Not cached, so each get() asks
  // PreAuthBllApi_Factory to wrap the cached interface anew.
  private Provider<PreAuthBllApi> preAuthBllApiProvider2;

  private Provider<IPreAuthBllApi> preAuthBllApiProvider;

  // Feedback Retrofit instance. Four interfaces are created on it: upload log file meta, pre-auth
  // upload log file meta, feedback and pre-auth feedback.
  private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

  private Provider<IFeedbackApi> provideFeedbackAPIProvider;

  // Cached feedback service that takes both the logged-in and the pre-auth feedback interfaces, so
  // one object holds both forms.
  private Provider<FeedbackService> feedbackServiceProvider;

  // Both Firebase fields have the type FirebaseInstanceId and differ only by name, so swapping
  // them in a create call still compiles. The calendar one feeds only PushService. The mail one
  // feeds EventBuilder, login, auto-login, the analytics service and PushService.
  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

  // The three migration managers live in the app graph. Every session's database provider of the
  // same kind therefore shares one manager across accounts; for example two logged-in accounts
  // open their mail databases with the same MailMigrationManager.
  private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  private Provider<MailMigrationManager> mailMigrationManagerProvider;

  // Logged-out session store, built from context alone; SessionsManager is its only reader.
  private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  // Session list store. It is read by SessionsManager, LoginViewModel, AutoLoginService, the
  // forgot-password view model, and in each session by HomeActivityViewModel and
  // NewEmailNotificationHandler.
  private Provider<SessionListStore> sessionListStoreProvider;

  // Cached sessions manager. It is the single object behind getSessionsManager and behind every
  // session graph reference that reads appComponent.sessionsManagerProvider.
  private Provider<SessionsManager> sessionsManagerProvider;

  // Unscoped factory for FeedbackReporter, read by each session's HomeFragmentViewModel. The login
  // screens instead get an instance from the feedbackReporter method.
  private Provider<FeedbackReporter> feedbackReporterProvider;

  // Auto-start settings helper from AppAutoStartModule, built with the context. It is injected
  // into HomeActivity and AppAutoStartActivity and passed to AppAutoStartViewModel in every
  // session.
  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  // Seven fields share the type Provider<String>: app version, OS version, environment, product
  // type, product origin, log file prefix and file provider authority. They differ only by name,
  // so swapping two of them in a create call still compiles.
  private Provider<String> provideAppVersionProvider;

  private Provider<String> provideOsVersionProvider;

  private Provider<String> provideEnvironmentProvider;

  private Provider<String> provideProductTypeProvider;

  private Provider<String> provideProductOriginProvider;

  private Provider<String> provideLogFilePrefixProvider;

  private Provider<String> provideFileProviderAuthorityProvider;

  // Cached crash reporter built from context alone; getFirebaseCrashReporter is its only reader.
  private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

  // Cached background monitor from AppModule. It must exist before the remote config manager.
  // Session and region graphs pass it to analytics, periodic senders, retrial policies, sync,
  // contacts and notification code.
  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  // Cached network monitor. It is read by the FixedTimeDelayedRetrial factories in the session and
  // region graphs and by each session's ErrorReporter.
  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  // Cached region manager built from the concrete pre-auth BLL API and the region builder
  // provider. Login, auto-login, forgot password and each session's ClusterMigrationManager all
  // share it.
  private Provider<RegionManager> regionManagerProvider;

  // Auto-login store built from context; AutoLoginService is its only reader.
  private Provider<AutoLoginStore> autoLoginStoreProvider;

  // Auto-login link interface on the pre-auth BLL Retrofit, wrapped by SendAutoLoginLinkService.
  private Provider<ISendAutoLoginLinkAPI> provideAutoLoginLinkAPIProvider;

  // App-wide generator, so NotificationUtils and NewEmailNotificationHandler in every session draw
  // request ids from the same object.
  private Provider<RequestIdGenerator> requestIdGeneratorProvider;

  // Cached worker factory built from context and the sessions manager. It is handed out only
  // through getAppWorkerFactory.
  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  // Holds the inputs needed to build CrashReportingWorker, here the bug reporter. factoryProvider6
  // wraps it into the CrashReportingWorker.Factory type that the worker map needs.
  private CrashReportingWorker_Factory crashReportingWorkerProvider;

  // CrashReportingWorker.Factory object. It is raw-cast and cached as
  // bindCrashReportingWorkerFactoryProvider so that it fits a map whose values are typed as
  // IWorkerFactory providers.
  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  // The crash worker factory seen as an IWorkerFactory. This graph's map and every session graph's
  // map put this same cached provider under CrashReportingWorker.class, so all composites build
  // crash workers through one factory object.
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindCrashReportingWorkerFactoryProvider;

  // One-entry map from worker class to a provider of its factory. The values stay providers, so a
  // worker factory is only resolved when code calls get() on the entry it looked up.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

  // Cached composite factory built over the one-entry map. Each session graph builds its own
  // composite over a six-entry map instead.
  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private EventBuilder_Factory eventBuilderProvider;

  // App-wide EventBuilder.Factory. Its name clashes with SessionComponentImpl.factoryProvider,
  // which is a SyncThreadWorker.Factory; nested code reaches this one only as
  // appComponent.factoryProvider. In this class factoryProvider2 to 5 are the auto-login, request
  // body, feedback and forgot-password factories.
  private Provider<EventBuilder.Factory> factoryProvider;

  // App-wide store, not read inside this class's own wiring. Every region graph's
  // MedusaPreAuthService receives it, so all region graphs write through one store.
  private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

  // App-scoped pre-auth Retrofit; only the app-scoped pre-auth event interface is created on it.
  private Provider<Retrofit> provideAppScopedPreAuthRetrofitInstanceProvider;

  private Provider<IAppScopedPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  // Cached pre-auth event manager used by login, auto-login and forgot password. It is built from
  // the EventBuilder factory and that interface.
  private Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  // Cached auto-login service built from its store, the mail Firebase instance, region manager,
  // sessions manager, session list store and pre-auth event manager.
  private Provider<AutoLoginService> autoLoginServiceProvider;

  private AutoLoginViewModel_Factory autoLoginViewModelProvider;

  private Provider<AutoLoginViewModel.Factory> factoryProvider2;

  private UriRequestBody_Factory uriRequestBodyProvider;

  private Provider<UriRequestBody.Factory> factoryProvider3;

  private FeedbackActivityViewModel_Factory feedbackActivityViewModelProvider;

  private Provider<FeedbackActivityViewModel.Factory> factoryProvider4;

  private ForgotPasswordFragmentViewModel_Factory forgotPasswordFragmentViewModelProvider;

  private Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider5;

  // Three unscoped view model providers. Each get() builds a new object, and the screens receive
  // the provider itself rather than an instance.
  private Provider<AboutActivityViewModel> aboutActivityViewModelProvider;

  private Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  // Cached service around the auto-login link interface; LoginViewModel is its only consumer.
  private Provider<SendAutoLoginLinkService> sendAutoLoginLinkServiceProvider;

  private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

  // Pre-auth log file meta interface on the feedback Retrofit. FileUploader receives it alongside
  // the logged-in UploadLogFileMeta.
  private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

  // Cached wrapper around the interface in provideUploadLogFileMetaApiProvider, which must be
  // assigned before it.
  private Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  private Provider<IUploadLogFileMeta> provideUploadLogFileMetaApiProvider;

  // Field initializers run before the constructor body, so this reference is already set when
  // initialize builds the anonymous builder providers that capture it. The accessor methods also
  // pass it into new builders.
  private final DaggerAppComponent appComponent = this;

  // Private: only Builder.build calls it, after filling in defaults, so every module argument is
  // non-null here. The whole provider graph is wired before the constructor returns, but no bound
  // object exists yet.
  private DaggerAppComponent(AppModule appModuleParam, ContextModule contextModuleParam,
      RetrofitModule retrofitModuleParam, APIModule aPIModuleParam, DataModule dataModuleParam,
      AppAutoStartModule appAutoStartModuleParam) {
    initialize(appModuleParam, contextModuleParam, retrofitModuleParam, aPIModuleParam, dataModuleParam,
        appAutoStartModuleParam);
  }

  // Sole public entry point; a new Builder starts with every module unset.
  public static Builder builder() {
    return new Builder();
  }

  // Unscoped: every call builds a new FeedbackReporter around the cached sessions manager.
  // LoginActivity and ResetPasswordHelpFragment therefore each get a separate reporter per
  // injection.
  private FeedbackReporter feedbackReporter() {
    return new FeedbackReporter(sessionsManagerProvider.get());
  }

  // Wires the app-scoped bindings; singletons are wrapped in DoubleCheck.
  private void initialize(final AppModule appModuleParam, final ContextModule contextModuleParam,
      final RetrofitModule retrofitModuleParam, final APIModule aPIModuleParam,
      final DataModule dataModuleParam, final AppAutoStartModule appAutoStartModuleParam) {
    // Each create call reads the provider fields it is given at the moment it runs. A field must
    // therefore be assigned before any later statement passes it on. Moving a statement above one
    // it reads hands the factory null, which breaks the first time that dependency is requested.
    this.providePreAuthBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory.create(retrofitModuleParam));
    // Reads the Retrofit provider assigned in the previous statement; the interface is cached like
    // its Retrofit.
    this.preAuthBllApiProvider = DoubleCheck.provider(APIModule_PreAuthBllApiFactory.create(aPIModuleParam, providePreAuthBLLRetrofitInstanceProvider));
    // Wraps the interface provider in the concrete PreAuthBllApi. RegionManager takes this
    // concrete form, not the interface.
    this.preAuthBllApiProvider2 = PreAuthBllApi_Factory.create(preAuthBllApiProvider);
    // An anonymous provider is used instead of a cached one: each get() returns a new
    // RegionComponentBuilder that captures appComponent, which the field initializer has already
    // set.
    this.getRegionComponentBuilderProvider = new Provider<RegionComponent.Builder>() {
      @Override
      public RegionComponent.Builder get() {
        return new RegionComponentBuilder(appComponent);
      }
    };
    // RegionManager needs both the concrete API and the builder provider, so it comes after both
    // assignments.
    this.regionManagerProvider = DoubleCheck.provider(RegionManager_Factory.create(preAuthBllApiProvider2, getRegionComponentBuilderProvider));
    // Context is cached here. The stores on the following lines and almost every later factory
    // read it, so it must be assigned this early.
    this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(contextModuleParam));
    this.sessionListStoreProvider = DoubleCheck.provider(SessionListStore_Factory.create(provideApplicationContextProvider));
    this.loggedOutSessionStoreProvider = DoubleCheck.provider(LoggedOutSessionStore_Factory.create(provideApplicationContextProvider));
    // Same pattern as the region builder: a fresh SessionComponentBuilder per get(), none cached.
    this.getSessionComponentBuilderProvider = new Provider<SessionComponent.Builder>() {
      @Override
      public SessionComponent.Builder get() {
        return new SessionComponentBuilder(appComponent);
      }
    };
    // SessionsManager is built from context, both session stores and the session builder provider.
    // The provider gives it a way to obtain new session builders later instead of a single
    // prebuilt one.
    this.sessionsManagerProvider = DoubleCheck.provider(SessionsManager_Factory.create(provideApplicationContextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, getSessionComponentBuilderProvider));
    // The mail Firebase instance comes before EventBuilder, login and analytics code, all of which
    // read it.
    this.provideMailFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideMailFirebaseInstanceFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(DataModule_ProvideAppVersionFactory.create(dataModuleParam));
    this.provideOsVersionProvider = DoubleCheck.provider(DataModule_ProvideOsVersionFactory.create(dataModuleParam));
    // EventBuilder_Factory captures app version, OS version and the mail Firebase instance. It is
    // not cached; the _Impl wrapper on the next line exposes it as EventBuilder.Factory.
    this.eventBuilderProvider = EventBuilder_Factory.create(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
    // This factory is shared by the app pre-auth event manager, each region's pre-auth event
    // manager and every session's MedusaEventManager, so all of them build events from the same
    // version and Firebase inputs.
    this.factoryProvider = EventBuilder_Factory_Impl.create(eventBuilderProvider);
    this.provideAppScopedPreAuthRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory.create(retrofitModuleParam));
    this.providePreAuthMedusaApiProvider = DoubleCheck.provider(APIModule_ProvidePreAuthMedusaApiFactory.create(aPIModuleParam, provideAppScopedPreAuthRetrofitInstanceProvider));
    // Needs the EventBuilder factory and the pre-auth event interface, both assigned just above.
    this.appScopedPreAuthEventManagerProvider = DoubleCheck.provider(AppScopedPreAuthEventManager_Factory.create(factoryProvider, providePreAuthMedusaApiProvider));
    // Second interface created on the pre-auth BLL Retrofit, the same instance the pre-auth BLL
    // API uses.
    this.provideAutoLoginLinkAPIProvider = DoubleCheck.provider(APIModule_ProvideAutoLoginLinkAPIFactory.create(aPIModuleParam, providePreAuthBLLRetrofitInstanceProvider));
    this.sendAutoLoginLinkServiceProvider = DoubleCheck.provider(SendAutoLoginLinkService_Factory.create(provideAutoLoginLinkAPIProvider));
    // Unscoped: LoginActivity and TwoFAFragment each receive this provider and call it to get
    // their own view model. Its seven inputs are all cached app-wide objects, so only the view
    // model itself is new on each get().
    this.loginViewModelProvider = LoginViewModel_Factory.create(regionManagerProvider, sessionsManagerProvider, provideMailFirebaseInstanceProvider, provideApplicationContextProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider, sendAutoLoginLinkServiceProvider);
    this.autoLoginStoreProvider = DoubleCheck.provider(AutoLoginStore_Factory.create(provideApplicationContextProvider));
    this.autoLoginServiceProvider = DoubleCheck.provider(AutoLoginService_Factory.create(autoLoginStoreProvider, provideMailFirebaseInstanceProvider, regionManagerProvider, sessionsManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider));
    this.autoLoginViewModelProvider = AutoLoginViewModel_Factory.create(autoLoginServiceProvider, provideApplicationContextProvider);
    // The auto-login view model factory; LoginActivity gets one factory object per injection.
    this.factoryProvider2 = AutoLoginViewModel_Factory_Impl.create(autoLoginViewModelProvider);
    // The background monitor must come before the remote config manager, which takes it as input.
    this.provideBackgroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideBackgroundMonitorFactory.create(appModuleParam));
    this.provideRemoteConfigManagerInstanceProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigManagerInstanceFactory.create(appModuleParam, provideBackgroundMonitorProvider));
    this.provideProductTypeProvider = DoubleCheck.provider(DataModule_ProvideProductTypeFactory.create(dataModuleParam));
    this.provideEnvironmentProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentFactory.create(appModuleParam));
    // File Retrofit instance. Besides the upload interface here, every session's download
    // interface is created on this same instance.
    this.provideFileRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFileRetrofitInstanceFactory.create(retrofitModuleParam));
    this.provideUploadAPIProvider = DoubleCheck.provider(APIModule_ProvideUploadAPIFactory.create(aPIModuleParam, provideFileRetrofitInstanceProvider));
    this.provideFeedbackRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFeedbackRetrofitInstanceFactory.create(retrofitModuleParam));
    // Logged-in log file meta interface on the feedback Retrofit; UploadLogFileMeta on the next
    // line wraps it.
    this.provideUploadLogFileMetaApiProvider = DoubleCheck.provider(APIModule_ProvideUploadLogFileMetaApiFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    this.uploadLogFileMetaProvider = DoubleCheck.provider(UploadLogFileMeta_Factory.create(provideUploadLogFileMetaApiProvider));
    this.providePreAuthUploadLogFileMetaAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    // Unscoped request body factory built from the context. The Impl wrapper on the next line
    // exposes it to FileUploader as UriRequestBody.Factory.
    this.uriRequestBodyProvider = UriRequestBody_Factory.create(provideApplicationContextProvider);
    this.factoryProvider3 = UriRequestBody_Factory_Impl.create(uriRequestBodyProvider);
    // FileUploader comes only after all six of its inputs exist: context, environment, upload
    // interface, both log file meta objects and the request body factory.
    this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideEnvironmentProvider, provideUploadAPIProvider, uploadLogFileMetaProvider, providePreAuthUploadLogFileMetaAPIProvider, factoryProvider3));
    this.provideFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvideFeedbackAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    this.providePreAuthFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthFeedbackAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    // Both feedback interfaces come from the feedback Retrofit, assigned just above.
    this.feedbackServiceProvider = DoubleCheck.provider(FeedbackService_Factory.create(provideFeedbackAPIProvider, providePreAuthFeedbackAPIProvider));
    // Unscoped feedback view model. The Impl on the next line lets FeedbackActivity build it
    // through FeedbackActivityViewModel.Factory.
    this.feedbackActivityViewModelProvider = FeedbackActivityViewModel_Factory.create(provideProductTypeProvider, fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
    this.factoryProvider4 = FeedbackActivityViewModel_Factory_Impl.create(feedbackActivityViewModelProvider);
    // The forgot-password view model reads the region manager, session list store and pre-auth
    // event manager, all cached.
    this.forgotPasswordFragmentViewModelProvider = ForgotPasswordFragmentViewModel_Factory.create(provideApplicationContextProvider, regionManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider);
    this.factoryProvider5 = ForgotPasswordFragmentViewModel_Factory_Impl.create(forgotPasswordFragmentViewModelProvider);
    this.aboutActivityViewModelProvider = AboutActivityViewModel_Factory.create(provideApplicationContextProvider);
    this.manageAccountsActivityViewModelProvider = ManageAccountsActivityViewModel_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
    // Unscoped concrete service; only the cached AppModule binding on the next line is handed out.
    this.pendoServiceProvider = PendoService_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
    this.providePendoServiceProvider = DoubleCheck.provider(AppModule_ProvidePendoServiceFactory.create(appModuleParam, pendoServiceProvider));
    // The analytics service needs the background monitor and the mail Firebase instance, both
    // assigned earlier. The AppModule binding after it exposes the interface.
    this.amplitudeServiceProvider = DoubleCheck.provider(AmplitudeService_Factory.create(provideApplicationContextProvider, provideAppVersionProvider, provideMailFirebaseInstanceProvider, sessionsManagerProvider, provideBackgroundMonitorProvider));
    this.provideAmplitudeServiceProvider = DoubleCheck.provider(AppModule_ProvideAmplitudeServiceFactory.create(appModuleParam, amplitudeServiceProvider));
    // Worker factory from context and sessions manager, cached app-wide.
    this.appWorkerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider));
    this.firebaseCrashReporterProvider = DoubleCheck.provider(FirebaseCrashReporter_Factory.create(provideApplicationContextProvider));
    this.provideFileProviderAuthorityProvider = DoubleCheck.provider(AppModule_ProvideFileProviderAuthorityFactory.create(appModuleParam));
    this.provideLogFilePrefixProvider = DoubleCheck.provider(AppModule_ProvideLogFilePrefixFactory.create(appModuleParam));
    // BugReporter needs the authority and log prefix strings from the two statements above and the
    // FileUploader built earlier.
    this.bugReporterProvider = DoubleCheck.provider(BugReporter_Factory.create(provideApplicationContextProvider, provideFileProviderAuthorityProvider, provideLogFilePrefixProvider, fileUploaderProvider));
    // The crash worker chain: the _Factory captures BugReporter, the Impl turns it into
    // CrashReportingWorker.Factory, the raw cast presents it as an IWorkerFactory provider, and
    // DoubleCheck caches that object.
    this.crashReportingWorkerProvider = CrashReportingWorker_Factory.create(bugReporterProvider);
    this.factoryProvider6 = CrashReportingWorker_Factory_Impl.create(crashReportingWorkerProvider);
    this.bindCrashReportingWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider6);
    // The map is sized for one entry, keyed by CrashReportingWorker.class. A worker class that is
    // missing from this map has no entry in the app-level composite.
    this.mapOfClassOfAndProviderOfIWorkerFactoryOfProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory<? extends ListenableWorker>>builder(1).put(CrashReportingWorker.class, bindCrashReportingWorkerFactoryProvider).build();
    // Cached composite factory over the one-entry map, returned by getCompositeWorkerFactory.
    this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryOfProvider));
    // Application binding, separate from the Context binding, needed only by the intercom service
    // below.
    this.provideApplicationProvider = DoubleCheck.provider(ContextModule_ProvideApplicationFactory.create(contextModuleParam));
    // The intercom service reads the Application, sessions manager and remote config manager;
    // AppModule then republishes it under the interface type.
    this.realIntercomServiceProvider = DoubleCheck.provider(RealIntercomService_Factory.create(provideApplicationProvider, sessionsManagerProvider, provideRemoteConfigManagerInstanceProvider));
    this.provideIntercomServiceProvider = DoubleCheck.provider(AppModule_ProvideIntercomServiceFactory.create(appModuleParam, realIntercomServiceProvider));
    this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(provideApplicationContextProvider));
    // App-wide pre-auth store meant for region graphs; nothing inside this method reads it.
    this.medusaPreAuthStoreProvider = DoubleCheck.provider(MedusaPreAuthStore_Factory.create(provideApplicationContextProvider));
    // The migration managers take no inputs. Each session graph passes them into its database
    // factories.
    this.mailMigrationManagerProvider = DoubleCheck.provider(MailMigrationManager_Factory.create());
    this.contactsMigrationManagerProvider = DoubleCheck.provider(ContactsMigrationManager_Factory.create());
    this.provideAutoStartHelperProvider = DoubleCheck.provider(AppAutoStartModule_ProvideAutoStartHelperFactory.create(appAutoStartModuleParam, provideApplicationContextProvider));
    // One request id generator for every session's notification code.
    this.requestIdGeneratorProvider = DoubleCheck.provider(RequestIdGenerator_Factory.create(provideApplicationContextProvider));
    this.calendarMigrationManagerProvider = DoubleCheck.provider(CalendarMigrationManager_Factory.create());
    // Product origin string, read only by each session's GmailSyncApi alongside product type.
    this.provideProductOriginProvider = DoubleCheck.provider(DataModule_ProvideProductOriginFactory.create(dataModuleParam));
    // Unscoped store; the cached service created by the next statement is its only reader.
    this.appPreferencesStoreProvider = AppPreferencesStore_Factory.create(provideApplicationContextProvider);
    this.appPreferencesServiceProvider = DoubleCheck.provider(AppPreferencesService_Factory.create(appPreferencesStoreProvider));
    // Unscoped FeedbackReporter factory, read by HomeFragmentViewModel in each session graph.
    this.feedbackReporterProvider = FeedbackReporter_Factory.create(sessionsManagerProvider);
    // Calendar Firebase instance, assigned last. Only each session's PushService reads it.
    this.provideCalendarFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideCalendarFirebaseInstanceFactory.create(appModuleParam, provideApplicationContextProvider));
  }

  // Delegates to injectLoginActivity. The other inject overrides in this class follow the same
  // delegate pattern.
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  // Only the remote config manager is set on the update manager.
  @Override
  public void inject(InAppUpdateManager inAppUpdateManager) {
    injectInAppUpdateManager(inAppUpdateManager);

  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);

  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ResetPasswordHelpFragment resetPasswordHelpFragment) {
    injectResetPasswordHelpFragment(resetPasswordHelpFragment);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(ManageAccountsActivity manageAccountsActivity) {
    injectManageAccountsActivity(manageAccountsActivity);
  }

  @Override
  public void inject(TwoFAFragment twoFAFragment) {
    injectTwoFAFragment(twoFAFragment);
  }

  // Returns the cached SessionsManager, so every caller gets the same object.
  @Override
  public SessionsManager getSessionsManager() {
    return sessionsManagerProvider.get();
  }

  // Builds a new builder on each call instead of going through getSessionComponentBuilderProvider.
  // The result is the same kind of fresh, unshared builder.
  @Override
  public SessionComponent.Builder getSessionComponentBuilder() {
    return new SessionComponentBuilder(appComponent);
  }

  // Same as the session builder accessor: a new RegionComponentBuilder per call.
  @Override
  public RegionComponent.Builder getRegionComponentBuilder() {
    return new RegionComponentBuilder(appComponent);
  }

  // Returns the cached AppModule binding, not the unscoped concrete PendoService provider.
  @Override
  public IPendoService getPendoService() {
    return providePendoServiceProvider.get();
  }

  @Override
  public NetworkConnectionMonitor getNetworkConnectionMonitor() {
    return networkConnectionMonitorProvider.get();
  }

  @Override
  public RemoteConfigManager getRemoteConfigManager() {
    return provideRemoteConfigManagerInstanceProvider.get();
  }

  @Override
  public IAmplitudeService getAmplitudeService() {
    return provideAmplitudeServiceProvider.get();
  }

  @Override
  public AppWorkerFactory getAppWorkerFactory() {
    return appWorkerFactoryProvider.get();
  }

  @Override
  public FirebaseCrashReporter getFirebaseCrashReporter() {
    return firebaseCrashReporterProvider.get();
  }

  // App-level composite with only the crash reporting worker registered. A session's
  // getCompositeWorkerFactory returns a different composite with six workers.
  @Override
  public CompositeWorkerFactory getCompositeWorkerFactory() {
    return provideCompositeWorkerFactoryProvider.get();
  }

  @Override
  public IntercomService getIntercomService() {
    return provideIntercomServiceProvider.get();
  }

  // LoginActivity receives three things: the login view model provider itself, one
  // AutoLoginViewModel.Factory, and a new FeedbackReporter built by feedbackReporter().
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginViewModelProvider(instance, this.loginViewModelProvider);
    LoginActivity_MembersInjector.injectAutoLoginViewModelFactory(instance, this.factoryProvider2.get());
    LoginActivity_MembersInjector.injectFeedbackReporter(instance, feedbackReporter());
    return instance;
  }

  private InAppUpdateManager injectInAppUpdateManager(InAppUpdateManager instance) {
    InAppUpdateManager_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteConfigManagerInstanceProvider.get());
    return instance;
  }

  // FeedbackActivity receives the factory object, not a view model; the view model is built
  // through that factory.
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectViewModelFactory(instance, this.factoryProvider4.get());
    return instance;
  }

  // The forgot-password fragment receives the view model factory from factoryProvider5.
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectFactory(instance, this.factoryProvider5.get());
    return instance;
  }

  // Gets its own FeedbackReporter, separate from the one LoginActivity receives.
  private ResetPasswordHelpFragment injectResetPasswordHelpFragment(ResetPasswordHelpFragment instance) {
    ResetPasswordHelpFragment_MembersInjector.injectFeedbackReporter(instance, feedbackReporter());
    return instance;
  }

  // Receives the unscoped view model provider, so each get() by the activity builds a new
  // AboutActivityViewModel.
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectViewModelProvider(instance, this.aboutActivityViewModelProvider);
    return instance;
  }

  // Receives the unscoped manage-accounts view model provider, built from context and sessions
  // manager.
  private ManageAccountsActivity injectManageAccountsActivity(ManageAccountsActivity instance) {
    ManageAccountsActivity_MembersInjector.injectManageAccountsActivityViewModelProvider(instance, this.manageAccountsActivityViewModelProvider);
    return instance;
  }

  // Shares the unscoped login view model provider with LoginActivity; each screen's get() builds
  // its own LoginViewModel.
  private TwoFAFragment injectTwoFAFragment(TwoFAFragment instance) {
    TwoFAFragment_MembersInjector.injectLoginViewModelProvider(instance, this.loginViewModelProvider);
    return instance;
  }

  // Collects the modules for one session graph. Each build call makes an independent
  // SessionComponentImpl, so two calls give two separate sets of session singletons even when they
  // use the same SessionModule.
  private static final class SessionComponentBuilder implements SessionComponent.Builder {
    private ApiModule apiModule;

    private to.go.bratanix.components.session.module.RetrofitModule retrofitModule;

    private SessionModule sessionModule;

    private final DaggerAppComponent appComponent;

    private SessionComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionComponentBuilder retrofitModule(to.go.bratanix.components.session.module.RetrofitModule retrofitModule) {
      // checkNotNull throws NullPointerException on a null module, so a null can never reach build
      // and replace the default.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Override
    public SessionComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public SessionComponentBuilder sessionModule(SessionModule sessionModule) {
      // SessionModule has no default; build fails unless this was called.
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    @Deprecated
    @Override
    public SessionComponentBuilder compositeWorkerModule(CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    @Override
    public SessionComponent build() {
      // The Retrofit and API modules fall back to new instances when unset. DataBaseModule and
      // CalendarModule are always created fresh in build and cannot be supplied.
      if (retrofitModule == null) {
        retrofitModule = new to.go.bratanix.components.session.module.RetrofitModule();
      }
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      // Throws IllegalStateException when sessionModule was never set, before any session wiring
      // starts.
      Preconditions.checkBuilderRequirement(sessionModule, SessionModule.class);
      // Arguments follow the SessionComponentImpl constructor order: retrofit, api, database,
      // session, calendar. This differs from the order of the builder's fields.
      return new SessionComponentImpl(appComponent, retrofitModule, apiModule, new DataBaseModule(),
          sessionModule, new CalendarModule());
    }
  }

  // Collects the cluster data module for one region graph. The region Retrofit and API modules are
  // always created fresh in build.
  private static final class RegionComponentBuilder implements RegionComponent.Builder {
    private to.go.bratanix.components.region.module.DataModule dataModule;

    private final DaggerAppComponent appComponent;

    private RegionComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegionComponentBuilder dataModule(to.go.bratanix.components.region.module.DataModule dataModule) {
      // Null is rejected here, so build sees either a set module or none.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public RegionComponent build() {
      // Throws IllegalStateException when no data module was set; a region graph cannot be built
      // without one.
      Preconditions.checkBuilderRequirement(dataModule, to.go.bratanix.components.region.module.DataModule.class);
      return new RegionComponentImpl(appComponent, dataModule,
          new to.go.bratanix.components.region.module.RetrofitModule(),
          new to.go.bratanix.components.region.module.ApiModule());
    }
  }

  // Per-account graph. Every DoubleCheck field caches at most one object per SessionComponentImpl.
  // Two sessions therefore keep separate databases, Retrofit instances, task queues and services,
  // while sharing whatever they read through appComponent.
  private static final class SessionComponentImpl implements SessionComponent {
    /**
     * Back-reference to the enclosing component. This class is static, so app-wide providers are
     * reachable only through this field.
     */
    private final DaggerAppComponent appComponent;

    private Provider<AccountInfoApi> accountInfoApiProvider;

    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<AccountStore> accountStoreProvider;

    private Provider<AliasService> aliasServiceProvider;

    /**
     * A field typed as a concrete _Factory, like this one, holds the inputs for a class that is
     * built with runtime arguments. Each is paired with a factoryProviderN field that exposes it
     * through the class's Factory interface.
     */
    private AlternateEmailViewModel_Factory alternateEmailViewModelProvider;

    private Provider<AmplitudeSessionService> amplitudeSessionServiceProvider;

    private AppAutoStartViewModel_Factory appAutoStartViewModelProvider;

    private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

    private Provider<AttachmentHelper> attachmentHelperProvider;

    private Provider<AttributeService> attributeServiceProvider;

    private Provider<AttributesAPI> attributesAPIProvider;

    private Provider<BannerFactory> bannerFactoryProvider;

    private Provider<BannerStore> bannerStoreProvider;

    private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

    private Provider<BatchRequestWorker> batchRequestWorkerProvider;

    /**
     * The TaskWorker-typed bind fields in this block are the fourteen values of the task worker
     * map. Each caches one worker per session, and the names that say Executor still hold workers.
     */
    private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindBulkSlowActionWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

    /**
     * The five IWorkerFactory-typed bind fields are the session entries of the worker map; the
     * sixth entry, the crash worker, comes from appComponent.
     */
    private Provider<IWorkerFactory<? extends ListenableWorker>> bindEmailTemplateWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindFeatureSettingsWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindFetchThreadWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindLookupContactWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindUploadContactWorkerFactoryProvider;

    private Provider<TaskWorker<? extends Task>> bindMoveThreadExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindPermanentDeleteThreadWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindScheduleMessageWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindSendDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadPriorityTaskProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadReadStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadStarStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUploadAttachmentExecutorProvider;

    private Provider<BulkApi> bulkApiProvider;

    private Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

    private Provider<BulkService> bulkServiceProvider;

    private Provider<BulkSlowActionWorker> bulkSlowActionWorkerProvider;

    private Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider;

    private Provider<CalendarApi> calendarApiProvider;

    private Provider<CalendarEventDetailViewModel> calendarEventDetailViewModelProvider;

    private CalendarEventViewModel_Factory calendarEventViewModelProvider;

    private Provider<CalendarFragmentViewModel> calendarFragmentViewModelProvider;

    private CalendarListAdapter_Factory calendarListAdapterProvider;

    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<CalendarStore> calendarStoreProvider;

    private CancelNotificationHandler_Factory cancelNotificationHandlerProvider;

    private Provider<CannyService> cannyServiceProvider;

    private Provider<CannyTokenStore> cannyTokenStoreProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ClusterMigrationManager> clusterMigrationManagerProvider;

    private Provider<ComposerViewModel> composerViewModelProvider;

    private Provider<ContactDeltaProcessor> contactDeltaProcessorProvider;

    private Provider<ContactStore> contactStoreProvider;

    private Provider<ContactsApi> contactsApiProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<CreateDraftWorker> createDraftWorkerProvider;

    private Provider<CreateEventViewModel> createEventViewModelProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<DeleteDraftWorker> deleteDraftWorkerProvider;

    private Provider<DeleteFolderService> deleteFolderServiceProvider;

    private Provider<DeleteThreadWorker> deleteThreadWorkerProvider;

    private Provider<DeltaAPI> deltaAPIProvider;

    private Provider<DeltaHandler> deltaHandlerProvider;

    private Provider<DeltaService> deltaServiceProvider;

    private Provider<DeltaStore> deltaStoreProvider;

    private Provider<DnsBannerConfigApi> dnsBannerConfigApiProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

    private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

    private Provider<DnsBanner> dnsBannerProvider;

    private Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider;

    private Provider<DownloadAPI> downloadAPIProvider;

    private Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider;

    private Provider<DownloadHelper> downloadHelperProvider;

    private DownloadingAttachmentViewModel_Factory downloadingAttachmentViewModelProvider;

    private Provider<DraftAPI> draftAPIProvider;

    private Provider<DraftProcessor> draftProcessorProvider;

    private Provider<DraftService> draftServiceProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

    private Provider<EmailTemplateAPI> emailTemplateAPIProvider;

    private EmailTemplateAdapter_Factory emailTemplateAdapterProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<EmailTemplateStore> emailTemplateStoreProvider;

    private Provider<EmailTemplateViewModel> emailTemplateViewModelProvider;

    private EmailTemplateWorker_Factory emailTemplateWorkerProvider;

    private Provider<EmptyFolderApi> emptyFolderApiProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

    /**
     * Session factoryProvider fields are numbered, not ordered: factoryProvider is the
     * SyncThreadWorker factory and 27 is the UploadContactWorker factory. Each number has its own
     * Factory type, so passing the wrong one fails to compile.
     */
    private Provider<SyncThreadWorker.Factory> factoryProvider;

    private Provider<ReadReceiptViewModel.Factory> factoryProvider10;

    private Provider<FollowupReminderMessageViewModel.Factory> factoryProvider11;

    private Provider<ThreadItemViewModel.Factory> factoryProvider12;

    private Provider<ThreadsFragmentViewModel.Factory> factoryProvider13;

    private Provider<FolderListAdapter.Factory> factoryProvider14;

    private Provider<MoveToFolderViewModel.Factory> factoryProvider15;

    private Provider<CalendarListAdapter.Factory> factoryProvider16;

    private Provider<CalendarEventViewModel.Factory> factoryProvider17;

    private Provider<AppAutoStartViewModel.Factory> factoryProvider18;

    private Provider<ScheduleSendViewModel.Factory> factoryProvider19;

    private Provider<PeriodicSender.Factory> factoryProvider2;

    private Provider<AlternateEmailViewModel.Factory> factoryProvider20;

    private Provider<DownloadingAttachmentViewModel.Factory> factoryProvider21;

    private Provider<EmailTemplateAdapter.Factory> factoryProvider22;

    private Provider<FeaturePaywallDialogFragmentViewModel.Factory> factoryProvider23;

    private Provider<FeaturePaywallDialogFragmentBViewModel.Factory> factoryProvider24;

    private Provider<UpgradePlanViewModel.Factory> factoryProvider25;

    private AdvancedTrackingDetailViewModel_Factory advancedTrackingDetailViewModelProvider;

    private Provider<AdvancedTrackingDetailViewModel.Factory> factoryProvider26;

    private Provider<UploadContactWorker.Factory> factoryProvider27;

    private Provider<LookupContactWorker.Factory> factoryProvider3;

    private Provider<EmailTemplateWorker.Factory> factoryProvider4;

    private Provider<FeatureSettingsWorker.Factory> factoryProvider5;

    /**
     * FixedTimeDelayedRetrial.Factory, the most shared factory in this graph. The scheduler, alias
     * service, DNS banner and partner info APIs, calendar service, GmailSyncApi, top thread sync
     * and cluster migration manager all receive it.
     */
    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider6;

    private Provider<CancelNotificationHandler.Factory> factoryProvider7;

    private Provider<TitanMaxBanner.Factory> factoryProvider8;

    private Provider<MessageItemViewModel.Factory> factoryProvider9;

    private Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider;

    private FeaturePaywallDialogFragmentBViewModel_Factory featurePaywallDialogFragmentBViewModelProvider;

    private FeaturePaywallDialogFragmentViewModel_Factory featurePaywallDialogFragmentViewModelProvider;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<FeatureSettingsApi> featureSettingsApiProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<FeatureSettingsStore> featureSettingsStoreProvider;

    private FeatureSettingsWorker_Factory featureSettingsWorkerProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private FixedTimeDelayedRetrial_Factory fixedTimeDelayedRetrialProvider;

    private Provider<FolderAPI> folderAPIProvider;

    private Provider<FolderDeltaProcessor> folderDeltaProcessorProvider;

    private FolderListAdapter_Factory folderListAdapterProvider;

    private Provider<FolderService> folderServiceProvider;

    private Provider<FolderStore> folderStoreProvider;

    private Provider<FollowupReminderDialogViewModel> followupReminderDialogViewModelProvider;

    private FollowupReminderMessageViewModel_Factory followupReminderMessageViewModelProvider;

    private Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

    private Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

    private Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider;

    private Provider<GiftNeoStore> giftNeoStoreProvider;

    private Provider<GmailAccountsStore> gmailAccountsStoreProvider;

    private Provider<GmailSyncApi> gmailSyncApiProvider;

    private Provider<GmailSyncService> gmailSyncServiceProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

    private Provider<IcsApi> icsApiProvider;

    private Provider<IcsService> icsServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private LookupContactWorker_Factory lookupContactWorkerProvider;

    private UploadContactWorker_Factory uploadContactWorkerProvider;

    /**
     * Values stay as providers because the map comes from MapProviderFactory, so a worker factory
     * is only built when its entry is fetched with get().
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

    /**
     * Values are resolved workers because the map comes from MapFactory: each get() on this field
     * assembles a map by calling get() on the fourteen cached TaskWorker providers.
     */
    private Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> mapOfClassOfAndTaskWorkerOfProvider;

    private Provider<MedusaApi> medusaApiProvider;

    /**
     * Unscoped: every consumer that receives this provider builds its own MedusaEventManager over
     * the cached MedusaService, and medusaEventManager() builds yet another on each call.
     */
    private Provider<MedusaEventManager> medusaEventManagerProvider;

    private Provider<MedusaService> medusaServiceProvider;

    private Provider<MedusaStore> medusaStoreProvider;

    private Provider<MessageAPI> messageAPIProvider;

    private Provider<MessageActivityViewModel> messageActivityViewModelProvider;

    private Provider<MessageDetailsProcessor> messageDetailsProcessorProvider;

    private MessageItemViewModel_Factory messageItemViewModelProvider;

    private Provider<MessageProcessor> messageProcessorProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<MoveThreadWorker> moveThreadWorkerProvider;

    private MoveToFolderViewModel_Factory moveToFolderViewModelProvider;

    /**
     * One interceptor per session. It is shared by all ten session Retrofit instances, by Purger
     * and by LogoutService.
     */
    private Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

    private Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<PartnerInfoAPI> partnerInfoAPIProvider;

    private Provider<PartnerInfoService> partnerInfoServiceProvider;

    private Provider<PartnerInfoStore> partnerInfoStoreProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private PeriodicSender_Factory periodicSenderProvider;

    private Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider;

    private Provider<PermanentDeleteThreadWorker> permanentDeleteThreadWorkerProvider;

    /**
     * Account id, first login and mail id are Provider<Long> fields read from the session store.
     * They differ only by name, so a swap still compiles.
     */
    private Provider<Long> provideAccountIdProvider;

    private Provider<IAccountInfoApi> provideAccountInfoApiProvider;

    private Provider<AliasDao> provideAliasDaoProvider;

    private Provider<String> provideApiBaseUrlProvider;

    /**
     * Mail database built from context, store prefix and the app-wide mail migration manager.
     * Every session DAO except the contacts and calendar event DAOs comes from it.
     */
    private Provider<MailDatabase> provideAppDbProvider;

    private Provider<IAttributesAPI> provideAttributeApiProvider;

    /**
     * The session graph has ten Retrofit fields of the same type Provider<Retrofit>. The field
     * name is the only guard against creating an interface on the wrong instance.
     */
    private Provider<Retrofit> provideBLLRetrofitInstanceProvider;

    private Provider<String> provideBllBaseUrlProvider;

    private Provider<IBulkApi> provideBulkApiProvider;

    private Provider<ICalendarApi> provideCalendarAPIProvider;

    private Provider<CalendarDatabase> provideCalendarDbProvider;

    private Provider<CalendarEventDao> provideCalendarEventsDaoProvider;

    private Provider<Retrofit> provideCalendarRetrofitInstanceProvider;

    private Provider<ICannyTokenApi> provideCannyApiProvider;

    private Provider<ChangePasswordApi> provideChangePasswordApiProvider;

    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<ContactsDao> provideContactDaoProvider;

    private Provider<Retrofit> provideContactRetrofitInstanceProvider;

    private Provider<IContactsApi> provideContactsAPIProvider;

    private Provider<ContactsDatabase> provideContactsDbProvider;

    private Provider<DatabaseDriverFactory> provideDatabaseDriverFactoryProvider;

    private Provider<IDeltaAPI> provideDeltaAPIProvider;

    private Provider<IDownloadAPI> provideDownloadAPIProvider;

    private Provider<IDownloadMetaAPI> provideDownloadMetaAPIProvider;

    private Provider<IDraftAPI> provideDraftsAPIProvider;

    private Provider<String> provideEmailProvider;

    private Provider<IEmailTemplateAPI> provideEmailTemplateApiProvider;

    private Provider<IEmptyFolderApi> provideEmptyFolderAPIProvider;

    private Provider<IFeatureSettingsAPI> provideFeatureSettingsApiProvider;

    private Provider<IFetchSendersApi> provideFetchSenderApiProvider;

    private Provider<Long> provideFirstLoginProvider;

    private Provider<IFolderAPI> provideFolderAPIProvider;

    private Provider<FolderDao> provideFolderDaoProvider;

    private Provider<IGmailSyncApi> provideGmailSyncApiProvider;

    private Provider<Retrofit> provideGmailSyncRetrofitInstanceProvider;

    private Provider<HttpClientFactory> provideHttpClientFactoryProvider;

    private Provider<IIcsAPI> provideIcsAPIProvider;

    private Provider<IcsEventDao> provideIcsEventDaoProvider;

    private Provider<Retrofit> provideIntegrationsRetrofitInstanceProvider;

    private Provider<Long> provideMailIdNumberProvider;

    private Provider<Retrofit> provideMailRetrofitInstanceProvider;

    private Provider<IMedusaApi> provideMedusaAPIProvider;

    private Provider<Retrofit> provideMedusaRetrofitInstanceProvider;

    private Provider<IMessageAPI> provideMessageAPIProvider;

    private Provider<MessageDao> provideMessageDaoProvider;

    private Provider<IDnsBannerConfigApi> provideMxValidationApiProvider;

    private Provider<Retrofit> provideNotificationRetrofitInstanceProvider;

    private Provider<IPartnerInfoApi> providePartnerInfoApiProvider;

    private Provider<IPreferencesApi> providePreferencesApiProvider;

    private Provider<IPushAPI> providePushAPIProvider;

    private Provider<IPygmyAPI> providePygmyApiProvider;

    private Provider<String> providePygmyBaseUrlProvider;

    private Provider<Retrofit> providePygmyRetrofitInstanceProvider;

    private Provider<IQueueApi> provideQueueApiProvider;

    private Provider<ReadReceiptDao> provideReadReceiptDaoProvider;

    private Provider<Retrofit> provideRegistryRetrofitInstanceProvider;

    private Provider<IReminderAPI> provideReminderApiProvider;

    private Provider<IResetAPI> provideResetAPIProvider;

    private Provider<ISearchAPI> provideSearchAPIProvider;

    private Provider<ILabelAPI> provideLabelAPIProvider;

    private Provider<LabelService> labelServiceProvider;

    /**
     * Coroutine scope from SessionModule, cached per session; only LabelsFeatureCache receives it.
     */
    private Provider<CoroutineScope> provideSessionCoroutineScopeProvider;

    private Provider<LabelsFeatureCache> labelsFeatureCacheProvider;

    private Provider<FolderLabelService> folderLabelServiceProvider;

    private ManageLabelsViewModel_Factory manageLabelsViewModelProvider;

    private Provider<ManageLabelsViewModel.ManageLabelsViewModelFactory> manageLabelsViewModelFactoryProvider;

    private Provider<SearchDao> provideSearchDaoProvider;

    private Provider<SearchSuggestionsDao> provideSearchSuggestionsDaoProvider;

    private Provider<ISessionAPI> provideSessionAPIProvider;

    private Provider<String> provideSessionIDProvider;

    /**
     * The root of the session. Session id, base URLs, store prefix, email, account id, mail id,
     * first login and ClusterMigrationManager are all read from this cached store.
     */
    private Provider<SessionStore> provideSessionStoreProvider;

    private Provider<IStatusApi> provideStatusApiProvider;

    /**
     * Store prefix read from the session store. It is passed, with the context, to every
     * per-session store and to the mail, contacts and calendar databases, so all of them receive
     * the same session-specific value.
     */
    private Provider<String> provideStorePrefixProvider;

    private Provider<IThreadAPI> provideThreadAPIProvider;

    private Provider<ThreadDao> provideThreadDaoProvider;

    private Provider<IUpdateAmplitudeSessionApi> provideUpdateAmplitudeSessionApiProvider;

    private Provider<IUploadMetaAPI> provideUploadMetaAPIProvider;

    private Provider<String> providerMailBaseUrlProvider;

    private Provider<Purger> purgerProvider;

    private Provider<PushAPI> pushAPIProvider;

    private Provider<PushService> pushServiceProvider;

    private Provider<PygmyAPI> pygmyAPIProvider;

    private Provider<PygmyService> pygmyServiceProvider;

    private Provider<QueueManager> queueManagerProvider;

    private Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

    private ReadReceiptViewModel_Factory readReceiptViewModelProvider;

    private Provider<ReadRecipientsDialogViewModel> readRecipientsDialogViewModelProvider;

    private Provider<ReminderAPI> reminderAPIProvider;

    private Provider<ReminderService> reminderServiceProvider;

    private Provider<ResetAPI> resetAPIProvider;

    private Provider<ScheduleCancelNotificationHandler> scheduleCancelNotificationHandlerProvider;

    private Provider<ScheduleMessageWorker> scheduleMessageWorkerProvider;

    private ScheduleSendViewModel_Factory scheduleSendViewModelProvider;

    private Provider<Scheduler> schedulerProvider;

    private Provider<SearchActivityViewModel> searchActivityViewModelProvider;

    private Provider<SearchService> searchServiceProvider;

    private Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

    private Provider<SendDraftWorker> sendDraftWorkerProvider;

    private Provider<SendHelper> sendHelperProvider;

    private Provider<SessionAPI> sessionAPIProvider;

    private Provider<SuggestionsService> suggestionsServiceProvider;

    private Provider<SwitchAccountDialogViewModel> switchAccountDialogViewModelProvider;

    private Provider<SyncService> syncServiceProvider;

    private SyncThreadWorker_Factory syncThreadWorkerProvider;

    private Provider<TaskDeserializerImpl> taskDeserializerImplProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private Provider<TaskManager> taskManagerProvider;

    private Provider<TaskQueue> taskQueueProvider;

    private Provider<TaskStatusManager> taskStatusManagerProvider;

    private Provider<TaskStore> taskStoreProvider;

    private Provider<ThreadAPI> threadAPIProvider;

    private Provider<ThreadActionsHandler> threadActionsHandlerProvider;

    private Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider;

    private Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider;

    private Provider<ThreadInteractionStore> threadInteractionStoreProvider;

    private Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider;

    private ThreadItemViewModel_Factory threadItemViewModelProvider;

    private Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

    private Provider<ThreadNotificationService> threadNotificationServiceProvider;

    private Provider<ThreadService> threadServiceProvider;

    private Provider<ThreadSyncStore> threadSyncStoreProvider;

    private ThreadsFragmentViewModel_Factory threadsFragmentViewModelProvider;

    private Provider<TitanMaxBannerDetailsHelper> titanMaxBannerDetailsHelperProvider;

    private TitanMaxBanner_Factory titanMaxBannerProvider;

    private Provider<TitanMaxTrialInfoViewModel> titanMaxTrialInfoViewModelProvider;

    private Provider<TopThreadSyncService> topThreadSyncServiceProvider;

    private Provider<UiFoldersHelper> uiFoldersHelperProvider;

    /**
     * TaskQueue and UndoableTaskQueue both read the same cached TaskStore.
     */
    private Provider<UndoableTaskQueue> undoableTaskQueueProvider;

    private Provider<UpdateDraftWorker> updateDraftWorkerProvider;

    private Provider<UpdateThreadPriorityWorker> updateThreadPriorityWorkerProvider;

    private Provider<UpdateThreadReadStateWorker> updateThreadReadStateWorkerProvider;

    private Provider<UpdateThreadStarStateWorker> updateThreadStarStateWorkerProvider;

    private UpgradePlanViewModel_Factory upgradePlanViewModelProvider;

    private Provider<UploadAttachmentWorker> uploadAttachmentWorkerProvider;

    /**
     * Work queue built from context and mail id. The contacts, email template, feature settings
     * and partner info services and ThreadDetailDeltaProcessor share it.
     */
    private Provider<WorkQueue> workQueueProvider;

    private SessionComponentImpl(DaggerAppComponent appComponent,
        to.go.bratanix.components.session.module.RetrofitModule retrofitModuleParam,
        ApiModule apiModuleParam, DataBaseModule dataBaseModuleParam,
        SessionModule sessionModuleParam, CalendarModule calendarModuleParam) {
      // Set before the initialize calls, which read app providers through this field.
      this.appComponent = appComponent;
      // The three initialize methods run in order; each reads providers assigned by the ones
      // before it.
      initialize(retrofitModuleParam, apiModuleParam, dataBaseModuleParam, sessionModuleParam, calendarModuleParam);
      initialize2(retrofitModuleParam, apiModuleParam, dataBaseModuleParam, sessionModuleParam, calendarModuleParam);
      initialize3(retrofitModuleParam, apiModuleParam, dataBaseModuleParam, sessionModuleParam, calendarModuleParam);
    }

    /**
     * First wiring pass. It covers the session store and its derived values, the mail Retrofit,
     * the databases and core mail services, the workers that feed the worker map, and the task
     * queue pieces that initialize2 needs for TaskManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final to.go.bratanix.components.session.module.RetrofitModule retrofitModule, final ApiModule apiModule, final DataBaseModule dataBaseModule, final SessionModule sessionModule, final CalendarModule calendarModule) {
      // The session store comes first, because every later session value, base URL and prefix is
      // read from it.
      this.provideSessionStoreProvider = DoubleCheck.provider(SessionModule_ProvideSessionStoreFactory.create(sessionModule, appComponent.provideApplicationContextProvider));
      this.provideSessionIDProvider = DoubleCheck.provider(SessionModule_ProvideSessionIDFactory.create(sessionModule, provideSessionStoreProvider));
      this.providerMailBaseUrlProvider = DoubleCheck.provider(SessionModule_ProviderMailBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // The interceptor is created before any Retrofit, so every session Retrofit can receive the
      // same instance.
      this.networkErrorInterceptorProvider = DoubleCheck.provider(NetworkErrorInterceptor_Factory.create());
      // The mail Retrofit uses the session id and mail base URL. The message, search, thread,
      // folder, download meta, status, drafts, upload meta, empty folder, queue, bulk, reminder,
      // delta, reset, session and label interfaces are all created on it.
      this.provideMailRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideMailRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, providerMailBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideMessageAPIProvider = DoubleCheck.provider(ApiModule_ProvideMessageAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.messageAPIProvider = DoubleCheck.provider(MessageAPI_Factory.create(provideMessageAPIProvider));
      this.provideStorePrefixProvider = DoubleCheck.provider(SessionModule_ProvideStorePrefixFactory.create(sessionModule, provideSessionStoreProvider));
      // The mail database needs the store prefix from the previous statement and the app-wide mail
      // migration manager.
      this.provideAppDbProvider = DoubleCheck.provider(DataBaseModule_ProvideAppDbFactory.create(dataBaseModule, appComponent.provideApplicationContextProvider, provideStorePrefixProvider, appComponent.mailMigrationManagerProvider));
      this.provideMessageDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideMessageDaoFactory.create(dataBaseModule, provideAppDbProvider));
      this.provideSearchAPIProvider = DoubleCheck.provider(ApiModule_ProvideSearchAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.provideSearchDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideSearchDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // The search service is created before the message and thread services, both of which take
      // it.
      this.searchServiceProvider = DoubleCheck.provider(SearchService_Factory.create(provideSearchAPIProvider, provideSearchDaoProvider));
      this.provideApiBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvideApiBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // The calendar Retrofit takes both the mail and the API base URL; the ICS and calendar
      // interfaces are created on it.
      this.provideCalendarRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideCalendarRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideIcsAPIProvider = DoubleCheck.provider(ApiModule_ProvideIcsAPIFactory.create(apiModule, provideCalendarRetrofitInstanceProvider));
      this.icsApiProvider = DoubleCheck.provider(IcsApi_Factory.create(provideIcsAPIProvider));
      this.provideIcsEventDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideIcsEventDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // The download interface uses the app file Retrofit, not a session one. Its meta interface
      // in the next statement uses the session mail Retrofit.
      this.provideDownloadAPIProvider = DoubleCheck.provider(ApiModule_ProvideDownloadAPIFactory.create(apiModule, appComponent.provideFileRetrofitInstanceProvider));
      this.provideDownloadMetaAPIProvider = DoubleCheck.provider(ApiModule_ProvideDownloadMetaAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.downloadAPIProvider = DoubleCheck.provider(DownloadAPI_Factory.create(provideDownloadAPIProvider, provideDownloadMetaAPIProvider));
      this.fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(appComponent.provideApplicationContextProvider, downloadAPIProvider));
      // The ICS service needs the ICS API, the ICS event DAO and the file downloader, all assigned
      // above.
      this.icsServiceProvider = DoubleCheck.provider(IcsService_Factory.create(icsApiProvider, provideIcsEventDaoProvider, fileDownloaderProvider));
      this.provideReadReceiptDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideReadReceiptDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // The message service takes five inputs, so the search and ICS services and the read receipt
      // DAO must already be assigned.
      this.messageServiceProvider = DoubleCheck.provider(MessageService_Factory.create(messageAPIProvider, provideMessageDaoProvider, searchServiceProvider, icsServiceProvider, provideReadReceiptDaoProvider));
      this.provideThreadAPIProvider = DoubleCheck.provider(ApiModule_ProvideThreadAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.threadAPIProvider = DoubleCheck.provider(ThreadAPI_Factory.create(provideThreadAPIProvider));
      this.provideThreadDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideThreadDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // Thread sync store built from context and store prefix; ThreadService is its only reader.
      this.threadSyncStoreProvider = DoubleCheck.provider(ThreadSyncStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.threadServiceProvider = DoubleCheck.provider(ThreadService_Factory.create(threadAPIProvider, provideThreadDaoProvider, threadSyncStoreProvider, searchServiceProvider));
      this.provideFolderAPIProvider = DoubleCheck.provider(ApiModule_ProvideFolderAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.folderAPIProvider = DoubleCheck.provider(FolderAPI_Factory.create(provideFolderAPIProvider));
      this.provideFolderDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideFolderDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // Unscoped folder store; FolderService, cached in the next statement, is its only reader.
      this.folderStoreProvider = FolderStore_Factory.create(appComponent.provideApplicationContextProvider);
      this.folderServiceProvider = DoubleCheck.provider(FolderService_Factory.create(folderAPIProvider, provideFolderDaoProvider, folderStoreProvider));
      // The SyncThreadWorker factory chain mirrors the app crash worker chain: _Factory, Impl, raw
      // cast, DoubleCheck. It needs the message, search, thread and folder services, so it comes
      // after all four.
      this.syncThreadWorkerProvider = SyncThreadWorker_Factory.create(messageServiceProvider, searchServiceProvider, threadServiceProvider, folderServiceProvider);
      this.factoryProvider = SyncThreadWorker_Factory_Impl.create(syncThreadWorkerProvider);
      this.bindFetchThreadWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider);
      // The contact Retrofit uses the API base URL rather than the mail one.
      this.provideContactRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideContactRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideContactsAPIProvider = DoubleCheck.provider(ApiModule_ProvideContactsAPIFactory.create(apiModule, provideContactRetrofitInstanceProvider));
      this.contactsApiProvider = DoubleCheck.provider(ContactsApi_Factory.create(provideContactsAPIProvider));
      // The contacts database uses the same prefix as the mail database and the app-wide contacts
      // migration manager.
      this.provideContactsDbProvider = DoubleCheck.provider(DataBaseModule_ProvideContactsDbFactory.create(dataBaseModule, appComponent.provideApplicationContextProvider, provideStorePrefixProvider, appComponent.contactsMigrationManagerProvider));
      this.provideContactDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideContactDaoFactory.create(dataBaseModule, provideContactsDbProvider));
      this.contactStoreProvider = DoubleCheck.provider(ContactStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.provideMailIdNumberProvider = DoubleCheck.provider(SessionModule_ProvideMailIdNumberFactory.create(sessionModule, provideSessionStoreProvider));
      // WorkQueue is built with the mail id number read from the session store in the statement
      // above.
      this.workQueueProvider = DoubleCheck.provider(WorkQueue_Factory.create(appComponent.provideApplicationContextProvider, provideMailIdNumberProvider));
      // Medusa Retrofit; the session IMedusaApi and the IUpdateAmplitudeSessionApi are both
      // created on it.
      this.provideMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideMedusaRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideMedusaAPIProvider = DoubleCheck.provider(ApiModule_ProvideMedusaAPIFactory.create(apiModule, provideMedusaRetrofitInstanceProvider));
      this.medusaApiProvider = DoubleCheck.provider(MedusaApi_Factory.create(provideMedusaAPIProvider));
      this.medusaStoreProvider = DoubleCheck.provider(MedusaStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // Unscoped periodic sender factory fed by the app background monitor; MedusaService is its
      // only reader.
      this.periodicSenderProvider = PeriodicSender_Factory.create(appComponent.provideBackgroundMonitorProvider);
      this.factoryProvider2 = PeriodicSender_Factory_Impl.create(periodicSenderProvider);
      this.medusaServiceProvider = DoubleCheck.provider(MedusaService_Factory.create(medusaApiProvider, medusaStoreProvider, factoryProvider2));
      // Unscoped. It reads the app EventBuilder factory as appComponent.factoryProvider, not this
      // graph's SyncThreadWorker factory of the same name.
      this.medusaEventManagerProvider = MedusaEventManager_Factory.create(appComponent.factoryProvider, medusaServiceProvider);
      this.provideEmailProvider = DoubleCheck.provider(SessionModule_ProvideEmailFactory.create(sessionModule, provideSessionStoreProvider));
      // The contacts service takes seven inputs, including the unscoped event manager provider and
      // the email from the session store. Both contact workers below read it.
      this.contactsServiceProvider = DoubleCheck.provider(ContactsService_Factory.create(contactsApiProvider, provideContactDaoProvider, contactStoreProvider, workQueueProvider, medusaEventManagerProvider, appComponent.provideBackgroundMonitorProvider, provideEmailProvider));
      // The lookup and upload contact workers share the one cached ContactsService.
      this.lookupContactWorkerProvider = LookupContactWorker_Factory.create(contactsServiceProvider);
      this.factoryProvider3 = LookupContactWorker_Factory_Impl.create(lookupContactWorkerProvider);
      this.bindLookupContactWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider3);
      this.uploadContactWorkerProvider = UploadContactWorker_Factory.create(contactsServiceProvider);
      this.factoryProvider27 = UploadContactWorker_Factory_Impl.create(uploadContactWorkerProvider);
      this.bindUploadContactWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider27);
      // Registry Retrofit; the email template, preferences and attribute interfaces are created on
      // it.
      this.provideRegistryRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideRegistryRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideEmailTemplateApiProvider = DoubleCheck.provider(ApiModule_ProvideEmailTemplateApiFactory.create(apiModule, provideRegistryRetrofitInstanceProvider));
      this.emailTemplateAPIProvider = DoubleCheck.provider(EmailTemplateAPI_Factory.create(provideEmailTemplateApiProvider));
      this.emailTemplateStoreProvider = DoubleCheck.provider(EmailTemplateStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.emailTemplateServiceProvider = DoubleCheck.provider(EmailTemplateService_Factory.create(emailTemplateAPIProvider, workQueueProvider, emailTemplateStoreProvider));
      this.emailTemplateWorkerProvider = EmailTemplateWorker_Factory.create(emailTemplateServiceProvider);
      this.factoryProvider4 = EmailTemplateWorker_Factory_Impl.create(emailTemplateWorkerProvider);
      this.bindEmailTemplateWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider4);
      // The BLL base URL is a separate session value, used only by the BLL Retrofit.
      this.provideBllBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvideBllBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // The BLL Retrofit serves the feature settings, account info, fetch sender, MX validation,
      // partner info and change password interfaces.
      this.provideBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideBLLRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideBllBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideFeatureSettingsApiProvider = DoubleCheck.provider(ApiModule_ProvideFeatureSettingsApiFactory.create(apiModule, provideBLLRetrofitInstanceProvider));
      this.featureSettingsApiProvider = DoubleCheck.provider(FeatureSettingsApi_Factory.create(provideFeatureSettingsApiProvider));
      this.featureSettingsStoreProvider = DoubleCheck.provider(FeatureSettingsStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.featureSettingsServiceProvider = DoubleCheck.provider(FeatureSettingsService_Factory.create(featureSettingsApiProvider, featureSettingsStoreProvider, workQueueProvider));
      this.featureSettingsWorkerProvider = FeatureSettingsWorker_Factory.create(featureSettingsServiceProvider);
      this.factoryProvider5 = FeatureSettingsWorker_Factory_Impl.create(featureSettingsWorkerProvider);
      // Last of the five session worker factories. All five must be assigned before the worker map
      // that follows is built.
      this.bindFeatureSettingsWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider5);
      // Session workers plus the app-wide crash reporting worker
      this.mapOfClassOfAndProviderOfIWorkerFactoryOfProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory<? extends ListenableWorker>>builder(6).put(CrashReportingWorker.class, appComponent.bindCrashReportingWorkerFactoryProvider).put(SyncThreadWorker.class, bindFetchThreadWorkerFactoryProvider).put(LookupContactWorker.class, bindLookupContactWorkerFactoryProvider).put(UploadContactWorker.class, bindUploadContactWorkerFactoryProvider).put(EmailTemplateWorker.class, bindEmailTemplateWorkerFactoryProvider).put(FeatureSettingsWorker.class, bindFeatureSettingsWorkerFactoryProvider).build();
      // The composite worker factory is memoized per session, so it keeps the session's worker
      // factory providers for the component's lifetime. The size hint of 6 in the map builder
      // matches the six put calls and should track them when a worker is added.
      this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(to.go.bratanix.components.session.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryOfProvider));
      // Account id read from the session store. AccountService, the DNS banner helper, several
      // view models and every BaseLoggedInActivity injection consume it.
      this.provideAccountIdProvider = DoubleCheck.provider(SessionModule_ProvideAccountIdFactory.create(sessionModule, provideSessionStoreProvider));
      this.provideAccountInfoApiProvider = DoubleCheck.provider(ApiModule_ProvideAccountInfoApiFactory.create(apiModule, provideBLLRetrofitInstanceProvider));
      this.accountInfoApiProvider = DoubleCheck.provider(AccountInfoApi_Factory.create(provideAccountInfoApiProvider));
      this.accountStoreProvider = DoubleCheck.provider(AccountStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // AccountService combines email, account id, the account info API, its store and the app
      // remote config manager.
      this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create(provideEmailProvider, provideAccountIdProvider, accountInfoApiProvider, accountStoreProvider, appComponent.provideRemoteConfigManagerInstanceProvider));
      // The banner store depends only on feature settings, so FeaturePaywallHelper can take it in
      // the next statement.
      this.bannerStoreProvider = DoubleCheck.provider(BannerStore_Factory.create(featureSettingsServiceProvider));
      // The paywall helper is built from context, feature settings, account service and banner
      // store. Many view models, dialogs and banners later share it.
      this.featurePaywallHelperProvider = DoubleCheck.provider(FeaturePaywallHelper_Factory.create(appComponent.provideApplicationContextProvider, featureSettingsServiceProvider, accountServiceProvider, bannerStoreProvider));
      // Reads both app providers (background monitor, sessions manager) and session ones such as
      // the event manager provider and email.
      this.appForegroundTimeServiceProvider = DoubleCheck.provider(AppForegroundTimeService_Factory.create(appComponent.provideBackgroundMonitorProvider, medusaEventManagerProvider, appComponent.sessionsManagerProvider, featurePaywallHelperProvider, provideEmailProvider));
      this.taskDeserializerImplProvider = DoubleCheck.provider(TaskDeserializerImpl_Factory.create());
      // The task store needs the deserializer; the raw cast lets TaskDeserializerImpl be passed
      // where the factory expects its own parameter type.
      this.taskStoreProvider = DoubleCheck.provider(TaskStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider, (Provider) taskDeserializerImplProvider));
      this.taskQueueProvider = DoubleCheck.provider(TaskQueue_Factory.create(taskStoreProvider));
      this.undoableTaskQueueProvider = DoubleCheck.provider(UndoableTaskQueue_Factory.create(taskStoreProvider));
      this.taskStatusManagerProvider = DoubleCheck.provider(TaskStatusManager_Factory.create());
      // QueueManager joins both queues, the status manager and remote config; TaskManager takes it
      // later.
      this.queueManagerProvider = DoubleCheck.provider(QueueManager_Factory.create(taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider, appComponent.provideRemoteConfigManagerInstanceProvider));
      // Retrial factory built from the app network and background monitors. factoryProvider6, in
      // the next statement, is the Factory form that most session services receive.
      this.fixedTimeDelayedRetrialProvider = FixedTimeDelayedRetrial_Factory.create(appComponent.networkConnectionMonitorProvider, appComponent.provideBackgroundMonitorProvider);
      this.factoryProvider6 = FixedTimeDelayedRetrial_Factory_Impl.create(fixedTimeDelayedRetrialProvider);
      this.provideStatusApiProvider = DoubleCheck.provider(ApiModule_ProvideStatusApiFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      // ErrorReporter mixes session inputs with the app BugReporter and network monitor.
      this.errorReporterProvider = DoubleCheck.provider(ErrorReporter_Factory.create(provideSessionIDProvider, provideStatusApiProvider, medusaEventManagerProvider, appComponent.bugReporterProvider, appComponent.networkConnectionMonitorProvider));
      // The scheduler pairs the retrial factory with the error reporter; TaskManager receives it
      // through a raw cast.
      this.schedulerProvider = DoubleCheck.provider(Scheduler_Factory.create(factoryProvider6, errorReporterProvider));
      this.batchRequestTaskHandlerProvider = DoubleCheck.provider(BatchRequestTaskHandler_Factory.create());
      this.provideDraftsAPIProvider = DoubleCheck.provider(ApiModule_ProvideDraftsAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      // The drafts interface on the mail Retrofit, wrapped together with remote config.
      // initialize2 builds the draft service on top of it.
      this.draftAPIProvider = DoubleCheck.provider(DraftAPI_Factory.create(provideDraftsAPIProvider, appComponent.provideRemoteConfigManagerInstanceProvider));
    }

    /**
     * Second pass. It builds the draft, thread and bulk workers and the task worker map, then
     * TaskManager, DataService and the services and view models built on it. Several statements
     * set a field inside the argument list of another create call.
     */
    private void initialize2(final to.go.bratanix.components.session.module.RetrofitModule retrofitModuleParam,
        final ApiModule apiModuleParam, final DataBaseModule dataBaseModuleParam,
        final SessionModule sessionModuleParam, final CalendarModule calendarModuleParam) {
      // The local raw alias and the field hold the same cached DraftSourceStore. DraftService,
      // ComposerViewModel and the composer activity later share it.
      Provider draftSourceStore = draftSourceStoreProvider = DoubleCheck.provider(DraftSourceStore_Factory.create());
      // Arguments are evaluated left to right, so draftServiceProvider is assigned inside this
      // expression before CreateDraftWorker_Factory.create runs. Every later draft worker reads
      // that field and must stay after this statement.
      bindCreateDraftExecutorProvider = DoubleCheck.provider((Provider) (createDraftWorkerProvider = CreateDraftWorker_Factory.create(draftServiceProvider = DoubleCheck.provider(DraftService_Factory.create(draftAPIProvider,
          draftSourceStore)), messageServiceProvider, threadServiceProvider, provideEmailProvider)));
      // The delete-draft worker uses the mail database directly in addition to the four services.
      bindDeleteDraftExecutorProvider = DoubleCheck.provider((Provider) (deleteDraftWorkerProvider = DeleteDraftWorker_Factory.create(appComponent.provideApplicationContextProvider,
          messageServiceProvider, threadServiceProvider, draftServiceProvider, folderServiceProvider,
          provideAppDbProvider)));
      // Send helper shared by the send-draft worker, the schedule-message worker and DataService.
      sendHelperProvider = DoubleCheck.provider(SendHelper_Factory.create(provideAppDbProvider,
          folderServiceProvider, messageServiceProvider, threadServiceProvider));
      // Cached performance tracker built on the unscoped event manager provider. It is handed to
      // workers, view models and sync services.
      Provider performanceTracker = performanceTrackerProvider = DoubleCheck.provider(PerformanceTracker_Factory.create(medusaEventManagerProvider));
      bindSendDraftExecutorProvider = DoubleCheck.provider((Provider) (sendDraftWorkerProvider = SendDraftWorker_Factory.create(messageServiceProvider,
          draftServiceProvider, sendHelperProvider, performanceTracker)));
      bindUpdateDraftExecutorProvider = DoubleCheck.provider((Provider) (updateDraftWorkerProvider = UpdateDraftWorker_Factory.create(draftServiceProvider,
          messageServiceProvider, threadServiceProvider)));
      provideUploadMetaAPIProvider = DoubleCheck.provider(ApiModule_ProvideUploadMetaAPIFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider));
      // The upload attachment worker uses the app FileUploader and the session upload meta
      // interface from the previous statement.
      bindUploadAttachmentExecutorProvider = DoubleCheck.provider((Provider) (uploadAttachmentWorkerProvider = UploadAttachmentWorker_Factory.create(appComponent.provideApplicationContextProvider,
          messageServiceProvider, medusaEventManagerProvider, appComponent.fileUploaderProvider,
          provideUploadMetaAPIProvider)));
      // Three nested assignments, innermost first: the empty folder interface on the mail
      // Retrofit, its EmptyFolderApi wrapper, then DeleteFolderService with the database and three
      // services.
      Provider deleteFolderService = deleteFolderServiceProvider = DoubleCheck.provider(DeleteFolderService_Factory.create(emptyFolderApiProvider = DoubleCheck.provider(EmptyFolderApi_Factory.create(provideEmptyFolderAPIProvider = DoubleCheck.provider(ApiModule_ProvideEmptyFolderAPIFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider)))), provideAppDbProvider, folderServiceProvider,
          threadServiceProvider, messageServiceProvider));
      // threadLocalStateHelperProvider is assigned inside this statement and read by the move,
      // read state, star state, permanent delete and priority workers below, so this statement
      // must come before them.
      bindDeleteThreadExecutorProvider = DoubleCheck.provider((Provider) (deleteThreadWorkerProvider = DeleteThreadWorker_Factory.create(threadLocalStateHelperProvider = DoubleCheck.provider(ThreadLocalStateHelper_Factory.create(threadServiceProvider,
          folderServiceProvider, deleteFolderService)), folderServiceProvider, performanceTrackerProvider)));
      bindMoveThreadExecutorProvider = DoubleCheck.provider((Provider) (moveThreadWorkerProvider = MoveThreadWorker_Factory.create(threadLocalStateHelperProvider,
          performanceTrackerProvider)));
      bindUpdateThreadReadStateExecutorProvider = DoubleCheck.provider((Provider) (updateThreadReadStateWorkerProvider = UpdateThreadReadStateWorker_Factory.create(threadLocalStateHelperProvider)));
      bindUpdateThreadStarStateExecutorProvider = DoubleCheck.provider((Provider) (updateThreadStarStateWorkerProvider = UpdateThreadStarStateWorker_Factory.create(threadLocalStateHelperProvider)));
      // The queue interface is created inside the batch worker statement; nothing else in the
      // graph reads it.
      bindBatchRequestWorkerProvider = DoubleCheck.provider((Provider) (batchRequestWorkerProvider = BatchRequestWorker_Factory.create(provideQueueApiProvider = DoubleCheck.provider(ApiModule_ProvideQueueApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider)))));
      bindScheduleMessageWorkerProvider = DoubleCheck.provider((Provider) (scheduleMessageWorkerProvider = ScheduleMessageWorker_Factory.create(messageServiceProvider,
          draftServiceProvider, sendHelperProvider)));
      bindPermanentDeleteThreadWorkerProvider = DoubleCheck.provider((Provider) (permanentDeleteThreadWorkerProvider = PermanentDeleteThreadWorker_Factory.create(threadLocalStateHelperProvider)));
      bindUpdateThreadPriorityTaskProvider = DoubleCheck.provider((Provider) (updateThreadPriorityWorkerProvider = UpdateThreadPriorityWorker_Factory.create(threadLocalStateHelperProvider)));
      // The bulk interface, BulkApi and BulkService are assigned innermost first; the local alias
      // feeds the bulk slow action worker.
      Provider bulkService = bulkServiceProvider = DoubleCheck.provider(BulkService_Factory.create(bulkApiProvider = DoubleCheck.provider(BulkApi_Factory.create(provideBulkApiProvider = DoubleCheck.provider(ApiModule_ProvideBulkApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider))))));
      bindBulkSlowActionWorkerProvider = DoubleCheck.provider((Provider) (bulkSlowActionWorkerProvider = BulkSlowActionWorker_Factory.create(folderServiceProvider,
          bulkService)));
      // Maps each task type to the worker that executes it.
      Provider taskWorkerMap = mapOfClassOfAndTaskWorkerOfProvider = MapFactory.<Class<? extends Task>, TaskWorker<? extends Task>>builder(14)
          .put(CreateDraftTask.class, bindCreateDraftExecutorProvider)
          .put(DeleteDraftTask.class, bindDeleteDraftExecutorProvider)
          .put(SendDraftTask.class, bindSendDraftExecutorProvider)
          .put(UpdateDraftTask.class, bindUpdateDraftExecutorProvider)
          .put(UploadAttachmentTask.class, bindUploadAttachmentExecutorProvider)
          .put(DeleteThreadTask.class, bindDeleteThreadExecutorProvider)
          .put(MoveThreadTask.class, bindMoveThreadExecutorProvider)
          .put(UpdateThreadReadStateTask.class, bindUpdateThreadReadStateExecutorProvider)
          .put(UpdateThreadStarStateTask.class, bindUpdateThreadStarStateExecutorProvider)
          .put(BatchRequestTask.class, bindBatchRequestWorkerProvider)
          .put(ScheduleMessageTask.class, bindScheduleMessageWorkerProvider)
          .put(PermanentDeleteThreadTask.class, bindPermanentDeleteThreadWorkerProvider)
          .put(UpdateThreadPriorityTask.class, bindUpdateThreadPriorityTaskProvider)
          .put(BulkSlowActionTask.class, bindBulkSlowActionWorkerProvider).build();
      // TaskManager joins the queue manager, scheduler, batch request handler, status manager and
      // the fourteen-entry task worker map; the two raw casts adapt the cached scheduler and
      // handler providers. For example, a MoveThreadTask key leads to the move worker built above.
      taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(queueManagerProvider,
          (Provider) schedulerProvider, (Provider) batchRequestTaskHandlerProvider, taskStatusManagerProvider,
          taskWorkerMap));
      // The delta store is shared by DataService, the bulk delta processor and DeltaService.
      deltaStoreProvider = DoubleCheck.provider(DeltaStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      provideFetchSenderApiProvider = DoubleCheck.provider(ApiModule_ProvideFetchSenderApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider));
      provideAliasDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideAliasDaoFactory.create(dataBaseModuleParam,
          provideAppDbProvider));
      providePreferencesApiProvider = DoubleCheck.provider(ApiModule_ProvidePreferencesApiFactory.create(apiModuleParam,
          provideRegistryRetrofitInstanceProvider));
      // The account preferences store and service are assigned here because AliasService,
      // DataService and the composer code read the service.
      Provider accountPreferencesStore = accountPreferencesStoreProvider = DoubleCheck.provider(AccountPreferencesStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      Provider accountPreferencesService = accountPreferencesServiceProvider = DoubleCheck.provider(AccountPreferencesService_Factory.create(provideEmailProvider,
          providePreferencesApiProvider, accountPreferencesStore, appComponent.provideRemoteConfigManagerInstanceProvider,
          appComponent.provideBackgroundMonitorProvider));
      // AliasService takes the retrial factory, fetch sender interface, alias DAO, email, account
      // preferences and feature settings.
      Provider aliasService = aliasServiceProvider = DoubleCheck.provider(AliasService_Factory.create(factoryProvider6,
          provideFetchSenderApiProvider, provideAliasDaoProvider, provideEmailProvider, accountPreferencesService,
          featureSettingsServiceProvider));
      // DataService takes twelve inputs and must follow TaskManager. Activities, view models and
      // handlers throughout the session read it.
      dataServiceProvider = DoubleCheck.provider(DataService_Factory.create(folderServiceProvider,
          threadServiceProvider, messageServiceProvider, searchServiceProvider, deleteFolderServiceProvider,
          deltaStoreProvider, taskManagerProvider, provideAppDbProvider, performanceTrackerProvider,
          draftServiceProvider, sendHelperProvider, aliasService));
      // TaskEventsPublisher, built from the task status manager, is assigned inside this call. It
      // is later injected into the logged-in activities and ThreadsFragment.
      sendDraftRemoteMsgStreamProvider = DoubleCheck.provider(SendDraftRemoteMsgStream_Factory.create(taskEventsPublisherProvider = DoubleCheck.provider(TaskEventsPublisher_Factory.create(taskStatusManagerProvider)),
          dataServiceProvider, appComponent.provideApplicationContextProvider));
      provideFirstLoginProvider = DoubleCheck.provider(SessionModule_ProvideFirstLoginFactory.create(sessionModuleParam,
          provideSessionStoreProvider));
      // Unscoped home view model with twelve inputs, including the app session list store and the
      // first-login value from the statement above.
      homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(provideEmailProvider,
          medusaEventManagerProvider, accountPreferencesStoreProvider, appComponent.sessionsManagerProvider,
          provideAccountIdProvider, appComponent.provideApplicationContextProvider,
          emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider,
          bannerStoreProvider, appComponent.sessionListStoreProvider, provideFirstLoginProvider);
      // NotificationUtils is assigned inside this chain, from context, email, mail id and the app
      // request id generator. The notification handlers in initialize3 and LogoutService read it.
      factoryProvider7 = CancelNotificationHandler_Factory_Impl.create(cancelNotificationHandlerProvider = CancelNotificationHandler_Factory.create(notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create(appComponent.provideApplicationContextProvider,
          provideEmailProvider, provideMailIdNumberProvider, appComponent.requestIdGeneratorProvider))));
      // Unscoped DNS banner config API over the MX validation interface on the BLL Retrofit,
      // combined with the retrial factory.
      dnsBannerConfigApiProvider = DnsBannerConfigApi_Factory.create(provideMxValidationApiProvider = DoubleCheck.provider(ApiModule_ProvideMxValidationApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider)), factoryProvider6);
      // Unscoped partner info API, also on the BLL Retrofit with the retrial factory.
      partnerInfoAPIProvider = PartnerInfoAPI_Factory.create(providePartnerInfoApiProvider = DoubleCheck.provider(ApiModule_ProvidePartnerInfoApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider)), factoryProvider6);
      Provider partnerInfoStore = partnerInfoStoreProvider = DoubleCheck.provider(PartnerInfoStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // The partner info service shares the work queue with the other per-session services.
      partnerInfoServiceProvider = DoubleCheck.provider(PartnerInfoService_Factory.create(partnerInfoAPIProvider,
          provideEmailProvider, workQueueProvider, partnerInfoStore));
      Provider dnsBannerConfigStore = dnsBannerConfigStoreProvider = DoubleCheck.provider(DnsBannerConfigStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // The DNS banner config service reads partner info, so it follows the partner info service.
      dnsBannerConfigServiceProvider = DoubleCheck.provider(DnsBannerConfigService_Factory.create(provideEmailProvider,
          dnsBannerConfigApiProvider, partnerInfoServiceProvider, dnsBannerConfigStore,
          appComponent.provideBackgroundMonitorProvider));
      // DnsBannerDetailsHelper is cached and assigned inside this statement, while DnsBanner
      // itself stays unscoped. The same helper is later injected into DnsConfigDialogFragment.
      dnsBannerProvider = DnsBanner_Factory.create(dnsBannerDetailsHelperProvider = DoubleCheck.provider(DnsBannerDetailsHelper_Factory.create(appComponent.provideApplicationContextProvider,
          provideAccountIdProvider, provideEmailProvider, dnsBannerConfigServiceProvider, bannerStoreProvider,
          medusaEventManagerProvider, partnerInfoServiceProvider)),
          appComponent.provideApplicationContextProvider);
      // Title banner details helper built from context, first login, event manager provider,
      // paywall helper, feature settings and banner store.
      titanMaxBannerDetailsHelperProvider = DoubleCheck.provider(TitanMaxBannerDetailsHelper_Factory.create(appComponent.provideApplicationContextProvider,
          provideFirstLoginProvider, medusaEventManagerProvider, featurePaywallHelperProvider,
          featureSettingsServiceProvider, bannerStoreProvider));
      // TitanMaxBanner factory chain; the local alias feeds the banner factory in the next
      // statement.
      Provider titanMaxBannerFactory = factoryProvider8 = TitanMaxBanner_Factory_Impl.create(titanMaxBannerProvider = TitanMaxBanner_Factory.create(appComponent.provideApplicationContextProvider,
          titanMaxBannerDetailsHelperProvider));
      // The banner factory combines the unscoped DnsBanner provider, the DNS details helper and
      // the TitanMaxBanner factory.
      bannerFactoryProvider = DoubleCheck.provider(BannerFactory_Factory.create(dnsBannerProvider,
          dnsBannerDetailsHelperProvider, titanMaxBannerFactory));
      // Innermost first: the pygmy base URL from the session store, then a Retrofit built from
      // that URL and the interceptor alone, without the session id, then the interface and its
      // PygmyAPI wrapper.
      pygmyAPIProvider = DoubleCheck.provider(PygmyAPI_Factory.create(providePygmyApiProvider = DoubleCheck.provider(ApiModule_ProvidePygmyApiFactory.create(apiModuleParam,
          providePygmyRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePygmyRetrofitInstanceFactory.create(retrofitModuleParam,
          providePygmyBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvidePygmyBaseUrlFactory.create(sessionModuleParam,
          provideSessionStoreProvider)), networkErrorInterceptorProvider))))));
      Provider giftNeoStore = giftNeoStoreProvider = DoubleCheck.provider(GiftNeoStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // pygmyServiceProvider is assigned inside this call; GiftNeoEmailViewModel and
      // getPygmyService read it later.
      giftNeoBannerViewModelProvider = GiftNeoBannerViewModel_Factory.create(pygmyServiceProvider = DoubleCheck.provider(PygmyService_Factory.create(pygmyAPIProvider,
          giftNeoStore)), contactsServiceProvider, medusaEventManagerProvider,
          appComponent.provideRemoteConfigManagerInstanceProvider, folderServiceProvider);
      // The reminder interface, ReminderAPI and ReminderService, assigned innermost first on the
      // mail Retrofit.
      reminderServiceProvider = DoubleCheck.provider(ReminderService_Factory.create(reminderAPIProvider = DoubleCheck.provider(ReminderAPI_Factory.create(provideReminderApiProvider = DoubleCheck.provider(ApiModule_ProvideReminderApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider))))));
      downloadHelperProvider = DoubleCheck.provider(DownloadHelper_Factory.create(fileDownloaderProvider));
      downloadBroadcastReceiverHandlerProvider = DoubleCheck.provider(DownloadBroadcastReceiverHandler_Factory.create(appComponent.provideApplicationContextProvider,
          downloadHelperProvider));
      // Unscoped, so the message view model and the threads view model each get their own handler.
      threadActionsHandlerProvider = ThreadActionsHandler_Factory.create(dataServiceProvider,
          medusaEventManagerProvider);
      // Unscoped message screen view model with twelve inputs.
      messageActivityViewModelProvider = MessageActivityViewModel_Factory.create(appComponent.provideApplicationContextProvider,
          dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider,
          medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider,
          downloadBroadcastReceiverHandlerProvider, provideAccountIdProvider, accountServiceProvider,
          threadActionsHandlerProvider);
      attachmentHelperProvider = DoubleCheck.provider(AttachmentHelper_Factory.create(fileDownloaderProvider));
      // The message processor is shared by the message item and read receipt view model factories.
      Provider messageProcessor = messageProcessorProvider = DoubleCheck.provider(MessageProcessor_Factory.create(appComponent.provideApplicationContextProvider,
          attachmentHelperProvider, messageServiceProvider, provideEmailProvider));
      factoryProvider9 = MessageItemViewModel_Factory_Impl.create(messageItemViewModelProvider = MessageItemViewModel_Factory.create(attachmentHelperProvider,
          medusaEventManagerProvider, messageProcessor, appComponent.provideApplicationContextProvider,
          provideEmailProvider, performanceTrackerProvider));
      factoryProvider10 = ReadReceiptViewModel_Factory_Impl.create(readReceiptViewModelProvider = ReadReceiptViewModel_Factory.create(messageProcessorProvider));
      factoryProvider11 = FollowupReminderMessageViewModel_Factory_Impl.create(followupReminderMessageViewModelProvider = FollowupReminderMessageViewModel_Factory.create(folderServiceProvider));
      // The calendar interface on the calendar Retrofit, wrapped by CalendarApi.
      calendarApiProvider = DoubleCheck.provider(CalendarApi_Factory.create(provideCalendarAPIProvider = DoubleCheck.provider(ApiModule_ProvideCalendarAPIFactory.create(apiModuleParam,
          provideCalendarRetrofitInstanceProvider))));
      // The calendar database is built inside this statement from context, prefix and the app
      // calendar migration manager, and the DAO is then taken from it. CalendarFragmentViewModel
      // reads the database itself.
      provideCalendarEventsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideCalendarEventsDaoFactory.create(dataBaseModuleParam,
          provideCalendarDbProvider = DoubleCheck.provider(DataBaseModule_ProvideCalendarDbFactory.create(dataBaseModuleParam,
          appComponent.provideApplicationContextProvider, provideStorePrefixProvider,
          appComponent.calendarMigrationManagerProvider))));
      calendarStoreProvider = DoubleCheck.provider(CalendarStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // Database driver factory for CalendarRepository, built with the same store prefix.
      provideDatabaseDriverFactoryProvider = DoubleCheck.provider(CalendarModule_ProvideDatabaseDriverFactoryFactory.create(calendarModuleParam,
          appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
    }

    /**
     * Third pass: calendar, composer, delta sync, notification handlers, the remaining view
     * models, push, logout, labels and cluster migration. It reads providers assigned in the first
     * two passes.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final to.go.bratanix.components.session.module.RetrofitModule retrofitModuleParam,
        final ApiModule apiModuleParam, final DataBaseModule dataBaseModuleParam,
        final SessionModule sessionModuleParam, final CalendarModule calendarModuleParam) {
      // HTTP client factory for the calendar repository, given the session id and both base URLs.
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(CalendarModule_ProvideHttpClientFactoryFactory.create(calendarModuleParam, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider));
      this.calendarRepositoryProvider = DoubleCheck.provider(CalendarRepository_Factory.create(provideDatabaseDriverFactoryProvider, provideHttpClientFactoryProvider));
      // The calendar service depends on the API, DAO, store and repository above plus the retrial
      // factory.
      this.calendarServiceProvider = DoubleCheck.provider(CalendarService_Factory.create(calendarApiProvider, provideCalendarEventsDaoProvider, calendarStoreProvider, calendarRepositoryProvider, factoryProvider6));
      // Unscoped. CreateEventActivity and six calendar fragments and dialogs each receive this
      // provider.
      this.createEventViewModelProvider = CreateEventViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, calendarServiceProvider);
      // The draft processor reads DataService and the alias and preferences services from
      // initialize2.
      this.draftProcessorProvider = DoubleCheck.provider(DraftProcessor_Factory.create(appComponent.provideApplicationContextProvider, dataServiceProvider, messageServiceProvider, folderServiceProvider, threadServiceProvider, accountPreferencesServiceProvider, aliasServiceProvider, provideEmailProvider));
      // Unscoped composer view model with fifteen inputs, including the DraftSourceStore and draft
      // processor that the composer activity also receives.
      this.composerViewModelProvider = ComposerViewModel_Factory.create(dataServiceProvider, messageServiceProvider, provideSessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, aliasServiceProvider, appComponent.provideApplicationContextProvider, provideEmailProvider, draftProcessorProvider);
      this.periodicThreadSyncerProvider = DoubleCheck.provider(PeriodicThreadSyncer_Factory.create(threadServiceProvider, folderServiceProvider));
      this.provideDeltaAPIProvider = DoubleCheck.provider(ApiModule_ProvideDeltaAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      this.deltaAPIProvider = DoubleCheck.provider(DeltaAPI_Factory.create(provideDeltaAPIProvider));
      // The bulk delta processor is shared by the folder and thread detail processors and
      // DeltaService, so it comes before them.
      this.bulkDeltaProcessorProvider = DoubleCheck.provider(BulkDeltaProcessor_Factory.create(folderServiceProvider, threadServiceProvider, deltaStoreProvider));
      this.folderDeltaProcessorProvider = DoubleCheck.provider(FolderDeltaProcessor_Factory.create(folderServiceProvider, deleteFolderServiceProvider, bulkDeltaProcessorProvider));
      this.threadInteractionStoreProvider = DoubleCheck.provider(ThreadInteractionStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.provideAttributeApiProvider = DoubleCheck.provider(ApiModule_ProvideAttributeApiFactory.create(apiModuleParam, provideRegistryRetrofitInstanceProvider));
      this.attributesAPIProvider = DoubleCheck.provider(AttributesAPI_Factory.create(provideAttributeApiProvider));
      this.attributeServiceProvider = DoubleCheck.provider(AttributeService_Factory.create(attributesAPIProvider));
      // The thread notification service combines the interaction store, folder service and
      // attribute service. The thread delta processor and the threads view model read it.
      this.threadNotificationServiceProvider = DoubleCheck.provider(ThreadNotificationService_Factory.create(threadInteractionStoreProvider, folderServiceProvider, attributeServiceProvider));
      this.threadDeltaProcessorProvider = DoubleCheck.provider(ThreadDeltaProcessor_Factory.create(threadServiceProvider, searchServiceProvider, threadNotificationServiceProvider));
      // Unscoped message details processor, read by the thread detail delta processor.
      this.messageDetailsProcessorProvider = MessageDetailsProcessor_Factory.create(messageServiceProvider, searchServiceProvider);
      this.threadDetailDeltaProcessorProvider = DoubleCheck.provider(ThreadDetailDeltaProcessor_Factory.create(workQueueProvider, threadDeltaProcessorProvider, messageDetailsProcessorProvider, messageServiceProvider, bulkDeltaProcessorProvider));
      this.gmailAccountsStoreProvider = DoubleCheck.provider(GmailAccountsStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // GmailSync Retrofit on the API base URL.
      this.provideGmailSyncRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideGmailSyncApiProvider = DoubleCheck.provider(ApiModule_ProvideGmailSyncApiFactory.create(apiModuleParam, provideGmailSyncRetrofitInstanceProvider));
      // GmailSyncApi reads the retrial factory and the app product origin and product type
      // strings.
      this.gmailSyncApiProvider = DoubleCheck.provider(GmailSyncApi_Factory.create(factoryProvider6, appComponent.provideProductOriginProvider, appComponent.provideProductTypeProvider, provideGmailSyncApiProvider));
      this.gmailSyncServiceProvider = DoubleCheck.provider(GmailSyncService_Factory.create(gmailAccountsStoreProvider, gmailSyncApiProvider));
      this.emailDeltaProcessorProvider = DoubleCheck.provider(EmailDeltaProcessor_Factory.create(accountPreferencesServiceProvider, featureSettingsServiceProvider, emailTemplateServiceProvider, aliasServiceProvider, gmailSyncServiceProvider));
      this.contactDeltaProcessorProvider = DoubleCheck.provider(ContactDeltaProcessor_Factory.create(contactsServiceProvider));
      // DeltaHandler combines the folder, thread detail, email and contact processors with the
      // mail database.
      this.deltaHandlerProvider = DoubleCheck.provider(DeltaHandler_Factory.create(folderDeltaProcessorProvider, threadDetailDeltaProcessorProvider, emailDeltaProcessorProvider, contactDeltaProcessorProvider, provideAppDbProvider));
      this.provideResetAPIProvider = DoubleCheck.provider(ApiModule_ProvideResetAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      // Unscoped ResetAPI; Purger is its only reader.
      this.resetAPIProvider = ResetAPI_Factory.create(provideResetAPIProvider);
      this.purgerProvider = DoubleCheck.provider(Purger_Factory.create(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, resetAPIProvider, networkErrorInterceptorProvider));
      // DeltaService needs the store, API, handler, purger, background monitor, tracker and bulk
      // processor.
      this.deltaServiceProvider = DoubleCheck.provider(DeltaService_Factory.create(deltaStoreProvider, deltaAPIProvider, deltaHandlerProvider, purgerProvider, appComponent.provideBackgroundMonitorProvider, performanceTrackerProvider, bulkDeltaProcessorProvider));
      // SyncService joins the folder and thread services with the periodic syncer and
      // DeltaService. The new email and read receipt handlers and the threads view model take it.
      this.syncServiceProvider = DoubleCheck.provider(SyncService_Factory.create(folderServiceProvider, threadServiceProvider, periodicThreadSyncerProvider, deltaServiceProvider));
      // Must come before the new email handler, which takes it as its last input.
      this.followupReminderNotificationHandlerProvider = DoubleCheck.provider(FollowupReminderNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, notificationUtilsProvider));
      // New email handler with nine inputs, mixing app providers (session list store, background
      // monitor, request id generator) with session ones.
      this.newEmailNotificationHandlerProvider = DoubleCheck.provider(NewEmailNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, provideMailIdNumberProvider, appComponent.sessionListStoreProvider, notificationUtilsProvider, appComponent.provideBackgroundMonitorProvider, syncServiceProvider, appComponent.requestIdGeneratorProvider, followupReminderNotificationHandlerProvider));
      this.threadItemViewModelProvider = ThreadItemViewModel_Factory.create(contactsServiceProvider, provideEmailProvider, appComponent.provideApplicationContextProvider, dataServiceProvider, medusaEventManagerProvider);
      this.factoryProvider12 = ThreadItemViewModel_Factory_Impl.create(threadItemViewModelProvider);
      // Unscoped container built over the thread item factory; SearchActivityViewModel takes it.
      this.threadItemViewModelContainerProvider = ThreadItemViewModelContainer_Factory.create(factoryProvider12);
      this.provideSearchSuggestionsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideSearchSuggestionsDaoFactory.create(dataBaseModuleParam, provideAppDbProvider));
      this.suggestionsServiceProvider = DoubleCheck.provider(SuggestionsService_Factory.create(provideSearchSuggestionsDaoProvider));
      // Both adapter factories are created inline here and held by no field.
      this.searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(searchServiceProvider, SearchAdapter_Factory.create(), threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, SearchSuggestionsAdapter_Factory.create(), performanceTrackerProvider);
      // The home fragment view model reads the app FeedbackReporter factory and sessions manager.
      this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(appComponent.feedbackReporterProvider, appComponent.sessionsManagerProvider, medusaEventManagerProvider, partnerInfoServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider);
      // Unscoped helper, so ThreadsFragmentViewModel and MoveToFolderViewModel each get their own.
      this.uiFoldersHelperProvider = UiFoldersHelper_Factory.create(gmailSyncServiceProvider, folderServiceProvider);
      this.bulkThreadActionsHandlerProvider = BulkThreadActionsHandler_Factory.create(dataServiceProvider, medusaEventManagerProvider);
      this.threadsFragmentViewModelProvider = ThreadsFragmentViewModel_Factory.create(uiFoldersHelperProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, threadActionsHandlerProvider, bulkThreadActionsHandlerProvider, gmailSyncServiceProvider, accountPreferencesServiceProvider, threadNotificationServiceProvider, appComponent.provideBackgroundMonitorProvider, appComponent.provideApplicationContextProvider);
      this.factoryProvider13 = ThreadsFragmentViewModel_Factory_Impl.create(threadsFragmentViewModelProvider);
      this.folderListAdapterProvider = FolderListAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider14 = FolderListAdapter_Factory_Impl.create(folderListAdapterProvider);
      // Top thread sync service, injected into ThreadsFragment.
      this.topThreadSyncServiceProvider = DoubleCheck.provider(TopThreadSyncService_Factory.create(threadServiceProvider, appComponent.provideBackgroundMonitorProvider, performanceTrackerProvider, folderServiceProvider, factoryProvider6));
      this.moveToFolderViewModelProvider = MoveToFolderViewModel_Factory.create(uiFoldersHelperProvider);
      this.factoryProvider15 = MoveToFolderViewModel_Factory_Impl.create(moveToFolderViewModelProvider);
      // The calendar fragment view model reads the calendar database directly, alongside the
      // service.
      this.calendarFragmentViewModelProvider = CalendarFragmentViewModel_Factory.create(provideCalendarDbProvider, calendarServiceProvider);
      this.calendarListAdapterProvider = CalendarListAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider16 = CalendarListAdapter_Factory_Impl.create(calendarListAdapterProvider);
      this.calendarEventViewModelProvider = CalendarEventViewModel_Factory.create(appComponent.provideApplicationContextProvider, calendarServiceProvider, provideEmailProvider);
      this.factoryProvider17 = CalendarEventViewModel_Factory_Impl.create(calendarEventViewModelProvider);
      this.calendarEventDetailViewModelProvider = CalendarEventDetailViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, calendarServiceProvider);
      // The notification Retrofit uses the session id and both base URLs; only the push interface
      // is created on it.
      this.provideNotificationRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.providePushAPIProvider = DoubleCheck.provider(ApiModule_ProvidePushAPIFactory.create(apiModuleParam, provideNotificationRetrofitInstanceProvider));
      this.pushAPIProvider = DoubleCheck.provider(PushAPI_Factory.create(providePushAPIProvider));
      // PushService reads the app intercom service and both Firebase instances, calendar and mail.
      this.pushServiceProvider = DoubleCheck.provider(PushService_Factory.create(pushAPIProvider, appComponent.provideIntercomServiceProvider, appComponent.provideMailFirebaseInstanceProvider, appComponent.provideCalendarFirebaseInstanceProvider));
      this.eventReminderNotificationHandlerProvider = DoubleCheck.provider(EventReminderNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, provideMailIdNumberProvider, notificationUtilsProvider));
      this.readReceiptNotificationHandlerProvider = DoubleCheck.provider(ReadReceiptNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, contactsServiceProvider, notificationUtilsProvider, syncServiceProvider, featureSettingsServiceProvider));
      this.scheduleCancelNotificationHandlerProvider = DoubleCheck.provider(ScheduleCancelNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, notificationUtilsProvider, dataServiceProvider));
      // Unscoped DNS config dialog view model.
      this.dnsConfigDialogViewModelProvider = DnsConfigDialogViewModel_Factory.create(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, provideEmailProvider, provideAccountIdProvider, medusaEventManagerProvider);
      this.readRecipientsDialogViewModelProvider = ReadRecipientsDialogViewModel_Factory.create(messageServiceProvider);
      this.appAutoStartViewModelProvider = AppAutoStartViewModel_Factory.create(appComponent.provideAutoStartHelperProvider);
      this.factoryProvider18 = AppAutoStartViewModel_Factory_Impl.create(appAutoStartViewModelProvider);
      this.switchAccountDialogViewModelProvider = SwitchAccountDialogViewModel_Factory.create(appComponent.sessionsManagerProvider, medusaEventManagerProvider, featurePaywallHelperProvider);
      this.provideChangePasswordApiProvider = DoubleCheck.provider(ApiModule_ProvideChangePasswordApiFactory.create(apiModuleParam, provideBLLRetrofitInstanceProvider));
      // Session interface on the mail Retrofit, used by LogoutService.
      this.provideSessionAPIProvider = DoubleCheck.provider(ApiModule_ProvideSessionAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      this.sessionAPIProvider = DoubleCheck.provider(SessionAPI_Factory.create(provideSessionAPIProvider));
      // LogoutService takes the interceptor, mail id, app sessions manager, session API,
      // NotificationUtils and context. ChangePasswordViewModel receives it.
      this.logoutServiceProvider = DoubleCheck.provider(LogoutService_Factory.create(networkErrorInterceptorProvider, provideMailIdNumberProvider, appComponent.sessionsManagerProvider, sessionAPIProvider, notificationUtilsProvider, appComponent.provideApplicationContextProvider));
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideAccountIdProvider, provideChangePasswordApiProvider, logoutServiceProvider);
      // The schedule send view model factory has no inputs.
      this.scheduleSendViewModelProvider = ScheduleSendViewModel_Factory.create();
      this.factoryProvider19 = ScheduleSendViewModel_Factory_Impl.create(scheduleSendViewModelProvider);
      this.followupReminderDialogViewModelProvider = FollowupReminderDialogViewModel_Factory.create(reminderServiceProvider, appComponent.provideApplicationContextProvider);
      this.alternateEmailViewModelProvider = AlternateEmailViewModel_Factory.create(appComponent.provideApplicationContextProvider, accountServiceProvider, medusaEventManagerProvider, provideEmailProvider, appComponent.sessionsManagerProvider);
      this.factoryProvider20 = AlternateEmailViewModel_Factory_Impl.create(alternateEmailViewModelProvider);
      this.downloadingAttachmentViewModelProvider = DownloadingAttachmentViewModel_Factory.create(downloadHelperProvider, performanceTrackerProvider);
      this.factoryProvider21 = DownloadingAttachmentViewModel_Factory_Impl.create(downloadingAttachmentViewModelProvider);
      this.emailTemplateViewModelProvider = EmailTemplateViewModel_Factory.create(emailTemplateServiceProvider, featureSettingsServiceProvider);
      this.emailTemplateAdapterProvider = EmailTemplateAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider22 = EmailTemplateAdapter_Factory_Impl.create(emailTemplateAdapterProvider);
      this.titanMaxTrialInfoViewModelProvider = TitanMaxTrialInfoViewModel_Factory.create(appComponent.provideApplicationContextProvider, featurePaywallHelperProvider, provideFirstLoginProvider, medusaEventManagerProvider);
      // Cached helper with no inputs, shared by both paywall dialog view models.
      this.featurePaywallAPIHelperProvider = DoubleCheck.provider(FeaturePaywallAPIHelper_Factory.create());
      this.featurePaywallDialogFragmentViewModelProvider = FeaturePaywallDialogFragmentViewModel_Factory.create(featurePaywallHelperProvider, appComponent.provideApplicationContextProvider, provideFirstLoginProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
      this.factoryProvider23 = FeaturePaywallDialogFragmentViewModel_Factory_Impl.create(featurePaywallDialogFragmentViewModelProvider);
      this.featurePaywallDialogFragmentBViewModelProvider = FeaturePaywallDialogFragmentBViewModel_Factory.create(featurePaywallHelperProvider, appComponent.provideApplicationContextProvider, provideFirstLoginProvider, accountPreferencesServiceProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
      this.factoryProvider24 = FeaturePaywallDialogFragmentBViewModel_Factory_Impl.create(featurePaywallDialogFragmentBViewModelProvider);
      this.giftNeoEmailViewModelProvider = GiftNeoEmailViewModel_Factory.create(pygmyServiceProvider, medusaEventManagerProvider, appComponent.provideRemoteConfigManagerInstanceProvider, provideEmailProvider);
      this.upgradePlanViewModelProvider = UpgradePlanViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, featureSettingsServiceProvider, medusaEventManagerProvider, provideFirstLoginProvider, featurePaywallHelperProvider);
      this.factoryProvider25 = UpgradePlanViewModel_Factory_Impl.create(upgradePlanViewModelProvider);
      this.advancedTrackingDetailViewModelProvider = AdvancedTrackingDetailViewModel_Factory.create(messageServiceProvider);
      this.factoryProvider26 = AdvancedTrackingDetailViewModel_Factory_Impl.create(advancedTrackingDetailViewModelProvider);
      // Integrations Retrofit; only the ICannyTokenApi interface is created on it.
      this.provideIntegrationsRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideCannyApiProvider = DoubleCheck.provider(ApiModule_ProvideCannyApiFactory.create(apiModuleParam, provideIntegrationsRetrofitInstanceProvider));
      this.cannyTokenStoreProvider = DoubleCheck.provider(CannyTokenStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // CannyService joins its API and token store with the app sessions manager and background
      // monitor.
      this.cannyServiceProvider = DoubleCheck.provider(CannyService_Factory.create(provideCannyApiProvider, cannyTokenStoreProvider, appComponent.sessionsManagerProvider, appComponent.provideBackgroundMonitorProvider));
      // The IUpdateAmplitudeSessionApi interface shares the Medusa Retrofit.
      this.provideUpdateAmplitudeSessionApiProvider = DoubleCheck.provider(ApiModule_ProvideUpdateAmplitudeSessionApiFactory.create(apiModuleParam, provideMedusaRetrofitInstanceProvider));
      this.amplitudeSessionServiceProvider = DoubleCheck.provider(AmplitudeSessionService_Factory.create(provideUpdateAmplitudeSessionApiProvider));
      // The label screens: the label API uses the mail Retrofit instance like the folder API.
      this.provideLabelAPIProvider = DoubleCheck.provider(ApiModule_ProvideLabelAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      // The label service reads the label interface, set in the statement before, and the thread
      // service.
      this.labelServiceProvider = DoubleCheck.provider(LabelService_Factory.create(provideLabelAPIProvider, threadServiceProvider));
      this.provideSessionCoroutineScopeProvider = DoubleCheck.provider(SessionModule_ProvideSessionCoroutineScopeFactory.create(sessionModuleParam));
      // The labels feature cache takes the label service, the paywall helper and the session
      // coroutine scope.
      this.labelsFeatureCacheProvider = DoubleCheck.provider(LabelsFeatureCache_Factory.create(labelServiceProvider, featurePaywallHelperProvider, provideSessionCoroutineScopeProvider));
      this.folderLabelServiceProvider = DoubleCheck.provider(FolderLabelService_Factory.create(folderServiceProvider, labelsFeatureCacheProvider));
      this.manageLabelsViewModelProvider = ManageLabelsViewModel_Factory.create(appComponent.provideApplicationContextProvider, labelsFeatureCacheProvider, threadServiceProvider, labelServiceProvider, medusaEventManagerProvider, folderLabelServiceProvider);
      // ModifyLabelDialogFragment receives this factory.
      this.manageLabelsViewModelFactoryProvider = ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl.create(manageLabelsViewModelProvider);
      // The cluster migration manager spans the tiers: it takes the session store, the app region
      // manager and the retrial factory.
      this.clusterMigrationManagerProvider = DoubleCheck.provider(ClusterMigrationManager_Factory.create(provideSessionStoreProvider, appComponent.regionManagerProvider, factoryProvider6));
    }

    /**
     * Unscoped bindings used by the inject helpers below. Each call builds a new instance.
     */
    private MedusaEventManager medusaEventManager() {
      // Reads the app EventBuilder factory and the cached MedusaService. getMedusaEventManager and
      // each inject method that calls this get a new object.
      return MedusaEventManager_Factory.newInstance(appComponent.factoryProvider.get(), medusaServiceProvider.get());
    }

    private FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper() {
      // A new snackbar helper per call, built from context only.
      return FeaturePaywallSnackbarHelper_Factory.newInstance(appComponent.provideApplicationContextProvider.get());
    }

    private FeaturePaywallDialogBuilder featurePaywallDialogBuilder() {
      // A new dialog builder per call around the cached paywall helper.
      return FeaturePaywallDialogBuilder_Factory.newInstance(featurePaywallHelperProvider.get());
    }

    private ContactsAdapter contactsAdapter() {
      // A new ContactsAdapter per ContactsCompletionView injection, built from five cached
      // objects.
      return ContactsAdapter_Factory.newInstance(contactsServiceProvider.get(), appComponent.provideApplicationContextProvider.get(), provideEmailProvider.get(), performanceTrackerProvider.get(), appComponent.sessionsManagerProvider.get());
    }

    private FeatureListAdapter featureListAdapter() {
      // A new FeatureListAdapter per UpgradePlanActivity injection.
      return FeatureListAdapter_Factory.newInstance(appComponent.provideApplicationContextProvider.get());
    }

    /**
     * The session composite factory, over the six-entry worker map.
     */
    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
      return provideCompositeWorkerFactoryProvider.get();
    }

    @Override
    public AppForegroundTimeService getAppForegroundTimeService() {
      return appForegroundTimeServiceProvider.get();
    }

    /**
     * Returns the session's cached TaskManager.
     */
    @Override
    public TaskManager getTaskManager() {
      return taskManagerProvider.get();
    }

    /**
     * Each session inject override delegates to a private inject method below that sets the
     * fields.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(MessageActivity messageActivity) {
      injectMessageActivity(messageActivity);
    }

    @Override
    public void inject(CreateEventActivity createEventActivity) {
      injectCreateEventActivity(createEventActivity);
    }

    @Override
    public void inject(CreateEventRepeatCustomFragment createEventRepeatCustomFragment) {
      injectCreateEventRepeatCustomFragment(createEventRepeatCustomFragment);
    }

    @Override
    public void inject(CreateEventAddGuestFragment createEventAddGuestFragment) {
      injectCreateEventAddGuestFragment(createEventAddGuestFragment);
    }

    @Override
    public void inject(CreateEventRepeatDialog createEventRepeatDialog) {
      injectCreateEventRepeatDialog(createEventRepeatDialog);
    }

    @Override
    public void inject(CreateEventSelectCalendarDialog createEventSelectCalendarDialog) {
      injectCreateEventSelectCalendarDialog(createEventSelectCalendarDialog);
    }

    @Override
    public void inject(CreateEventGuestAccessDialog CreateEventGuestAccessDialog) {
      injectCreateEventGuestAccessDialog(CreateEventGuestAccessDialog);
    }

    @Override
    public void inject(CreateEventNotifyDialog createEventNotifyDialog) {
      injectCreateEventNotifyDialog(createEventNotifyDialog);
    }

    @Override
    public void inject(ComposerActivity composerActivity) {
      injectComposerActivity(composerActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(ContactsCompletionView contactsCompletionView) {
      injectContactsCompletionView(contactsCompletionView);
    }

    @Override
    public void inject(ThreadsFragment threadsFragment) {
      injectThreadsFragment(threadsFragment);
    }

    @Override
    public void inject(MoveToFolderDialogFragment moveToFolderDialogFragment) {
      injectMoveToFolderDialogFragment(moveToFolderDialogFragment);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(CalendarEventDetailActivity calendarEventDetailActivity) {
      injectCalendarEventDetailActivity(calendarEventDetailActivity);
    }

    @Override
    public void inject(FlockMailFirebaseMessagingService flockMailFirebaseMessagingService) {
      injectFlockMailFirebaseMessagingService(flockMailFirebaseMessagingService);
    }

    @Override
    public void inject(NotificationBroadcastReceiver notificationBroadcastReceiver) {
      injectNotificationBroadcastReceiver(notificationBroadcastReceiver);
    }

    @Override
    public void inject(DnsConfigDialogFragment dnsConfigDialogFragment) {
      injectDnsConfigDialogFragment(dnsConfigDialogFragment);
    }

    @Override
    public void inject(BaseLoggedInActivity baseLoggedInActivity) {
      injectBaseLoggedInActivity(baseLoggedInActivity);
    }

    @Override
    public void inject(ReadRecipientsDialog readRecipientsDialog) {
      injectReadRecipientsDialog(readRecipientsDialog);
    }

    @Override
    public void inject(AppAutoStartActivity appAutoStartActivity) {
      injectAppAutoStartActivity(appAutoStartActivity);
    }

    @Override
    public void inject(SwitchAccountDialogFragment switchAccountDialogFragment) {
      injectSwitchAccountDialogFragment(switchAccountDialogFragment);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ScheduleSendDialog scheduleSendDialog) {
      injectScheduleSendDialog(scheduleSendDialog);
    }

    @Override
    public void inject(FollowupReminderDialog followupReminderDialog) {
      injectFollowupReminderDialog(followupReminderDialog);
    }

    @Override
    public void inject(AlternateEmailActivity alternateEmailActivity) {
      injectAlternateEmailActivity(alternateEmailActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(DownloadingAttachmentDialog downloadingAttachmentDialog) {
      injectDownloadingAttachmentDialog(downloadingAttachmentDialog);
    }

    @Override
    public void inject(EmailTemplateFragment emailTemplateFragment) {
      injectEmailTemplateFragment(emailTemplateFragment);
    }

    @Override
    public void inject(TitanMaxTrialInfoActivity titanMaxTrialInfoActivity) {
      injectTitanMaxTrialInfoActivity(titanMaxTrialInfoActivity);
    }

    @Override
    public void inject(PaidFeatureDialogFragment paidFeatureDialogFragment) {
      injectPaidFeatureDialogFragment(paidFeatureDialogFragment);
    }

    @Override
    public void inject(FeaturePaywallDialogFragment featurePaywallDialogFragment) {
      injectFeaturePaywallDialogFragment(featurePaywallDialogFragment);
    }

    @Override
    public void inject(FeaturePaywallDialogFragmentB featurePaywallDialogFragmentB) {
      injectFeaturePaywallDialogFragmentB(featurePaywallDialogFragmentB);
    }

    @Override
    public void inject(PaidFeatureFragment paidFeatureFragment) {
      injectPaidFeatureFragment(paidFeatureFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(GiftNeoEmailActivity giftNeoEmailActivity) {
      injectGiftNeoEmailActivity(giftNeoEmailActivity);
    }

    @Override
    public void inject(GiftNeoSelectEmailFragment giftNeoSelectEmailFragment) {
      injectGiftNeoSelectEmailFragment(giftNeoSelectEmailFragment);
    }

    @Override
    public void inject(GiftNeoShareFragment giftNeoShareFragment) {
      injectGiftNeoShareFragment(giftNeoShareFragment);
    }

    @Override
    public void inject(ChangeLabelDialog changeLabelDialog) {
      injectChangeLabelDialog(changeLabelDialog);
    }

    @Override
    public void inject(ModifyLabelDialogFragment modifyLabelDialogFragment) {
      injectModifyLabelDialogFragment(modifyLabelDialogFragment);
    }

    @Override
    public void inject(UpgradePlanActivity upgradePlanActivity) {
      injectUpgradePlanActivity(upgradePlanActivity);
    }

    @Override
    public void inject(AdvancedTrackingDetailActivity advancedTrackingDetailActivity) {
      injectAdvancedTrackingDetailActivity(advancedTrackingDetailActivity);
    }

    @Override
    public DeltaService getDeltaService() {
      return deltaServiceProvider.get();
    }

    @Override
    public PushService getPushService() {
      return pushServiceProvider.get();
    }

    @Override
    public PartnerInfoService getPartnerInfoService() {
      return partnerInfoServiceProvider.get();
    }

    /**
     * Unlike the other accessors, this returns a new MedusaEventManager on each call.
     */
    @Override
    public MedusaEventManager getMedusaEventManager() {
      return medusaEventManager();
    }

    @Override
    public DnsBannerConfigService getDnsBannerConfigService() {
      return dnsBannerConfigServiceProvider.get();
    }

    @Override
    public AccountPreferencesService getAccountPreferencesService() {
      return accountPreferencesServiceProvider.get();
    }

    @Override
    public NotificationUtils getNotificationUtils() {
      return notificationUtilsProvider.get();
    }

    @Override
    public AccountService getAccountService() {
      return accountServiceProvider.get();
    }

    @Override
    public LogoutService getLogoutService() {
      return logoutServiceProvider.get();
    }

    @Override
    public CannyService getCannyService() {
      return cannyServiceProvider.get();
    }

    @Override
    public DataService getDataService() {
      return dataServiceProvider.get();
    }

    @Override
    public AmplitudeSessionService getAmplitudeSessionService() {
      return amplitudeSessionServiceProvider.get();
    }

    @Override
    public FeatureSettingsService getFeatureSettingsService() {
      return featureSettingsServiceProvider.get();
    }

    @Override
    public ClusterMigrationManager getClusterMigrationManager() {
      return clusterMigrationManagerProvider.get();
    }

    @Override
    public LabelService getLabelService() {
      return labelServiceProvider.get();
    }

    /**
     * Named for fetch senders, but returns the cached AliasService.
     */
    @Override
    public AliasService getFetchSendersService() {
      return aliasServiceProvider.get();
    }

    @Override
    public ContactsService getContactsService() {
      return contactsServiceProvider.get();
    }

    @Override
    public PygmyService getPygmyService() {
      return pygmyServiceProvider.get();
    }

    /**
     * The cached session store, the one from which every derived session value was read.
     */
    @Override
    public SessionStore getSessionStore() {
      return provideSessionStoreProvider.get();
    }

    /**
     * The BaseLoggedInActivity fields come first, then HomeActivity's own. The view model
     * providers are passed as providers, while the snackbar helper and event manager are new per
     * injection.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      HomeActivity_MembersInjector.injectHomeActivityViewModelProvider(instance, homeActivityViewModelProvider);
      HomeActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, appComponent.provideAutoStartHelperProvider.get());
      HomeActivity_MembersInjector.injectCancelNotificationHandlerFactory(instance, factoryProvider7.get());
      HomeActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelper());
      HomeActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      HomeActivity_MembersInjector.injectBannerFactory(instance, bannerFactoryProvider.get());
      HomeActivity_MembersInjector.injectGiftNeoBannerViewModelProvider(instance, giftNeoBannerViewModelProvider);
      return instance;
    }

    /**
     * The same eight base fields as HomeActivity, then four view model factories and the
     * message-specific helpers.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      MessageActivity_MembersInjector.injectMessageActivityViewModelProvider(
          instance, messageActivityViewModelProvider);
      MessageActivity_MembersInjector.injectMessageItemViewModelFactory(
          instance, factoryProvider9.get());
      MessageActivity_MembersInjector.injectReadReceiptViewModelFactory(
          instance, factoryProvider10.get());
      MessageActivity_MembersInjector.injectFollowupReminderMessageViewModelFactory(
          instance, factoryProvider11.get());
      MessageActivity_MembersInjector.injectDownloadHelper(
          instance, downloadHelperProvider.get());
      MessageActivity_MembersInjector.injectPerformanceTracker(
          instance, performanceTrackerProvider.get());
      MessageActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(
          instance, featurePaywallSnackbarHelper());
      MessageActivity_MembersInjector.injectAccountPreferencesService(
          instance, accountPreferencesServiceProvider.get());
      MessageActivity_MembersInjector.injectGiftNeoBannerViewModelProvider(
          instance, giftNeoBannerViewModelProvider);
      return instance;
    }

    /**
     * Receives the unscoped CreateEventViewModel provider after the eight base fields.
     */
    private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      CreateEventActivity_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    /**
     * Receives the same unscoped provider as the activity; each get() makes a separate view model.
     */
    private CreateEventRepeatCustomFragment injectCreateEventRepeatCustomFragment(
        CreateEventRepeatCustomFragment instance) {
      CreateEventRepeatCustomFragment_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventAddGuestFragment injectCreateEventAddGuestFragment(
        CreateEventAddGuestFragment instance) {
      CreateEventAddGuestFragment_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventRepeatDialog injectCreateEventRepeatDialog(
        CreateEventRepeatDialog instance) {
      CreateEventRepeatDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventSelectCalendarDialog injectCreateEventSelectCalendarDialog(
        CreateEventSelectCalendarDialog instance) {
      CreateEventSelectCalendarDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventGuestAccessDialog injectCreateEventGuestAccessDialog(
        CreateEventGuestAccessDialog instance) {
      CreateEventGuestAccessDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventNotifyDialog injectCreateEventNotifyDialog(
        CreateEventNotifyDialog instance) {
      CreateEventNotifyDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    /**
     * No BaseLoggedInActivity fields are set here. The composer activity receives DataService, the
     * draft tools, the composer view model provider and the app AppPreferencesService.
     */
    private ComposerActivity injectComposerActivity(ComposerActivity instance) {
      ComposerActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      ComposerActivity_MembersInjector.injectDraftProcessor(
          instance, draftProcessorProvider.get());
      ComposerActivity_MembersInjector.injectComposerViewModelProvider(
          instance, composerViewModelProvider);
      ComposerActivity_MembersInjector.injectNewEmailNotificationHandler(
          instance, newEmailNotificationHandlerProvider.get());
      ComposerActivity_MembersInjector.injectDraftSourceStore(
          instance, draftSourceStoreProvider.get());
      ComposerActivity_MembersInjector.injectAppPreferencesService(
          instance, appComponent.appPreferencesServiceProvider.get());
      ComposerActivity_MembersInjector.injectPerformanceTracker(
          instance, performanceTrackerProvider.get());
      ComposerActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(
          instance, featurePaywallSnackbarHelper());
      ComposerActivity_MembersInjector.injectFeaturePaywallDialogBuilder(
          instance, featurePaywallDialogBuilder());
      return instance;
    }

    /**
     * The eight base fields, then the email and the search view model provider.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      SearchActivity_MembersInjector.injectEmail(
          instance, provideEmailProvider.get());
      SearchActivity_MembersInjector.injectSearchActivityViewModelProvider(
          instance, searchActivityViewModelProvider);
      return instance;
    }

    /**
     * Only the adapter is set, and it is new per injection.
     */
    private ContactsCompletionView injectContactsCompletionView(ContactsCompletionView instance) {
      ContactsCompletionView_MembersInjector.injectAdapter(
          instance, contactsAdapter());
      return instance;
    }

    /**
     * HomeFragment's view model provider is set first, then ThreadsFragment's own fields,
     * including the thread item factory that ThreadItemViewModelContainer also wraps.
     */
    private ThreadsFragment injectThreadsFragment(ThreadsFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(
          instance, homeFragmentViewModelProvider);
      ThreadsFragment_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      ThreadsFragment_MembersInjector.injectThreadsFragmentViewModelFactory(
          instance, factoryProvider13.get());
      ThreadsFragment_MembersInjector.injectThreadItemViewModelFactory(
          instance, factoryProvider12.get());
      ThreadsFragment_MembersInjector.injectFolderListAdapterFactory(
          instance, factoryProvider14.get());
      ThreadsFragment_MembersInjector.injectTopThreadSyncService(
          instance, topThreadSyncServiceProvider.get());
      ThreadsFragment_MembersInjector.injectGiftNeoBannerViewModelProvider(
          instance, giftNeoBannerViewModelProvider);
      ThreadsFragment_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      return instance;
    }

    /**
     * Receives the MoveToFolderViewModel factory, whose view models each get their own
     * UiFoldersHelper.
     */
    private MoveToFolderDialogFragment injectMoveToFolderDialogFragment(
        MoveToFolderDialogFragment instance) {
      MoveToFolderDialogFragment_MembersInjector.injectMoveToFolderViewModelFactory(
          instance, factoryProvider15.get());
      return instance;
    }

    /**
     * HomeFragment's provider first, then the calendar view model provider and two factories.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(
          instance, homeFragmentViewModelProvider);
      CalendarFragment_MembersInjector.injectCalendarHomeActivityViewModelProvider(
          instance, calendarFragmentViewModelProvider);
      CalendarFragment_MembersInjector.injectCalendarListAdapterFactory(
          instance, factoryProvider16.get());
      CalendarFragment_MembersInjector.injectCalendarEventViewModelFactory(
          instance, factoryProvider17.get());
      return instance;
    }

    /**
     * The eight base fields, then the unscoped event detail view model provider.
     */
    private CalendarEventDetailActivity injectCalendarEventDetailActivity(
        CalendarEventDetailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      CalendarEventDetailActivity_MembersInjector.injectViewModelProvider(
          instance, calendarEventDetailViewModelProvider);
      return instance;
    }

    /**
     * The messaging service gets push, four notification handlers, the calendar service, the app
     * sessions manager and the intercom service, plus the session email and mail id.
     */
    private FlockMailFirebaseMessagingService injectFlockMailFirebaseMessagingService(
        FlockMailFirebaseMessagingService instance) {
      FlockMailFirebaseMessagingService_MembersInjector.injectPushService(
          instance, pushServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectNewEmailNotificationHandler(
          instance, newEmailNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEventReminderNotificationHandler(
          instance, eventReminderNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectReadReceiptNotificationHandler(
          instance, readReceiptNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectScheduleCancelNotificationHandler(
          instance, scheduleCancelNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectCalendarService(
          instance, calendarServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectSessionsManager(
          instance, appComponent.sessionsManagerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectIntercomService(
          instance, appComponent.provideIntercomServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEmail(
          instance, provideEmailProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectMailId(
          instance, provideMailIdNumberProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseActivity baseActivity) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    /**
     * The same eight base fields; here the account id is unboxed with longValue.
     */
    private GiftNeoEmailActivity injectGiftNeoEmailActivity(GiftNeoEmailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get().longValue());
      GiftNeoEmailActivity_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    /**
     * Shares the unscoped gift email view model provider with the activity.
     */
    private GiftNeoSelectEmailFragment injectGiftNeoSelectEmailFragment(GiftNeoSelectEmailFragment instance) {
      GiftNeoSelectEmailFragment_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    /**
     * Shares the same unscoped provider as the activity and select fragment.
     */
    private GiftNeoShareFragment injectGiftNeoShareFragment(GiftNeoShareFragment instance) {
      GiftNeoShareFragment_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    /**
     * Only the event manager is set, and it is new per injection.
     */
    private ChangeLabelDialog injectChangeLabelDialog(ChangeLabelDialog instance) {
      ChangeLabelDialog_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      return instance;
    }

    /**
     * The paywall fields of PaidFeatureDialogFragment first, then the label view model factory.
     */
    private ModifyLabelDialogFragment injectModifyLabelDialogFragment(
        ModifyLabelDialogFragment instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      ModifyLabelDialogFragment_MembersInjector.injectViewmodelFactory(instance, manageLabelsViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The eight base fields, then a new FeatureListAdapter and the UpgradePlanViewModel factory.
     */
    private UpgradePlanActivity injectUpgradePlanActivity(UpgradePlanActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get().longValue());
      UpgradePlanActivity_MembersInjector.injectAdapter(instance, featureListAdapter());
      UpgradePlanActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider25.get());
      return instance;
    }

    /**
     * Only the view model factory is set.
     */
    private AdvancedTrackingDetailActivity injectAdvancedTrackingDetailActivity(
        AdvancedTrackingDetailActivity instance) {
      AdvancedTrackingDetailActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider26.get());
      return instance;
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
    }

    @Override
    public void inject(ManageAccountsActivityViewModel manageAccountsActivityViewModel) {
    }

    /**
     * The eight base fields, then the alternate email view model factory.
     */
    private AlternateEmailActivity injectAlternateEmailActivity(AlternateEmailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      AlternateEmailActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider20.get());
      return instance;
    }

    /**
     * The eight base fields, then the app auto-start helper and view model factory.
     */
    private AppAutoStartActivity injectAppAutoStartActivity(AppAutoStartActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      AppAutoStartActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, appComponent.provideAutoStartHelperProvider.get());
      AppAutoStartActivity_MembersInjector.injectAppAutoStartViewModelFactory(instance, factoryProvider18.get());
      return instance;
    }

    /**
     * Sets only the eight base fields shared by every logged-in activity.
     */
    private BaseLoggedInActivity injectBaseLoggedInActivity(BaseLoggedInActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      return instance;
    }

    /**
     * The eight base fields, then the unscoped change password view model provider.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      ChangePasswordActivity_MembersInjector.injectViewModelProvider(instance, changePasswordViewModelProvider);
      return instance;
    }

    /**
     * The cached DNS details helper and the unscoped dialog view model provider.
     */
    private DnsConfigDialogFragment injectDnsConfigDialogFragment(
        DnsConfigDialogFragment instance) {
      DnsConfigDialogFragment_MembersInjector.injectDnsBannerDetailsHelper(instance, dnsBannerDetailsHelperProvider.get());
      DnsConfigDialogFragment_MembersInjector.injectDnsConfigDialogViewModelProvider(instance, dnsConfigDialogViewModelProvider);
      return instance;
    }

    /**
     * Receives the downloading attachment view model factory.
     */
    private DownloadingAttachmentDialog injectDownloadingAttachmentDialog(
        DownloadingAttachmentDialog instance) {
      DownloadingAttachmentDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider21.get());
      return instance;
    }

    /**
     * The paywall fields of PaidFeatureFragment first, then the template view model provider,
     * adapter factory and a new snackbar helper.
     */
    private EmailTemplateFragment injectEmailTemplateFragment(EmailTemplateFragment instance) {
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      EmailTemplateFragment_MembersInjector.injectViewModelProvider(instance, emailTemplateViewModelProvider);
      EmailTemplateFragment_MembersInjector.injectAdapterFactory(instance, factoryProvider22.get());
      EmailTemplateFragment_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelper());
      return instance;
    }

    /**
     * Receives the factory for the paywall dialog view model.
     */
    private FeaturePaywallDialogFragment injectFeaturePaywallDialogFragment(
        FeaturePaywallDialogFragment instance) {
      FeaturePaywallDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider23.get());
      return instance;
    }

    /**
     * Receives the factory for the B variant of the paywall dialog view model.
     */
    private FeaturePaywallDialogFragmentB injectFeaturePaywallDialogFragmentB(
        FeaturePaywallDialogFragmentB instance) {
      FeaturePaywallDialogFragmentB_MembersInjector.injectViewModelFactory(instance, factoryProvider24.get());
      return instance;
    }

    /**
     * The paywall fields first, then the follow-up reminder view model provider.
     */
    private FollowupReminderDialog injectFollowupReminderDialog(FollowupReminderDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      FollowupReminderDialog_MembersInjector.injectViewModelProvider(instance, followupReminderDialogViewModelProvider);
      return instance;
    }

    /**
     * Only the HomeFragment view model provider.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(instance, homeFragmentViewModelProvider);
      return instance;
    }

    /**
     * The receiver gets DataService and the new email handler.
     */
    private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(
        NotificationBroadcastReceiver instance) {
      NotificationBroadcastReceiver_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      NotificationBroadcastReceiver_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * Only the two paywall fields.
     */
    private PaidFeatureDialogFragment injectPaidFeatureDialogFragment(
        PaidFeatureDialogFragment instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      return instance;
    }

    /**
     * Only the two paywall fields of the fragment variant.
     */
    private PaidFeatureFragment injectPaidFeatureFragment(PaidFeatureFragment instance) {
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      return instance;
    }

    /**
     * The paywall fields, then the read recipients view model provider.
     */
    private ReadRecipientsDialog injectReadRecipientsDialog(ReadRecipientsDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      ReadRecipientsDialog_MembersInjector.injectReadRecipientsDialogViewModelProvider(instance, readRecipientsDialogViewModelProvider);
      return instance;
    }

    /**
     * The paywall fields, then the schedule send view model factory.
     */
    private ScheduleSendDialog injectScheduleSendDialog(ScheduleSendDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilder());
      ScheduleSendDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider19.get());
      return instance;
    }

    /**
     * Only the event manager, new per injection.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      return instance;
    }

    /**
     * Builds a new SettingsViewModel_Factory on every injection instead of keeping one in a field;
     * its four inputs are cached or app-wide providers.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelProvider(instance, SettingsViewModel_Factory.create(appComponent.provideApplicationContextProvider, accountPreferencesServiceProvider, medusaEventManagerProvider, accountServiceProvider));
      return instance;
    }

    /**
     * The switch account view model provider and the session mail id.
     */
    private SwitchAccountDialogFragment injectSwitchAccountDialogFragment(
        SwitchAccountDialogFragment instance) {
      SwitchAccountDialogFragment_MembersInjector.injectSwitchAccountDialogViewModelProvider(instance, switchAccountDialogViewModelProvider);
      SwitchAccountDialogFragment_MembersInjector.injectMailId(instance, provideMailIdNumberProvider.get());
      return instance;
    }

    /**
     * The eight base fields, then the trial info view model provider.
     */
    private TitanMaxTrialInfoActivity injectTitanMaxTrialInfoActivity(
        TitanMaxTrialInfoActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      TitanMaxTrialInfoActivity_MembersInjector.injectViewModelProvider(instance, titanMaxTrialInfoViewModelProvider);
      return instance;
    }
  }

  // Region graph for login, auth and pre-auth event calls. The cluster config from DataModule
  // feeds four Retrofit instances: registry, pre-auth Medusa, region BLL and auth. Its retrial and
  // periodic sender factories are its own, built from the app monitors.
  private static final class RegionComponentImpl implements RegionComponent {
    /**
     * The region factoryProvider is a FixedTimeDelayedRetrial.Factory, unlike the app field of the
     * same name; LoginAPI and AuthAPI share it.
     */
    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider;

    private FixedTimeDelayedRetrial_Factory fixedTimeDelayedRetrialProvider;

    private Provider<ClusterConfigResponse> provideClusterConfigProvider;

    private Provider<ILoginAPI> provideLoginApiProvider;

    private Provider<Retrofit> provideRegistryRetrofitProvider;

    private Provider<LoginAPI> loginAPIProvider;

    private Provider<IPreAuthMedusaApi> providePreAuthMedusaApiProvider;

    private Provider<Retrofit> providePreAuthMedusaRetrofitInstanceProvider;

    private Provider<PreAuthMedusaApi> preAuthMedusaApiProvider;

    private PeriodicSender_Factory periodicSenderProvider;

    private Provider<PeriodicSender.Factory> factoryProvider2;

    private Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

    private Provider<MedusaPreAuthEventManager> medusaPreAuthEventManagerProvider;

    private Provider<IForgotPasswordApi> forgotPasswordApiProvider;

    private Provider<Retrofit> provideRegionBllRetrofitProvider;

    private Provider<ForgotPasswordApi> forgotPasswordApiProvider2;

    private Provider<IAuthAPI> provideAuthApiProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    private Provider<AuthAPI> authAPIProvider;

    private Provider<ICustomerAuthAPI> provideCustomerAuthApiProvider;

    private final RegionComponentImpl regionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RegionComponentImpl(DaggerAppComponent appComponent,
        to.go.bratanix.components.region.module.DataModule dataModuleParam,
        to.go.bratanix.components.region.module.RetrofitModule retrofitModuleParam,
        to.go.bratanix.components.region.module.ApiModule apiModuleParam) {
      this.appComponent = appComponent;
      // initialize runs entirely inside the constructor, so the accessors are usable as soon as
      // build returns.
      initialize(dataModuleParam, retrofitModuleParam, apiModuleParam);
    }

    private void initialize(final to.go.bratanix.components.region.module.DataModule dataModuleParam,
        final to.go.bratanix.components.region.module.RetrofitModule retrofitModuleParam,
        final to.go.bratanix.components.region.module.ApiModule apiModuleParam) {
      // The cluster config comes first; every Retrofit below reads it.
      this.provideClusterConfigProvider = DoubleCheck.provider(DataModule_ProvideClusterConfigFactory.create(dataModuleParam));
      this.provideRegistryRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRegistryRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.provideLoginApiProvider = DoubleCheck.provider(ApiModule_ProvideLoginApiFactory.create(apiModuleParam, provideRegistryRetrofitProvider));
      // The retrial factory is built inline and assigned to both fields; LoginAPI and AuthAPI read
      // it.
      this.factoryProvider = FixedTimeDelayedRetrial_Factory_Impl.create(fixedTimeDelayedRetrialProvider = FixedTimeDelayedRetrial_Factory.create(appComponent.networkConnectionMonitorProvider, appComponent.provideBackgroundMonitorProvider));
      this.loginAPIProvider = DoubleCheck.provider(LoginAPI_Factory.create(provideLoginApiProvider, factoryProvider));
      this.providePreAuthMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.providePreAuthMedusaApiProvider = DoubleCheck.provider(ApiModule_ProvidePreAuthMedusaApiFactory.create(apiModuleParam, providePreAuthMedusaRetrofitInstanceProvider));
      this.preAuthMedusaApiProvider = DoubleCheck.provider(PreAuthMedusaApi_Factory.create(providePreAuthMedusaApiProvider));
      this.factoryProvider2 = PeriodicSender_Factory_Impl.create(periodicSenderProvider = PeriodicSender_Factory.create(appComponent.provideBackgroundMonitorProvider));
      // MedusaPreAuthService uses the app-wide pre-auth store, so all region graphs write through
      // one store.
      this.medusaPreAuthServiceProvider = DoubleCheck.provider(MedusaPreAuthService_Factory.create(preAuthMedusaApiProvider, appComponent.medusaPreAuthStoreProvider, factoryProvider2));
      // The event manager uses the app EventBuilder factory.
      this.medusaPreAuthEventManagerProvider = DoubleCheck.provider(MedusaPreAuthEventManager_Factory.create(appComponent.factoryProvider, medusaPreAuthServiceProvider));
      this.provideRegionBllRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRegionBllRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.forgotPasswordApiProvider = DoubleCheck.provider(ApiModule_ForgotPasswordApiFactory.create(apiModuleParam, provideRegionBllRetrofitProvider));
      this.forgotPasswordApiProvider2 = DoubleCheck.provider(ForgotPasswordApi_Factory.create(forgotPasswordApiProvider));
      this.provideAuthRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, provideAuthRetrofitProvider));
      this.authAPIProvider = DoubleCheck.provider(AuthAPI_Factory.create(provideAuthApiProvider, factoryProvider));
      // The customer auth interface shares the auth Retrofit with the auth interface.
      this.provideCustomerAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideCustomerAuthApiFactory.create(apiModuleParam, provideAuthRetrofitProvider));
    }

    @Override
    public LoginAPI getLoginApi() {
      return loginAPIProvider.get();
    }

    @Override
    public ClusterConfigResponse getClusterConfig() {
      // Returns the cached cluster config taken from DataModule.
      return provideClusterConfigProvider.get();
    }

    @Override
    public MedusaPreAuthEventManager getMedusaPreAuthEventManager() {
      return medusaPreAuthEventManagerProvider.get();
    }

    @Override
    public ForgotPasswordApi getForgotPasswordApi() {
      return forgotPasswordApiProvider2.get();
    }

    @Override
    public AuthAPI getAuthAPI() {
      return authAPIProvider.get();
    }

    @Override
    public ICustomerAuthAPI getCustomerAuthApi() {
      return provideCustomerAuthApiProvider.get();
    }
  }

  // Collects the app modules. Only contextModule is required; the others are created with
  // no-argument constructors in build when unset.
  public static final class Builder {
    private APIModule aPIModule;

    private AppAutoStartModule appAutoStartModule;

    private AppModule appModule;

    private ContextModule contextModule;

    private DataModule dataModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Throws NullPointerException for a null module; every setter below does the same.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appAutoStartModule(AppAutoStartModule appAutoStartModule) {
      this.appAutoStartModule = Preconditions.checkNotNull(appAutoStartModule);
      return this;
    }

    @Deprecated
    public Builder compositeWorkerModule(to.go.bratanix.components.app.module.CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    /**
     * Each call builds a separate DaggerAppComponent, so two calls yield two sets of app
     * singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Throws IllegalStateException when no ContextModule was given. The check runs after
      // appModule gets its default and before the other defaults are filled in.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (retrofitModule == null) {
        retrofitModule = new RetrofitModule();
      }
      if (aPIModule == null) {
        aPIModule = new APIModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (appAutoStartModule == null) {
        appAutoStartModule = new AppAutoStartModule();
      }
      // Arguments follow the constructor order, which differs from the order of the builder's
      // fields.
      return new DaggerAppComponent(appModule, contextModule, retrofitModule, aPIModule, dataModule,
          appAutoStartModule);
    }
  }
}
