/*
 * Wires the application-wide object graph. The constructor keeps the ApplicationModule, and
 * initialize turns every shared object into a provider that builds it on the first get() and
 * returns that same object afterwards. Public methods either hand out those shared objects or
 * build short-lived objects around them on each call. The static nested *Impl classes pass the
 * same providers to the chat, lists, own-profile, login and settings graphs through a reference
 * back to this component. Activities, fragments and services get their fields from injector
 * methods that pick by the target's type. Create it once through Builder.
 */
package ls;

import de.bravivan.elementvalues.domain.ProfileElementValuesBootstrapTask;
import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase;
import de.bravivan.elementvalues.domain.usecase.GetLifestyleUseCaseImpl;
import de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl;
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase;
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase;
import elementvalues.data.ProfileElementValuesApi;
import elementvalues.data.ProfileElementValuesLocalDataSourceImpl;
import elementvalues.data.ProfileElementValuesRemoteDataSourceImpl;
import elementvalues.data.ProfileElementValuesRepositoryImpl;
import elementvalues.mapper.LifestyleCategoryMapper;
import elementvalues.mapper.SimilarityElementKeyMapper;
import elementvalues.mapper.SimilarityElementValuesMapper;
import elementvalues.mapper.SimilarityValueKeyMapper;
import elementvalues.mapper.SimilarityValueResponseMapper;
import android.app.Application;
import android.content.Context;
import android.app.NotificationManager;
import de.bravivan.imageloading.domain.ImageFromDataLoader;
import de.bravivan.marketingpush.domain.usecase.IsMelvarelPushUseCaseImpl;
import de.bravivan.notification.NotificationListenerService;
import de.bravivan.notification.view.model.mapper.FcmPushNotificationMapper;
import draratia.DrawableProvider;
import fallback.FallbackNotificationHandlerImpl;
import notification.NotificationChannelCreatorFactory;
import notification.NotificationDelegator;
import notification.NotificationListenerInjector;
import notification.NotificationPoster;
import notification.NotificationsWrapperFactory;
import notification.UserNotificationDecider;
import app.eventengine.di.EventEngineModule;
import app.legaldocument.LegalDocumentOpener;
import app.navigation.factory.IntentFactory;
import app.registration.data.RegistrationRepository;
import app.tracking2.CompositeTrackingService;
import app.zentevan.ZenteVanComponent;
import app.zentevan.ZenteVanComponentImpl;
import app.zenvelin.EventEngine;
import app.appstart.InitializeConsentsTask;
import app.appstart.TrackingConsentFactory;
import app.appstart.DeviceIdInitTask;
import de.bravivan.marketingpush.data.MarketingPushRepositoryImpl;
import de.bravivan.marketingpush.data.MelvarelActivityLauncher;
import de.bravivan.marketingpush.data.MelvarelInAppMessageHost;
import de.bravivan.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCaseImpl;
import app.consents.data.ConsentsManager;
import app.consents.ui.ConsentsBundleFactory;
import consents.ConsentsNavigatorImpl;
import androidx.navigation.fragment.NavHostFragment;
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity;
import consents.injection.ConsentsActivityInjector;
import consents.navigation.ConsentsNavigator;
import consents.view.ConsentsViewModelImpl;
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase;
import de.bravivan.impl.consents.view.ConsentsFragment;
import de.bravivan.impl.consents.view.activity.ConsentsActivity;
import de.bravivan.tracking.privacysettings.domain.SaveTrackingPreferencesUseCaseImpl;
import de.bravivan.impl.consents.domain.usecase.HasUserConsentUseCaseImpl;
import de.bravivan.tracking.core.domain.TrackingConfigManagerImpl;
import de.bravivan.tracking.privacysettings.domain.GetTrackingPreferencesUseCaseImpl;
import tracking3.TrackingPreferenceMapper;
import de.bravivan.ui.legacy.activity.FraudDetectionActivity;
import injection.Injector;
import browser.WebBrowserIntentFactory;
import browser.WebBrowserLauncher;
import country.SelectedSignUpCountryHolder;
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase;
import de.bravivan.eventengine.domain.EventEngineImpl;
import de.bravivan.featuretoggle.domain.PreLoadConfigurationsUseCaseImpl;
import de.bravivan.messenger.app.login.di.LoginAndRegistrationDependencies;
import de.bravivan.messenger.registration.data.remote.RegistrationApi;
import login.usecase.FeatureEnabledChecker;
import login.usecase.SelectedSignUpCountryRepository;
import marketing.MarketingPushNotificationManager;
import menuextensions.MenuExtension;
import questionnaire.QuestionnaireActivityIntentFactory;
import registration.RegistrationRemoteDataSource;
import registration.intent.EmailSignUpRequestMapper;
import registration.intent.GoogleSignUpRequestMapper;
import registration.intent.UserIntentMapper;
import registration3.GoogleLoginFeatureToggle;
import registrationusecase.RegistrationAllowedUseCase;
import usecase.PreLoadConfigurationsUseCase;
import aldarex.di.DaggerListsComponent;
import aldarex.di.ListsDependencies;
import actionbuttons.FloatingActionButtons;
import androidx.core.app.NotificationManagerCompat;
import app.jalmeza.JalmeZaMapper;
import app.navigation4.FavoritesListDirectionsFactory;
import bundle.BundleProvider;
import de.bravivan.app.main.view.MainVisitorListDirectionsFactory;
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase;
import de.bravivan.notification.domain.usecase.DeleteNotificationUseCaseImpl;
import de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl;
import dorderia.DordeRiaLayerDisplay;
import dorderia.launch.DordeRiaLauncher;
import matching.personality.SoldaFenIntentFactory;
import matchprofile.mapper.MatchProfileParamsFactory;
import paging.factory.PagerFactoryImpl;
import paywall.PaywallBuilder;
import paywall.funnel.di.PaywallFunnelComponent;
import de.bravivan.apprating.domain.usecase.StoreVisitPaywallEventUseCaseImpl;
import app.soldafen.module.SoldaFenIntentFactoryImpl;
import de.bravivan.soldafen.injection.DaggerPersonalityComponent;
import de.bravivan.soldafen.injection.PersonalityComponent;
import intents.IntentProvider;
import app.di.models2.PaymentSubscriptionStatusStore;
import app.paymentstatus.PaymentSubscriptionStatusMapper;
import app.usecase.PaywallOfferCacheTimeProvider;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCaseImpl;
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi;
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl;
import payment.status.data.PaymentSubscriptionStatusRemoteDataSource;
import payment.status.data2.PaymentSubscriptionStatusRepositoryImpl;
import purchase.data.PaywallOfferLocalDataSource;
import purchase.data.PaywallOfferRepositoryImpl;
import app.billing.di.GooglePlayBillingClient;
import app.payment.purchase.ConsumePurchaseUseCase;
import app.payment.purchase.LoadPurchasesUseCase;
import app.payment.purchase.PostSubscriptionPurchaseUseCase;
import app.paywall.pricemapping.ProductPriceMapper;
import app.purchase.GooglePurchaseMapper;
import app.purchase.PurchaseDataMapper;
import app.purchase.wiring.TrackBillingErrorUseCaseModule;
import app.usecase.BillingFlowCreator;
import app.usecase.BillingParamsCreator;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener;
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi;
import de.bravivan.payment.inapppurchase.purchase.domain.CompletePendingPurchasesUseCaseImpl;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;
import googleplay.purchase.GooglePlayPostPurchaseRemoteDataSource;
import inapppurchase.googleplay.GooglePlayPurchaseService;
import inapppurchase.googleplay.GooglePlayPurchasesRepository;
import local.ProductsLocalDataSource;
import mapping.RemoteResultMapper;
import purchase.data.GooglePlayProductsRepository;
import remote.RemoteProductsDataSource;
import visitorlist.navigation.VisitorListDirectionsFactory;
import app.appstart.AppInstallTimestampTask;
import app.brivetro.ReloadMatchesListTimestampStore;
import de.bravivan.brivetro.list.domain.usecase.RefreshBriveTroUseCaseImpl;
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase;
import app.di.context.SessionResetHandler;
import app.device2.BuildInfo;
import app.forceupdate.data.AppVersionLocalDataSource;
import app.forceupdate.ForceUpdateFactory;
import app.forceupdate.data.SupportedAppVersionsRepositoryImpl;
import config.ForceUpdateConfig;
import de.bravivan.appupdate.forceupdate.view.UpdateActivity;
import app.forceupdate2.SupportedAppVersionsRemoteDataSource;
import app.injection.MainActivityInjector;
import app.launch.AppForegroundMonitor;
import app.logout.MainViewModelComponent;
import app.rating.data.RatingParamsRepositoryImpl;
import app.rating.data.local.RatingParamsLocalDataSource;
import app.toast.ToastFactory;
import de.bravivan.app.main.view.MainActivity;
import de.bravivan.app.main.view.MainActivityMembersInjector;
import de.bravivan.app.main.view.MainActivityViewModel;
import de.bravivan.app.main.view.MainComponentBuilderFactory;
import de.bravivan.apprating.domain.usecase.StoreAppInstallTimestampUseCaseImpl;
import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi;
import de.bravivan.appupdate.forceupdate.domain.AppVersionChecker;
import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase;
import de.bravivan.auth.domain.usecase.UserHasToAcceptValueCompensationUseCaseImpl;
import de.bravivan.dorsano.core.domain.usecase.ShouldShowBadgeOnMyProfileMenuUseCase;
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase;
import de.bravivan.messenger.user.bootstrap.domain.usecase.UserBootstrapUseCase;
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase;
import de.bravivan.rating.domain.RatingParamsRepository;
import java.util.concurrent.ExecutorService;
import app.removepartner2.RemovePartnerRemoteDataSource;
import app.report.RemovePartnerViewFactory;
import app.tracking2.CompositeTrackingService;
import app.tracking2.TrackingService;
import blur.DialogWindowBlurrer;
import de.bravivan.removepartner.data.remote.RemovePartnerApi;
import de.bravivan.removepartner.domain.RemovePartnerUseCase;
import de.bravivan.removepartner.view.RemovePartnerDialogFragment;
import de.bravivan.removepartner.view.RemovePartnerDialogFragment_MembersInjector;
import de.bravivan.removepartner.view.RemovePartnerNavigator;
import de.bravivan.removepartner.view.RemovePartnerViewModelFactory_Impl;
import profilereport.ReportProfileNavigatorFactory;
import removepartner.data.RemovePartnerRepositoryImpl;
import java.util.concurrent.Executors;
import json.KotlinXJsonSerializer;
import notification.NotificationIntentMapper;
import profile.editable.OwnProfileComponent;
import profile.editable.OwnProfileDependencies;
import profile.editable.ShouldShowBadgeLocalDataSource;
import profile.editable.ShouldShowBadgeRepository;
import rating.mapper.RatingParamsMapper;
import reset.Resettable;
import storage.preferences.JsonPreferencesStore;
import storage.preferences.SharedPreferencesManager;
import update.ForceUpdateManager;
import update.ForceUpdateNavigator;
import zalnetec.LoadProfileUnlocksChecker;
import app.appstart.CrashReportingInitTask;
import app.appstart.FirstOpenInitializer;
import app.appstart.FraudDetectionInitTask;
import app.appstart.TokenObserverInitTask;
import app.bootstrap.ApplicationBootstrapService;
import app.bootstrap.StartupTask;
import app.bootstrap.StartupTaskList;
import app.bootstrap2.BootstrapStarter;
import app.config.BuildClientVersionConfig;
import app.config.ClientVersionConfig;
import app.crashmanager.CrashManagerFactory;
import app.crashmanager.DebugConfigFactory;
import app.data.CrashLogger;
import app.device2.AndroidIdProvider;
import app.di.context.OAuthLoginResolver;
import app.di.context.OAuthTokenChangeObserver;
import app.dispatch.DefaultPaletteProvider;
import app.dispatch.PaletteProvider;
import app.launch.BootstrapNavigatorFactory;
import app.launch.ConsentsActivityStarter;
import app.launch.FirstOpenTracker;
import app.launch.LoginActivityIntentFactory;
import app.launch.MainActivityIntentFactory;
import app.launch.SplashActivityInjector;
import app.launch.SyvaLioActivityIntentFactory;
import app.login.CloudFlareAuthHeaderFactory;
import app.login.LoginResultMapper;
import app.messenger.appinstaller.AppInstallerService;
import app.messenger.appinstaller.AppInstallerServiceImpl;
import app.network.BaseUrlProvider;
import app.network.NameProvider;
import app.network.callconversion.CallbackInvocationStrategy;
import app.messenger.downtime.DowntimeInterceptingCall;
import messenger.downtime.alert.DowntimeAlertComponent;
import messenger.downtime.alert.DowntimeAlertHandler;
import messenger.downtime.alert.DowntimeAlertManager;
import messenger.downtime.alert.DowntimeTypeMapper;
import downtimealert.DowntimeAlertViewModelFactory;
import downtimeui.DowntimeAlertUiStateFactory;
import app.network.NetworkConnectivityChecker;
import app.network.callconversion.UseCaseFactory;
import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.BasicAuthInterceptor;
import app.auth.crash.CrashUserIdentifierObserver;
import app.auth.session.AuthHeaderBuilder;
import app.auth.session.BasicAuthHeaderBuilder;
import app.crypto.MacProvider;
import app.security.signing.Base64Wrapper;
import app.security.signing.HmacSigner;
import appinstaller.storage.AppInstallerRegistrationStorage;
import auth.bootstrap.LoginResponseToBootstrapNavigationEventMapper;
import auth.bootstrap.SplashViewModelFactory;
import auth.bootstrap.StartBootstrap;
import auth.bootstrap.StartBootstrapUseCase;
import auth.data.OAuthAuthenticator;
import auth.data.OAuthTokenRepository2;
import auth.data.SkipLogoutFlagRepositoryImpl;
import auth.data.TokenReAuthenticator;
import auth.mapper.OAuthResponseToTokenMapper;
import auth.oauth.OAuthStorage;
import auth.token.AuthTokenStore;
import auth.token2.OAuthTokenRemoteDataSource;
import b40.BlockingComponent;
import b40.FavoritesComponent;
import bm.MediaComponent;
import buildconfig.BuildConfigWrapper;
import buildconfig.PackageBuildConfigWrapper;
import ch.AnalyticsComponent;
import cn.ApplicationModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iovation.mobile.android.FraudForceManager;
import crashreporting.CrashlyticsCrashManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import datastore.PreferencesStore;
import de.bravivan.app.main.view.MainActivityIntentFactoryImpl;
import de.bravivan.auth.data.remote.OAuthApi;
import de.bravivan.auth.domain.usecase.AddTokenObserverUseCaseImpl;
import de.bravivan.auth.domain.usecase.GetAccessTokenUseCaseImpl;
import de.bravivan.auth.domain.usecase.GetTokenUseCaseImpl;
import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCaseImpl;
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.debugtoogle.data.DebugToggleRepositoryImpl;
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase;
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory;
import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory;
import de.bravivan.imageloading.domain.processing.CacheKeyBuilder;
import de.bravivan.imageloading.domain.processing.CoilDisposableContainer;
import de.bravivan.imageloading.domain.processing.CoilImageLoader;
import de.bravivan.messenger.app.MessengerApp;
import de.bravivan.messenger.app.MessengerApp_MembersInjector;
import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi;
import de.bravivan.messenger.splash.SplashActivity;
import de.bravivan.messenger.splash.SplashActivity_MembersInjector;
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase;
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi;
import de.bravivan.notification.tracking.data.remote.model.PushNotificationModelToRequestMapper;
import de.bravivan.rtm.notifications.tracking.domain.usecase.LegacyTrackPushNotificationUseCase;
import de.bravivan.rtm.notifications.tracking.domain.usecase.TrackPushNotificationUseCaseImpl;
import notification.tracking.data.PushNotificationTrackingRemoteDataSourceImpl;
import notification.tracking.data.RemotePushNotificationTrackingRepository;
import de.bravivan.syvalio.domain.usecase.IsSyvaLioEnabledUseCaseImpl;
import de.bravivan.toggles.data.ToggleSessionRepositoryImpl;
import de.bravivan.toggles.domain.GetCurrentDebugToggleValueUseCase;
import de.bravivan.toggles.domain.GetCurrentFeatureToggleValueUseCase;
import de.bravivan.toggles.domain.IsDebugToggleEnabledUseCaseImpl;
import de.bravivan.toggles.domain.IsFeatureEnabledUseCaseImpl;
import de.bravivan.toggles.domain.IsFeatureByCountryEnabledUseCaseImpl;
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase;
import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.featuretoggle.domain.PreLoadConfigurationsUseCaseImpl;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl;
import app.featuretoggle.GardaLixToggle;
import registration3.GoogleLoginFeatureToggle;
import registration3.GoogleRegistrationToggle;
import usecase.PreLoadConfigurationsUseCase;
import de.bravivan.tracking.core.domain.TrackEventUseCaseImpl;
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase;
import de.bravivan.translation.api.TranslationApi;
import de.bravivan.translation.domain.TranslationBootstrapTask;
import de.bravivan.translation.domain.TranslatorImpl;
import de.bravivan.user.domain.GetUserChiffreUseCaseImpl;
import de.bravivan.userconfiguration.data.api.UserConfigurationApi;
import de.bravivan.userconfiguration.data.repository.UserConfigurationRepositoryImpl;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCaseImpl;
import de.bravivan.userconfiguration.domain.UserConfigurationUpdater_Factory;
import dispatchers.DispatcherProvider;
import draratia.MainHandlerProvider;
import e70.CountryComponent;
import e70.CountryStateComponent;
import featuretoggle.data.ConfigurationRepositoryImpl;
import featuretoggle.di.RetrofitConfigurationApiProvider;
import featuretoggle.local.InMemoryConfigurationLocalDataSource;
import app.featuretoggle2.ConfigurationStatusResponseMapper;
import app.featuretoggle2.RemoteConfigurationDataSourceImpl;
import fraudcheck.data.FraudCheckerImpl;
import fraudcheck.data.FraudListenerImpl;
import g20.NotificationComponent;
import gc0.VideocallTeardownService;
import gm.PurchaseComponent;
import i60.ChatComponent;
import java.util.Collections;
import i60.ChatDependencies;
import i60.DaggerChatComponent;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kc0.VideocallComponent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import l30.OnboardingComponent;
import lifecycle.ApplicationLifecycleListener;
import lifecycle.ApplicationLifecycleObserver;
import m20.SearchComponent;
import ml.ConsentComponent;
import mm.ReportComponent;
import network.di.AuthRetrofitModule;
import network.di.RetrofitModule;
import o30.ScoreComponent;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import de.bravivan.contract.user.domain.UserLoadedListener;
import de.bravivan.user.data.MyUserRepositoryImpl;
import de.bravivan.user.data.remote.MyUserApi;
import de.bravivan.user.domain.RefreshOrInitializeMyUserUseCaseImpl;
import de.bravivan.user.domain.repository.MyUserRepository;
import de.bravivan.galberex.data.remote.api.GalbeRexApi;
import de.bravivan.galberex.domain.GalbeRexRepository;
import de.bravivan.galberex.domain.mapper.GalbeRexToLocalKeyMapper;
import de.bravivan.galberex.domain.usecase.LoadGalbeRexUseCaseImpl;
import galberex.data.GalbeRexRepositoryImpl;
import app.onboarding.GalbeRexLocalDataSource;
import app.onboarding.GalbeRexRemoteDataSource;
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi;
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;
import searchsettings.data.SearchOptionsRemoteDataSource;
import searchsettings.data.SearchOptionsRepositoryImpl;
import app.ownerlocation2.ResponseToOwnerLocationMapper;
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.ownerlocation.data.api.OwnerLocationApi;
import de.bravivan.ownerlocation.domain.usecases.GetOwnerLocationUseCaseImpl;
import ownerlocation.data.OwnerLocationRepositoryImpl;
import ownerlocation.data.remote.OwnerLocationRemoteDataSource;
import providers.ContextServiceProvider;
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository;
import de.bravivan.quatevel.core.domain.usecase.LoadProfileUnlocksUseCaseImpl;
import de.bravivan.quatevel.data.api.QuateVelApi;
import de.bravivan.usercredits.data.api.UserConsumablesApi;
import de.bravivan.usercredits.domain.usecase.GetUserCreditsUseCaseImpl;
import quatevel.QuateVelRemoteDataSource;
import quatevel.QuateVelRepositoryImpl;
import usercredits.data.UserConsumableDataSourceImpl;
import usercredits.data.UserConsumablesRepositoryImpl;
import usercredits.data.UserConsumablesResponseMapper;
import s20.SubscriptionComponent;
import s20.TrackingComponent;
import serialization.JsonProvider;
import si.PhotoComponent;
import time.SystemTimeProvider;
import time.TimeProvider;
import toggles.cache.InMemoryToggleSessionCache;
import tracking.dwh.DwhTrackingModule;
import tracking.dwh.data.DwhTrackingEventLocalDataSource;
import tracking.dwh.data.DwhTrackingEventMapper;
import tracking.dwh.data.DwhTrackingRemoteDataSource;
import tracking.dwh.data.DwhTrackingRepository;
import translation.data.TranslationRepositoryImpl;
import translation.data.TranslationsLocalDataSource;
import translation.data.TranslationsRemoteDataSource;
import translationmapper.TranslationsDataMapper;
import u30.PaywallComponent;
import ul.VerificationComponent;
import uuid.RandomUuidProvider;
import w90.DeviceComponent;
import yf.MatchingComponent;
import yf.SettingsComponent;
import de.bravivan.payment.contract.domain.model.PaywallOffer;
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes;
import de.bravivan.dorderia.domain.DordeRiaRepository;
import de.bravivan.dorderia.domain.DordeRiaStrategy;
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase;
import de.bravivan.dorderia.domain.usecase.ShouldDisplayDordeRiaDialogUseCaseImpl;
import de.bravivan.dorderia.domain.condition.AppRatingTimeGapConditionStrategy;
import de.bravivan.dorderia.domain.condition.FourDaysInstallationPeriodConditionStrategy;
import app.dorderia.DordeRiaApiModule;
import app.dorderia.DordeRiaConditionModule;
import app.dorderia.DordeRiaDialogSubcomponent;
import app.dorderia.DordeRiaDialogSubcomponentImpl;
import app.review.ReviewManagerWrapper;
import app.chiffre.RatingRequestStore;
import dorderia.impl.DordeRiaRepositoryImpl;
import remote.UcRatingRemoteDataSource;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class DaggerApplicationScopeComponent implements ApplicationScopeComponent {
  /**
   * Source of the Application, Context, application coroutine scope, preferences store, OAuth
   * storage and tracking database. The constructor sets it before initialize runs, because
   * initialize reads it at once for the Application and Context.
   */
  private final ApplicationModule applicationModule;

  /**
   * Always equal to this. Lambdas and the static nested dependency classes take it to reach the
   * providers, since a static nested class has no enclosing instance of its own.
   */
  private final DaggerApplicationScopeComponent applicationScopeComponent = this;

  /**
   * Application and Context come straight from the module when initialize runs. Every other
   * provider builds its object on the first get() and keeps it, under Dagger's double-checked
   * locking, so two threads asking at once still share one object.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  /**
   * One kotlinx Json for the app. The preferences store, OAuth storage, all three Retrofit
   * instances, the downtime type mapper and the rating and legacy like stores all serialize with
   * it.
   */
  private Provider<Json> jsonProvider;

  /**
   * One SystemTimeProvider, so all callers see the same clock. It is shared by OAuth storage,
   * request signing, the DordeRia repository and conditions, the paywall offer cache, the event
   * engine, refill info, install timestamp, token expiry and the chat and list graphs.
   */
  private Provider<TimeProvider> timeProvider;

  /**
   * One DefaultPaletteProvider. It is shared by the translation cache, the tracker, billing, the
   * like migrations, the unlock checker, Adjust attribution, the login, questionnaire, downtime
   * and registration screens, and the offering teaser.
   */
  private Provider<PaletteProvider> paletteProvider;

  /**
   * Long-lived scope, taken once from the module. The token repository, the translation and
   * profile element value caches, billing, unread counts, the notification dispatcher, the video
   * call service and the device verification repository all run on it.
   */
  private Provider<CoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Reads build settings through the context. The crash logger choice, client version, feature and
   * per-country toggles, the force update check and several graphs depend on it.
   */
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * The app's one preferences store. Debug toggles, cached translations, GalbeRex, user
   * configuration, events, the profile badge, first-open tracking, app installer registration,
   * migrated likes, the login screens and the lists, chat and profile graphs all persist through
   * it.
   */
  private Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Debug toggle values kept in the preferences store. Feature checks, debug checks and both
   * DordeRia conditions read them, and the settings graph changes them through
   * ChangeDebugToggleUseCase.
   */
  private Provider<DebugToggleRepositoryImpl> debugToggleRepositoryProvider;

  /**
   * Declared as NameProvider and filled with a BaseUrlProvider. All three Retrofit instances, the
   * questionnaire and the settings graph take the backend address from this one object.
   */
  private Provider<NameProvider> baseUrlProvider;

  /**
   * Device id read through the content resolver. It feeds the basic auth header, the token
   * repository, the Cloudflare header of token and registration calls, the marketing push device
   * id and the questionnaire's auth headers.
   */
  private Provider<AndroidIdProvider> androidIdProvider;

  /**
   * Client version derived from the build config wrapper. The basic auth header, the token
   * repository and the questionnaire's headers use it.
   */
  private Provider<ClientVersionConfig> clientVersionConfigProvider;

  /**
   * Every Retrofit instance runs its calls through this strategy. It is a DowntimeInterceptingCall
   * over the downtime alert manager, a downtime type mapper and a main-thread handler provider.
   */
  private Provider<CallbackInvocationStrategy> callbackInvocationStrategyProvider;
  /**
   * One alert manager, shared by the call strategy and the downtime screen's view model. Its
   * state-invalidation supplier covers only the payment subscription status store.
   */
  private Provider<DowntimeAlertManager> downtimeAlertManagerProvider;

  /**
   * One fraud checker. Token requests, the start tasks, SyvaLio, personality, paywall, splash,
   * downtime, questionnaire, the main view model and FraudDetectionActivity all use it, and the
   * login graph receives it typed as its AuthTokenStore.
   */
  private Provider<FraudCheckerImpl> fraudCheckerImplProvider;

  /**
   * Token storage from the module, built with the context, Json and clock.
   */
  private Provider<OAuthStorage> oAuthStorageProvider;

  /**
   * Retrofit for calls made before a user token exists. Its client adds only the basic auth
   * header, and token requests and registration are created from it.
   */
  private Provider<Retrofit> basicAuthRetrofitProvider;

  /**
   * Holds the login state. The e-mail login, login resolution, token observers, both registration
   * factories and the settings' e-mail login all share this one repository.
   */
  private Provider<OAuthTokenRepository2> oAuthTokenRepository2Provider;

  /**
   * Wraps the token repository. The re-authenticator, login resolution, session reset, paywall
   * funnel and settings graph use this instance.
   */
  private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  /**
   * Token reader that the per-call use cases built here wrap: premium member, chiffre,
   * authenticated, value compensation, token expiry and SyvaLio display. All of them see the same
   * tokens.
   */
  private Provider<GetTokenUseCaseImpl> getTokenUseCaseProvider;

  /**
   * Builds the authorization header from the current access token. The authorised client's
   * interceptor, its re-authenticator and the questionnaire's headers share this one builder.
   */
  private Provider<AuthHeaderBuilder> authHeaderBuilderProvider;

  /**
   * Authorised Retrofit. Nearly every feature API in this graph and in the nested dependency
   * classes is created from it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * One JalmeZa mapper, shared by the JalmeZa repository and the lists, chat, match profile and
   * suggestion list graphs.
   */
  private Provider<JalmeZaMapper> jalmeZaMapperProvider;

  private Provider<communication.rights.JalmeZaRepositoryImpl> jalmeZaRepositoryProvider;
  /**
   * Runs on the application scope, and only the e-mail login component receives it.
   */
  private Provider<de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider;

  /**
   * Retrofit over a plain OkHttp client with no auth interceptor. DWH tracking, translations,
   * supported app versions, privacy settings and verification-code renewal use it, so none of them
   * needs a token.
   */
  private Provider<Retrofit> networkRetrofitProvider;

  /**
   * The trackers of the app. Event tracking, every composite tracking service built here, the
   * tracking consent task, the legal documents and the consents fragment all work on this same
   * set.
   */
  private Provider<Set<tracking.Tracker>> trackersProvider;

  private Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private Provider<TrackingService> trackingServiceProvider;

  /**
   * Translations loaded over the unauthenticated Retrofit and cached in the preferences store. The
   * splash bootstrap starts them and the translator reads them.
   */
  private Provider<TranslationRepositoryImpl> translationRepositoryProvider;
  /**
   * Profile element values over the authorised Retrofit. The splash bootstrap updates them, and
   * the chat, own-profile, match profile and suggestion list graphs read them.
   */
  private Provider<ProfileElementValuesRepositoryImpl> profileElementValuesRepositoryProvider;

  /**
   * The one translator, built from the translation repository, the crash logger and the app
   * resources; almost every graph and screen takes it.
   */
  private Provider<Translator> translatorProvider;

  /**
   * Own user data over the MyUser API. The main view model's bootstrap refreshes it, and the
   * settings, chat, match profile and suggestion list graphs take it.
   */
  private Provider<MyUserRepository> myUserRepositoryProvider;

  /**
   * GalbeRex data over its API, with a local source in the preferences store. The bootstrap loads
   * it, and the photo upload and suggestion list take it.
   */
  private Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  /**
   * Search options over their API. The bootstrap refreshes them and the search settings take them.
   */
  private Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  /**
   * Base settings over their API. The bootstrap and the questionnaire initialise them, and the
   * search settings read them.
   */
  private Provider<de.bravivan.user.settings.domain.BaseSettingsRepository> baseSettingsRepositoryProvider;

  /**
   * QuateVel repository built from user credits and the QuateVel API. The unlock checker, the
   * unlock dialog, the realtime unlock handler, the match profile graph and settings share it.
   */
  private Provider<QuateVelRepository> quateVelRepositoryProvider;

  /**
   * User configuration from its API, with the preferences store. A token observer updates it, and
   * the feature toggles and several graphs read its cache.
   */
  private Provider<UserConfigurationRepositoryImpl> userConfigurationRepositoryProvider;

  /**
   * Configuration status behind the feature toggles, the per-country check and the preload of
   * login toggles.
   */
  private Provider<ConfigurationRepositoryImpl> configurationRepositoryProvider;

  /**
   * The one feature check. Nearly every graph reads it, and so does the paywall offer cache time.
   */
  private Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  /**
   * Builds the MainActivity intent. The token observer, bootstrap navigator, consents, login,
   * questionnaire and registration use it to open the main screen.
   */
  private Provider<MainActivityIntentFactory> mainActivityIntentFactoryProvider;

  /**
   * Runs the start tasks on the application scope; MessengerApp receives it when injected.
   */
  private Provider<ApplicationBootstrapService> applicationBootstrapServiceProvider;

  /**
   * One Coil-backed image loader. The request creator factory, notification images and chat images
   * all go through it.
   */
  private Provider<de.bravivan.imageloading.domain.ImageLoader> imageLoaderProvider;

  private Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider;

  private Provider<AnalyticsComponent> analyticsComponentProvider;

  /**
   * Foreground state of the app, built from the Application and a main handler provider; only the
   * main view model takes it.
   */
  private Provider<AppForegroundMonitor> appForegroundMonitorProvider;

  /**
   * Rating parameters stored apart from the main preferences store. The DordeRia decision, the
   * install timestamp task, paywall visits, the rating flow step and the chat read or write them.
   */
  private Provider<RatingParamsRepository> ratingParamsRepositoryProvider;
  /**
   * DordeRia repository. The dialog decision, the dialog factory and the settings graph share this
   * instance.
   */
  private Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  /**
   * Owner location over its API. The DMA consent, subscription cancellation, compliance check and
   * login graph read it.
   */
  private Provider<OwnerLocationRepositoryImpl> ownerLocationRepositoryProvider;
  /**
   * Decides whether the DordeRia dialog is due. The lists, chat, suggestion list and personality
   * graphs share this one decision object.
   */
  private Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider;

  /**
   * Force update manager; the login graph and the main screen's navigator take it.
   */
  private Provider<ForceUpdateManager> forceUpdateManagerProvider;

  /**
   * The executor that session resets run on; see its provider below.
   */
  private Provider<ExecutorService> sessionResetExecutorProvider;

  /**
   * The lists graph, built once. The match profile, suggestion list, chat and settings graphs take
   * favourites, match-request caches and listeners from it.
   */
  private Provider<DaggerListsComponent> listsComponentProvider;

  /**
   * New incoming match requests. The realtime handler writes it, and the main view model observes
   * the count.
   */
  private Provider<de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository> newIncomingMatchRequestsAvailableRepositoryProvider;
  /**
   * Unread message count over its API. Trigger use cases load it, and the main view model observes
   * it.
   */
  private Provider<de.bravivan.messenger.unreadmessagecount.data.UnreadMessageCountRepository> unreadMessageCountRepositoryProvider;

  /**
   * Routes realtime messages to their handlers. The push service, the main view model, SyvaLio and
   * the paywall funnel's foreground callback share it.
   */
  private Provider<app.launch.NotificationMessageDispatcherImpl> notificationMessageDispatcherProvider;


  /**
   * One holder for the country chosen during sign-up, so every screen of the login flow sees the
   * same choice.
   */
  private Provider<SelectedSignUpCountryRepository> selectedSignUpCountryRepositoryProvider;

  /**
   * Event engine over the preferences store. The match profile, suggestion list, search settings,
   * settings, ZenteVan and your-choice graphs share it.
   */
  private Provider<EventEngine> eventEngineProvider;

  /**
   * Consent manager over the context. Every HasUserConsentUseCase built here wraps this instance,
   * and so do the consents fragment and the tracking consent start task.
   */
  private Provider<ConsentsManager> consentsManagerProvider;
  /**
   * Payment subscription status. The status repository, the downtime invalidation and the session
   * reset all share this one store.
   */
  private Provider<PaymentSubscriptionStatusStore> paymentSubscriptionStatusStoreProvider;

  /**
   * Status repository over that store and the subscriptions API. The bootstrap, the premium
   * realtime handler and settings read it.
   */
  private Provider<PaymentSubscriptionStatusRepository> paymentSubscriptionStatusRepositoryProvider;

  /**
   * Notification options repository. The settings screen, the push decider and the chat use this
   * one instance.
   */
  private Provider<de.bravivan.notification.domain.UserNotificationOptionsRepository> userNotificationOptionsRepositoryProvider;

  /**
   * Paywall offer cache. The paywall funnel reads it, and the session reset resets it.
   */
  private Provider<PaywallOfferRepository> paywallOfferRepositoryProvider;
  /**
   * Timestamp store for reloading the matches list, shared by the suggestion list graph and the
   * own-profile refresh use case.
   */
  private Provider<ReloadMatchesListTimestampStore> reloadMatchesListTimestampStoreProvider;

  /**
   * Own-profile graph, built once. The lifestyle and gallery edit screens, the photo upload and
   * the settings' multi-choice edit activity are injected through it.
   */
  private Provider<OwnProfileComponent> ownProfileComponentProvider;

  private Provider<PersonalityComponent> personalityComponentProvider;

  /**
   * One Play Billing client, shared by the purchases repository, the purchase service and the
   * paywall funnel.
   */
  private Provider<GooglePlayBillingClient> googlePlayBillingClientProvider;

  /**
   * Purchases repository over that client. The load, consume and post use cases of the purchase
   * service and the pending purchase completion share it.
   */
  private Provider<GooglePlayPurchasesRepository> googlePlayPurchasesRepositoryProvider;

  /**
   * Purchase service; the paywall funnel and the pending purchase completion use it.
   */
  private Provider<PurchaseService> purchaseServiceProvider;
  /**
   * Paywall funnel graph. The paywall builders handed to lists, chat, settings, search settings,
   * personality, match profile and the main screen all come from it.
   */
  private Provider<PaywallFunnelComponent> paywallFunnelComponentProvider;
  /**
   * Chat graph, built once; chatComponentBuilder returns this same graph.
   */
  private Provider<DaggerChatComponent> chatComponentProvider;
  /**
   * Match profile graph. The partner profile fragments, SyvaLio, personality and the chat's
   * not-allowed handler come from it.
   */
  private Provider<MatchProfileGraph> matchProfileGraphProvider;
  /**
   * SyvaLio graph, which injects the SyvaLio entry activity and its fragments.
   */
  private Provider<evretra.SyvaLioComponent> syvaLioComponentProvider;
  /**
   * Suggestion list graph, served as the matches list component.
   */
  private Provider<SuggestionListGraph> suggestionListGraphProvider;
  /**
   * One video call service for the call screen and for MessengerApp's teardown.
   */
  private Provider<fc0.VideoCallServiceImpl> videoCallServiceProvider;
  /**
   * Video call repository over the authorised Retrofit, shared by the call service and the video
   * call login service.
   */
  private Provider<callrepository.VideoCallRepositoryImpl> videoCallRepositoryProvider;
  private Provider<rtm.RtmClient> rtmClientProvider;

  /**
   * initialize must run after applicationModule is set, because its first two assignments read the
   * module directly.
   */
  private DaggerApplicationScopeComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize();
  }

  /**
   * The only way to create the component; Builder.build requires an ApplicationModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns providers and calls no get(), so a lambda may read a provider assigned further
   * down. Each field is read when the lambda first runs, after initialize has finished. A get()
   * placed here before the matching assignment would meet a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.applicationProvider = InstanceFactory.create(applicationModule.provideApplication());
    this.contextProvider = InstanceFactory.create(applicationModule.provideContext());
    this.jsonProvider = DoubleCheck.provider(() -> JsonProvider.Companion.createJson());
    this.timeProvider = DoubleCheck.provider(SystemTimeProvider::new);
    this.paletteProvider = DoubleCheck.provider(DefaultPaletteProvider::new);
    // The RTC engine is a device's native engine and the signaling service needs the vendor's servers:
    // here the stand-ins of stubs/ run the calls.
    this.videoCallRepositoryProvider = DoubleCheck.provider(() -> new callrepository.VideoCallRepositoryImpl(
        retrofitProvider.get().create(de.bravivan.videocall.data.remote.VideoCallApi.class)));
    // One RTM client, shared by the callee status query and the video call login service.
    this.rtmClientProvider = DoubleCheck.provider(stubs.videocall.StandInRtmClient::new);
    // The callee online check combines the channel information from the video call repository with
    // the RTM status. applicationCoroutineScopeProvider is assigned only on the next line, which
    // works because the lambda reads it when the service is first requested.
    this.videoCallServiceProvider = DoubleCheck.provider(() -> new fc0.VideoCallServiceImpl(
        contextProvider.get(), stubs.videocall.StandInCallEngine.Companion.getFACTORY(),
        de.bravivan.videocall.domain.usecase.QueryCalleeOnlineStatusUseCase_Factory.newInstance(
            de.bravivan.videocall.domain.usecase.GetRtcChannelInformationUseCase_Factory.newInstance(videoCallRepositoryProvider.get()),
            de.bravivan.videocall.domain.usecase.QueryCalleeRtmStatusUseCase_Factory.newInstance(rtmClientProvider.get())),
        applicationCoroutineScopeProvider.get()));
    // The module is asked for the scope once, and every later get() returns that scope.
    this.applicationCoroutineScopeProvider = DoubleCheck.provider(applicationModule::provideApplicationCoroutineScope);
    this.buildConfigWrapperProvider = DoubleCheck.provider(() -> new PackageBuildConfigWrapper(contextProvider.get()));
    // DebugConfigFactory picks the crash logger from the build config, with Crashlytics and a
    // debug toggle check as suppliers. The toggle check is a supplier, not an object built here,
    // because its debug toggle repository needs the preferences store, which itself needs this
    // crash logger.
    this.crashLoggerProvider = DoubleCheck.provider(() -> DebugConfigFactory.provideDebugConfig(
        new CrashManagerFactory(),
        buildConfigWrapperProvider.get(),
        () -> new CrashlyticsCrashManager(FirebaseCrashlytics.getInstance()),
        () -> new IsDebugToggleEnabledUseCaseImpl(new GetCurrentDebugToggleValueUseCase(debugToggleRepositoryProvider.get()))));
    // Built by the module from the context, Json and crash logger, so getting the store first
    // builds the crash logger.
    this.preferencesStoreProvider = DoubleCheck.provider(() -> applicationModule.providePreferencesStore(contextProvider.get(), jsonProvider.get(), crashLoggerProvider.get()));
    this.debugToggleRepositoryProvider = DoubleCheck.provider(() -> new DebugToggleRepositoryImpl(preferencesStoreProvider.get()));
    this.baseUrlProvider = DoubleCheck.provider(BaseUrlProvider::new);
    // Takes the content resolver from the application context.
    this.androidIdProvider = DoubleCheck.provider(() -> new AndroidIdProvider(contextProvider.get().getContentResolver()));
    this.clientVersionConfigProvider = DoubleCheck.provider(() -> new BuildClientVersionConfig(buildConfigWrapperProvider.get()));
    // Each run of the invalidation supplier builds a new use case over a one-element set holding
    // the payment subscription status store. The handler is built from a new intent provider and
    // intent utils.
    this.downtimeAlertManagerProvider = DoubleCheck.provider(() -> new DowntimeAlertManager(
        new DowntimeAlertHandler(new intent.IntentProvider(), new intent.IntentUtils()),
        () -> new InvalidateUserStateUseCase(new LinkedHashSet<Resettable>(java.util.Collections.singleton(paymentSubscriptionStatusStoreProvider.get()))),
        contextProvider.get()));
    this.callbackInvocationStrategyProvider = DoubleCheck.provider(() -> new DowntimeInterceptingCall(
        downtimeAlertManagerProvider.get(), new DowntimeTypeMapper(jsonProvider.get()), new MainHandlerProvider()));
    // Built on the fraud SDK's singleton manager, a new listener and the shared dispatcher
    // provider.
    this.fraudCheckerImplProvider = DoubleCheck.provider(() -> new FraudCheckerImpl(contextProvider.get(), FraudForceManager.INSTANCE, new FraudListenerImpl(), DispatcherProvider.INSTANCE));
    this.oAuthStorageProvider = DoubleCheck.provider(() -> applicationModule.provideOAuthStorage(contextProvider.get(), jsonProvider.get(), timeProvider.get()));
    // A new AuthRetrofitModule and OkHttp builder serve only this one client. Its basic auth
    // header is built from Base64, client version and device id. The base URL, error wrapping,
    // call strategy and Json are shared with the other Retrofit instances.
    this.basicAuthRetrofitProvider = DoubleCheck.provider(() -> {
      AuthRetrofitModule module = new AuthRetrofitModule();
      return module.provideUtf8JsonRetrofit(
          module.provideBasicAuthOkHttpClient(
              new BasicAuthInterceptor(new BasicAuthHeaderBuilder(new Base64Wrapper(), clientVersionConfigProvider.get(), androidIdProvider.get())),
              new OkHttpClient.Builder()),
          baseUrlProvider.get(),
          UseCaseFactory.wrap(crashLoggerProvider.get()),
          callbackInvocationStrategyProvider.get(),
          jsonProvider.get());
    });
    this.deviceVerificationBlockedRepositoryProvider = DoubleCheck.provider(() ->
        new de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepositoryImpl(applicationCoroutineScopeProvider.get()));
    // The remote source requests tokens over the basic-auth Retrofit. It adds a Cloudflare header
    // built from the clock, device id and an HMAC signer, and consults the fraud checker. The
    // ReentrantLock is created once, with this single repository, and only it holds it.
    this.oAuthTokenRepository2Provider = DoubleCheck.provider(() -> new OAuthTokenRepository2(
        oAuthStorageProvider.get(),
        androidIdProvider.get(),
        clientVersionConfigProvider.get(),
        new Base64Wrapper(),
        new OAuthTokenRemoteDataSource(
            basicAuthRetrofitProvider.get().create(OAuthApi.class),
            new CloudFlareAuthHeaderFactory(timeProvider.get(), androidIdProvider.get(), new HmacSigner(new Base64Wrapper(), new MacProvider())),
            androidIdProvider.get(),
            fraudCheckerImplProvider.get()),
        new LoginResultMapper(new OAuthResponseToTokenMapper()),
        new OAuthResponseToTokenMapper(),
        new ReentrantLock(),
        applicationCoroutineScopeProvider.get()));
    this.oAuthAuthenticatorProvider = DoubleCheck.provider(() -> new OAuthAuthenticator(oAuthTokenRepository2Provider.get()));
    // Remote only: a source over the authorised Retrofit with a response mapper.
    this.ownerLocationRepositoryProvider = DoubleCheck.provider(() -> new OwnerLocationRepositoryImpl(new OwnerLocationRemoteDataSource(
        retrofitProvider.get().create(OwnerLocationApi.class), new ResponseToOwnerLocationMapper())));
    this.getTokenUseCaseProvider = DoubleCheck.provider(() -> new GetTokenUseCaseImpl(oAuthTokenRepository2Provider.get()));
    // The access token is read through a new GetAccessTokenUseCaseImpl over the shared token use
    // case.
    this.authHeaderBuilderProvider = DoubleCheck.provider(() -> new AuthHeaderBuilder(new GetAccessTokenUseCaseImpl(getTokenUseCaseProvider.get())));
    // The authorised client gets the re-authenticator and the header interceptor, both over the
    // same header builder. The re-authenticator also takes the OAuth authenticator and a
    // skip-logout check over a new flag repository. The RetrofitModule instance lives only while
    // this one Retrofit is built.
    this.retrofitProvider = DoubleCheck.provider(() -> {
      RetrofitModule module = new RetrofitModule();
      return module.provideJsonRetrofit(
          baseUrlProvider.get(),
          callbackInvocationStrategyProvider.get(),
          jsonProvider.get(),
          UseCaseFactory.wrap(crashLoggerProvider.get()),
          module.provideAuthorizedOkHttpClient(
              new TokenReAuthenticator(authHeaderBuilderProvider.get(), oAuthAuthenticatorProvider.get(), new ShouldSkipLogoutUseCaseImpl(new SkipLogoutFlagRepositoryImpl())),
              new AuthHeaderInterceptor(authHeaderBuilderProvider.get()),
              new OkHttpClient.Builder()));
    });
    // Same base URL, call strategy, Json and error wrapping as the authorised Retrofit. The client
    // is built straight from a new OkHttp builder, so no auth header is ever added.
    this.networkRetrofitProvider = DoubleCheck.provider(() -> new RetrofitModule().provideJsonRetrofit(
        baseUrlProvider.get(),
        callbackInvocationStrategyProvider.get(),
        jsonProvider.get(),
        UseCaseFactory.wrap(crashLoggerProvider.get()),
        new OkHttpClient.Builder().build()));
    // Built on the first request and holding exactly one tracker, the DWH one. The set is a
    // LinkedHashSet, so iterating it yields that tracker first.
    this.trackersProvider = DoubleCheck.provider(() -> {
      // The module opens the DWH database only when the set is first built.
      DwhTrackingEventsDatabase database = applicationModule.provideDwhTrackingEventsDatabase(contextProvider.get());
      Set<tracking.Tracker> trackers = new LinkedHashSet<>();
      // The DWH tracker's repository has a local source over the database's event DAO and a remote
      // source over the unauthenticated Retrofit. It also gets a new empty set, a mapper with a
      // random UUID provider, and the shared palette and crash logger.
      trackers.add(DwhTrackingModule.INSTANCE.createTracker(
          new DwhTrackingRepository(
              new DwhTrackingEventLocalDataSource(database.getTrackingEventDao(), crashLoggerProvider.get()),
              new DwhTrackingRemoteDataSource(new tracking2.DwhTrackingModule().provideDwhTrackingApi(networkRetrofitProvider.get()))),
          new LinkedHashSet<>(),
          new DwhTrackingEventMapper(new RandomUuidProvider()),
          paletteProvider.get(),
          crashLoggerProvider.get()));
      return trackers;
    });
    // Event tracking and the composite tracking service both wrap the same tracker set.
    this.trackEventUseCaseProvider = DoubleCheck.provider(() -> new TrackEventUseCaseImpl(trackersProvider.get()));
    this.trackingServiceProvider = DoubleCheck.provider(() -> new CompositeTrackingService(trackersProvider.get()));
    // One mapper serves both sources. The remote source uses the unauthenticated Retrofit, so no
    // token is needed. The local source caches in the preferences store on the application scope.
    this.translationRepositoryProvider = DoubleCheck.provider(() -> {
      TranslationsDataMapper mapper = new TranslationsDataMapper();
      return new TranslationRepositoryImpl(
          new TranslationsRemoteDataSource(networkRetrofitProvider.get().create(TranslationApi.class), mapper),
          new TranslationsLocalDataSource(preferencesStoreProvider.get(), mapper, applicationCoroutineScopeProvider.get(), paletteProvider.get()));
    });
    // This repository owns a new local source. The remote source maps similarity values, and the
    // lifestyle mapper combines element and value key mappers. Work runs on the application scope.
    this.profileElementValuesRepositoryProvider = DoubleCheck.provider(() -> new ProfileElementValuesRepositoryImpl(
        new ProfileElementValuesLocalDataSourceImpl(),
        new ProfileElementValuesRemoteDataSourceImpl(
            retrofitProvider.get().create(ProfileElementValuesApi.class),
            new SimilarityElementValuesMapper(new SimilarityValueResponseMapper())),
        new LifestyleCategoryMapper(new SimilarityElementKeyMapper(), new SimilarityValueKeyMapper()),
        applicationCoroutineScopeProvider.get()));
    this.myUserRepositoryProvider = DoubleCheck.provider(() -> new MyUserRepositoryImpl(retrofitProvider.get().create(MyUserApi.class)));
    this.galbeRexRepositoryProvider = DoubleCheck.provider(() -> new GalbeRexRepositoryImpl(
        new GalbeRexRemoteDataSource(retrofitProvider.get().create(GalbeRexApi.class)),
        new GalbeRexLocalDataSource(preferencesStoreProvider.get(), new GalbeRexToLocalKeyMapper())));
    this.searchOptionsRepositoryProvider = DoubleCheck.provider(() -> new SearchOptionsRepositoryImpl(
        new SearchOptionsRemoteDataSource(retrofitProvider.get().create(SearchOptionsApi.class))));
    this.baseSettingsRepositoryProvider = DoubleCheck.provider(() -> new de.bravivan.user.settings.data.BaseSettingsRepositoryImpl(
        new settings.remote.SettingsRemoteDataSourceImpl(retrofitProvider.get().create(de.bravivan.user.settings.data.remote.BaseSettingsApi.class)),
        new de.bravivan.user.settings.data.remote.model.SettingsResponseToSettingsMapper()));
    // User credits are read through their own use case, repository and data source, all built here
    // for this single repository.
    this.quateVelRepositoryProvider = DoubleCheck.provider(() -> new QuateVelRepositoryImpl(
        new GetUserCreditsUseCaseImpl(new UserConsumablesRepositoryImpl(
            new UserConsumableDataSourceImpl(retrofitProvider.get().create(UserConsumablesApi.class), new UserConsumablesResponseMapper()))),
        new QuateVelRemoteDataSource(retrofitProvider.get().create(QuateVelApi.class))));
    // Built from the translation repository, the crash logger and the application's resources.
    this.translatorProvider = DoubleCheck.provider(() -> new TranslatorImpl(translationRepositoryProvider.get(), crashLoggerProvider.get(), contextProvider.get().getResources()));
    this.userConfigurationRepositoryProvider = DoubleCheck.provider(() -> new UserConfigurationRepositoryImpl(retrofitProvider.get().create(UserConfigurationApi.class), preferencesStoreProvider.get()));
    // The configuration API is created from the authorised Retrofit. The local source is new and
    // owned by this one repository.
    this.configurationRepositoryProvider = DoubleCheck.provider(() -> new ConfigurationRepositoryImpl(
        new RemoteConfigurationDataSourceImpl(new RetrofitConfigurationApiProvider().createConfigurationApi(retrofitProvider.get()), new ConfigurationStatusResponseMapper()),
        new InMemoryConfigurationLocalDataSource()));
    // A feature's value combines a debug toggle value, a feature toggle value and a session
    // repository. The toggle value draws on debug toggles, cached user configuration, build config
    // and cached configuration status. The session repository's in-memory cache belongs to this
    // single instance, so every caller shares it.
    this.isFeatureEnabledUseCaseProvider = DoubleCheck.provider(() -> new IsFeatureEnabledUseCaseImpl(
        new GetCurrentDebugToggleValueUseCase(debugToggleRepositoryProvider.get()),
        new GetCurrentFeatureToggleValueUseCase(
            debugToggleRepositoryProvider.get(),
            new GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepositoryProvider.get()),
            buildConfigWrapperProvider.get(),
            new GetConfigurationStatusFromCacheUseCase(configurationRepositoryProvider.get())),
        new ToggleSessionRepositoryImpl(new InMemoryToggleSessionCache())));
    this.mainActivityIntentFactoryProvider = DoubleCheck.provider(MainActivityIntentFactoryImpl::new);
    // The ordered list starts with crash reporting and then the token observer task, followed by
    // the unordered set. All tasks are built when the service is first requested, which happens
    // when MessengerApp is injected.
    this.applicationBootstrapServiceProvider = DoubleCheck.provider(() -> new ApplicationBootstrapService(
        applicationCoroutineScopeProvider.get(),
        new StartupTaskList(crashReportingInitTask(), tokenObserverInitTask(), unorderedStartupTasks())));
    // One Coil ImageLoader for the app. The supplier makes a new ImageRequest.Builder each time it
    // is called, so no two calls share a builder.
    this.imageLoaderProvider = DoubleCheck.provider(() -> new CoilImageLoader(
        new coil.ImageLoader.Builder(contextProvider.get()).build(),
        () -> new coil.request.ImageRequest.Builder(contextProvider.get()),
        new CoilDisposableContainer(),
        new CacheKeyBuilder(crashLoggerProvider.get())));
    // Wraps that same loader, with a cache key config factory.
    this.imageRequestCreatorFactoryProvider = DoubleCheck.provider(() -> new ImageRequestCreatorFactory(
        imageLoaderProvider.get(), new CacheKeyConfigFactory()));
    this.analyticsComponentProvider = DoubleCheck.provider(AnalyticsComponentImpl::new);
    // Takes the Application and a new main handler provider.
    this.appForegroundMonitorProvider = DoubleCheck.provider(() -> new AppForegroundMonitor(applicationProvider.get(), new MainHandlerProvider()));
    // Rating params are stored as JSON in the private app_rating shared preferences file, apart
    // from the main preferences store.
    this.ratingParamsRepositoryProvider = DoubleCheck.provider(() -> new RatingParamsRepositoryImpl(new RatingParamsLocalDataSource(
        new JsonPreferencesStore(
            new KotlinXJsonSerializer(jsonProvider.get()),
            new SharedPreferencesManager(contextProvider.get().getSharedPreferences("app_rating", Context.MODE_PRIVATE))),
        new RatingParamsMapper())));
    // The in-app rating layer: due when the rating conditions hold and the server says so.
    this.dordeRiaRepositoryProvider = DoubleCheck.provider(() -> new DordeRiaRepositoryImpl(
        new UcRatingRemoteDataSource(new DordeRiaApiModule().provideDordeRiaApi(retrofitProvider.get())),
        new RatingRequestStore(getUserChiffreUseCase(), preferencesStoreProvider.get()), timeProvider.get()));
    // The decision reads rating params and a strategy. The strategy combines a show check over the
    // DordeRia repository with two conditions, a four-day installation period and an app-rating
    // time gap. Each condition gets its own debug toggle check over the shared debug repository.
    this.shouldDisplayDordeRiaDialogUseCaseProvider = DoubleCheck.provider(() -> new ShouldDisplayDordeRiaDialogUseCaseImpl(
        ratingParamsRepositoryProvider.get(),
        new DordeRiaStrategy(new GetShowDordeRiaUseCase(dordeRiaRepositoryProvider.get()), new DordeRiaConditionModule().provideDialgConditionStrategies(
            new FourDaysInstallationPeriodConditionStrategy(timeProvider.get(), new IsDebugToggleEnabledUseCaseImpl(new GetCurrentDebugToggleValueUseCase(debugToggleRepositoryProvider.get()))),
            new AppRatingTimeGapConditionStrategy(timeProvider.get(), new IsDebugToggleEnabledUseCaseImpl(new GetCurrentDebugToggleValueUseCase(debugToggleRepositoryProvider.get())))))));
    // The update check combines supported versions with an AppVersionChecker over build config and
    // build info. The versions come from a local source and a remote source on the unauthenticated
    // Retrofit. UpdateActivity is the screen the config names.
    this.forceUpdateManagerProvider = DoubleCheck.provider(() -> ForceUpdateFactory.newInstance(
        new ForceUpdateConfig(UpdateActivity.class),
        new IsAppVersionNotSupportedUseCase(
            new SupportedAppVersionsRepositoryImpl(
                new AppVersionLocalDataSource(),
                new SupportedAppVersionsRemoteDataSource(networkRetrofitProvider.get().create(SupportedAppVersionsApi.class))),
            new AppVersionChecker(buildConfigWrapperProvider.get(), new BuildInfo()))));
    // Executors.newSingleThreadExecutor runs one task at a time in submission order. With two
    // resets submitted, the second starts only after the first ends.
    this.sessionResetExecutorProvider = DoubleCheck.provider(Executors::newSingleThreadExecutor);
    // Built over the application context.
    this.consentsManagerProvider = DoubleCheck.provider(() -> new ConsentsManager(contextProvider.get()));
    // SelectedSignUpCountryHolder implements the repository, and this one holder serves the whole
    // app.
    this.selectedSignUpCountryRepositoryProvider = DoubleCheck.provider(SelectedSignUpCountryHolder::new);
    // Stored events go through a local source over the preferences store. The resources and clock
    // come from the graph, and a new EventEngineModule is used only while building.
    this.eventEngineProvider = DoubleCheck.provider(() -> {
      EventEngineModule module = new EventEngineModule();
      return new EventEngineImpl(
          contextProvider.get().getResources(),
          timeProvider.get(),
          module.provideEventRepository(module.provideLocalDataSource(preferencesStoreProvider.get())));
    });
    // The lists graph gets a dependency holder that reads this graph's providers on demand.
    this.listsComponentProvider = DoubleCheck.provider(() -> DaggerListsComponent.create(new ListsDependenciesImpl(applicationScopeComponent)));
    // Created with no arguments; the status repository, downtime invalidation and session reset
    // share it.
    this.paymentSubscriptionStatusStoreProvider = DoubleCheck.provider(PaymentSubscriptionStatusStore::new);
    // One module object serves both the repository factory and the API factory.
    notification.settings2.NotificationOptionsModule notificationOptionsModule = new notification.settings2.NotificationOptionsModule();
    // The API is created inside the supplier, from the authorised Retrofit, only when the
    // repository is first built.
    this.userNotificationOptionsRepositoryProvider = DoubleCheck.provider(notification.settings2.NotificationOptionsRepositoryFactory.create(notificationOptionsModule,
        () -> new notification.options.remote.UserNotificationOptionsRemoteDataSource(
            notification.settings2.NotificationOptionsApiFactory.create(notificationOptionsModule, retrofitProvider).get(),
            new notification.options.mapper.ModelToRequestMapper(), new notification.options.mapper.ResponseToModelMapper())));
    // Takes the shared store and a remote source over the authorised Retrofit.
    this.paymentSubscriptionStatusRepositoryProvider = DoubleCheck.provider(() -> new PaymentSubscriptionStatusRepositoryImpl(
        paymentSubscriptionStatusStoreProvider.get(),
        new PaymentSubscriptionStatusRemoteDataSource(new PaymentSubscriptionStatusMapper(), retrofitProvider.get().create(PaymentSubscriptionsApi.class))));
    // The offer cache's lifetime comes from PaywallOfferCacheTimeProvider, which reads the shared
    // feature check; the cache reads the shared clock.
    this.paywallOfferRepositoryProvider = DoubleCheck.provider(() -> new PaywallOfferRepositoryImpl(
        new PaywallOfferLocalDataSource(timeProvider.get(), new PaywallOfferCacheTimeProvider(isFeatureEnabledUseCaseProvider.get()))));
    this.reloadMatchesListTimestampStoreProvider = DoubleCheck.provider(ReloadMatchesListTimestampStore::new);
    // The own-profile graph gets a dependency holder that reads this graph's providers on demand.
    this.ownProfileComponentProvider = DoubleCheck.provider(() -> new OwnProfileComponent(new OwnProfileDependenciesImpl(applicationScopeComponent)));
    // The communication rights per partner: one store that the profile, the chat and the lists read and write.
    this.jalmeZaMapperProvider = DoubleCheck.provider(() -> new communication.rights.JalmeZaDomainMapper(
        new communication.rights.FreeTextMitigationMapperImpl(crashLoggerProvider.get()),
        new de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl(),
        new communication.rights.FavoriteRightStatusMapper(), new communication.rights.IceBreakerRightStatusMapper(),
        new communication.rights.PictureReleaseRightStatusMapper()));
    // The repository's remote source shares the one JalmeZa mapper with the lists, chat and
    // profile graphs.
    this.jalmeZaRepositoryProvider = DoubleCheck.provider(() -> new communication.rights.JalmeZaRepositoryImpl(
        new communication.rights.remote.JalmeZaRemoteDataSourceImpl(
            retrofitProvider.get().create(de.bravivan.communication.rights.data.remote.JalmeZaApi.class), jalmeZaMapperProvider.get())));
    // Getting SyvaLio builds the notification dispatcher and the match profile graph. It takes
    // that graph's view model and navigator factories and its events and actions repositories,
    // plus tracking from PendingBindings.
    this.syvaLioComponentProvider = DoubleCheck.provider(() -> new evretra.SyvaLioComponent(contextProvider.get(), retrofitProvider.get(),
        translatorProvider.get(), trackEventUseCaseProvider.get(), PendingBindings.INSTANCE.trackingInstanceManager(), hasUserConsentUseCase(),
        notificationMessageDispatcherProvider.get(), fraudCheckerImplProvider.get(), matchProfileGraphProvider.get().getViewModelFactory(),
        matchProfileGraphProvider.get().getNavigatorFactory(),
        new de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCaseImpl(matchProfileGraphProvider.get().getMatchProfileEventsRepository()),
        new de.bravivan.matchprofile.domain.usecase.PostMatchProfileActionUseCaseImpl(matchProfileGraphProvider.get().getMatchProfileActionsRepository())));
    // Parts of the lists, paywall funnel and chat graphs are passed as suppliers, so those graphs
    // are built only when the match profile graph calls them. The chat graph in turn reads this
    // graph's not-allowed reason handler.
    this.matchProfileGraphProvider = DoubleCheck.provider(() -> new MatchProfileGraph(contextProvider.get(), retrofitProvider.get(),
        translatorProvider.get(), paletteProvider.get(), trackEventUseCaseProvider.get(), eventEngineProvider.get(),
        preferencesStoreProvider.get(), crashLoggerProvider.get(), myUserRepositoryProvider.get(), quateVelRepositoryProvider.get(),
        isFeatureEnabledUseCaseProvider.get(), profileElementValuesRepositoryProvider.get(), getTokenUseCaseProvider.get(),
        new GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepositoryProvider.get()), applicationCoroutineScopeProvider.get(),
        () -> listsComponentProvider.get().addFavoriteUseCase(), () -> listsComponentProvider.get().removeFavoriteUseCase(),
        () -> paywallFunnelComponentProvider.get().getPaywallBuilder(), soldaFenIntentFactory(), new DordeRiaLayerDisplay(),
        () -> chatComponentProvider.get().messageSentListener(), jalmeZaMapperProvider.get(), jalmeZaRepositoryProvider.get(),
        () -> paywallFunnelComponentProvider.get().getGetPaywallOfferUseCase(),
        () -> chatComponentProvider.get().shouldDisplayRatingDialogUseCase()));
    // Like the match profile graph, it takes lists, paywall and chat parts and the match profile's
    // not-allowed handler as suppliers. It shares the DordeRia decision and the reload timestamp
    // store.
    this.suggestionListGraphProvider = DoubleCheck.provider(() -> new SuggestionListGraph(contextProvider.get(), retrofitProvider.get(),
        translatorProvider.get(), paletteProvider.get(), timeProvider.get(), trackEventUseCaseProvider.get(), trackingServiceProvider.get(),
        eventEngineProvider.get(), preferencesStoreProvider.get(), applicationCoroutineScopeProvider.get(), buildConfigWrapperProvider.get(),
        myUserRepositoryProvider.get(), userConfigurationRepositoryProvider.get(), galbeRexRepositoryProvider.get(), isFeatureEnabledUseCaseProvider.get(),
        profileElementValuesRepositoryProvider.get(), getTokenUseCaseProvider.get(), jalmeZaMapperProvider.get(), jalmeZaRepositoryProvider.get(),
        reloadMatchesListTimestampStoreProvider.get(), shouldDisplayDordeRiaDialogUseCaseProvider.get(),
        () -> listsComponentProvider.get().changeFavoriteStateRepository(), () -> listsComponentProvider.get().addFavoriteUseCase(),
        () -> listsComponentProvider.get().removeFavoriteUseCase(), () -> paywallFunnelComponentProvider.get().getGetPaywallOfferUseCase(),
        () -> paywallFunnelComponentProvider.get().getPaywallBuilder(), () -> chatComponentProvider.get().messageSentListener(),
        () -> chatComponentProvider.get().shouldDisplayRatingDialogUseCase(), () -> matchProfileGraphProvider.get().getNotAllowedReasonHandler(),
        soldaFenIntentFactory(), new app.guidance.factory.IncompleteProfileLayerFragmentFactory()));
    // Getting the personality graph builds the paywall funnel and match profile graphs, because
    // their paywall builder and partner-profile use case are read directly. The placeholder
    // drawable is supplied as a resource id.
    this.personalityComponentProvider = DoubleCheck.provider(() -> DaggerPersonalityComponent.create(new DaggerPersonalityComponent.Dependencies(
        retrofitProvider.get(), getUserChiffreUseCase(), () -> common.R.drawable.img_profile_placeholder, trackingServiceProvider.get(),
        trackEventUseCaseProvider.get(), translatorProvider.get(), paywallFunnelComponentProvider.get().getPaywallBuilder(),
        matchProfileGraphProvider.get().loadPartnerProfileUseCase(), shouldDisplayDordeRiaDialogUseCaseProvider.get(),
        fraudCheckerImplProvider.get(), new BundleProvider(), new ToastFactory(translatorProvider.get()), new DordeRiaLayerDisplay())));
    // Play Billing as served: under Robolectric it finds no store, so nothing counts as bought.
    this.googlePlayBillingClientProvider = DoubleCheck.provider(() -> new GooglePlayBillingClient(
        new BillingFlowCreator(BillingFlowParams.newBuilder(), BillingFlowParams.ProductDetailsParams.newBuilder(), getUserChiffreUseCase()),
        applicationCoroutineScopeProvider.get(),
        new BillingParamsCreator(crashLoggerProvider.get(), QueryProductDetailsParams.newBuilder(), QueryProductDetailsParams.Product.newBuilder()),
        paletteProvider.get(),
        BillingClient.newBuilder(contextProvider.get())));
    // The repository runs on the application scope with the shared billing client, mappers, and a
    // post-purchase remote source over the authorised Retrofit.
    this.googlePlayPurchasesRepositoryProvider = DoubleCheck.provider(() -> new GooglePlayPurchasesRepository(
        applicationCoroutineScopeProvider.get(),
        googlePlayBillingClientProvider.get(),
        new GooglePurchaseMapper(),
        new BillingResponseCodeToBillingErrorTypeMapper(),
        new GooglePlayPostPurchaseRemoteDataSource(retrofitProvider.get().create(GooglePlayPurchaseApi.class))));
    // The load, consume and post use cases all share one purchases repository. The products
    // repository reads through the same billing client, and event ids come from resources.
    this.purchaseServiceProvider = DoubleCheck.provider(() -> new GooglePlayPurchaseService(
        new app.tracking.adjust.AdjustEventIdProviderImpl(new draratia.ResourceAccessor(contextProvider.get().getResources())),
        googlePlayBillingClientProvider.get(),
        new GooglePlayProductsRepository(
            new RemoteProductsDataSource(googlePlayBillingClientProvider.get()),
            new ProductsLocalDataSource(),
            new RemoteResultMapper(new BillingResponseCodeToBillingErrorTypeMapper())),
        new PurchaseDataMapper(),
        new GooglePurchaseMapper(),
        new ProductPriceMapper(),
        new BillingResponseCodeToBillingErrorTypeMapper(),
        new LoadPurchasesUseCase(googlePlayPurchasesRepositoryProvider.get()),
        new ConsumePurchaseUseCase(googlePlayPurchasesRepositoryProvider.get()),
        new PostSubscriptionPurchaseUseCase(googlePlayPurchasesRepositoryProvider.get()),
        trackEventUseCaseProvider.get()));
    // The chat graph gets a dependency holder that reads this graph's providers on demand.
    this.chatComponentProvider = DoubleCheck.provider(() -> new DaggerChatComponent(new ChatDependenciesImpl(applicationScopeComponent)));
    // Created with no arguments; the realtime handler and the main view model share it.
    this.newIncomingMatchRequestsAvailableRepositoryProvider = DoubleCheck.provider(de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository::new);
    // The API is created from the authorised Retrofit.
    this.unreadMessageCountRepositoryProvider = DoubleCheck.provider(() -> new de.bravivan.messenger.unreadmessagecount.data.UnreadMessageCountRepository(
        new unreadmessagecount.api.UnreadMessageCountApiFactory().createApi(retrofitProvider.get())));
    // Handlers for premium status, unlocks, new messages and new match requests. The new-message
    // handler takes the chat list refresh and a new unread count trigger, so getting the
    // dispatcher builds the chat graph.
    this.notificationMessageDispatcherProvider = DoubleCheck.provider(() -> {
      app.launch.NewMessageRealtimeHandler newMessageHandler = new app.launch.NewMessageRealtimeHandler(
          chatComponentProvider.get().getRequestChatListRefreshUseCase(), triggerLoadUnreadMessageCountUseCase());
      return new app.launch.NotificationMessageDispatcherImpl(
          applicationCoroutineScopeProvider.get(),
          new app.launch.UserBecamePremiumRealtimeHandler(new LoadPaymentSubscriptionStatusUseCaseImpl(paymentSubscriptionStatusRepositoryProvider.get())),
          new app.launch.MatchUnlocksRealtimeHandler(new LoadProfileUnlocksUseCaseImpl(quateVelRepositoryProvider.get())),
          newMessageHandler,
          new app.launch.NewIxnoTroRealtimeHandler(newIncomingMatchRequestsAvailableRepositoryProvider.get()),
          newMessageHandler);
    });
    // The foreground callback forwards to the notification dispatcher, and the token supplier
    // reads the current token on each call. The billing repository comes from PendingBindings.
    this.paywallFunnelComponentProvider = DoubleCheck.provider(() -> new PaywallFunnelComponent(new PaywallFunnelComponent.Dependencies(
        contextProvider.get(), retrofitProvider.get(), crashLoggerProvider.get(), trackEventUseCaseProvider.get(), trackPushNotificationUseCase(),
        isFeatureEnabledUseCaseProvider.get(), getUserChiffreUseCase(), oAuthAuthenticatorProvider.get(), () -> getTokenUseCaseProvider.get().invoke(),
        paywallOfferRepositoryProvider.get(), googlePlayBillingClientProvider.get(), purchaseServiceProvider.get(), fraudCheckerImplProvider.get(),
        PendingBindings.INSTANCE.googlePlayBillingRepository(), isForeground -> notificationMessageDispatcherProvider.get().setForeground(isForeground),
        new StoreVisitPaywallEventUseCaseImpl(ratingParamsRepositoryProvider.get()), translatorProvider.get())));
  }

  /**
   * Built anew on each call, with a toast factory over the translator. Only the settings
   * dependency holders use it.
   */
  private app.clipboard.ClipboardEventHandler clipboardEventHandler() {
    providers.ClipboardProvider clipboard = new providers.ClipboardProvider();
    Context context = contextProvider.get();
    return new app.clipboard.ClipboardEventHandler(clipboard.provideClipboardPresenter(
        context, clipboard.provideClipboardManager(context), new ToastFactory(translatorProvider.get())));
  }

  /** The app rating flow's dialogs, over the rating params the conditions read. */
  @Override public de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase() {
    // Returns a new trigger on each call, over the application scope and the shared unread count
    // repository.
    return triggerLoadUnreadMessageCountUseCase();
  }

  @Override public MyUserRepository myUserRepository() {
    return myUserRepositoryProvider.get();
  }

  /**
   * A new rating flow step on each call. Premium membership is read through the shared token use
   * case.
   */
  @Override public app.rating.wiring.RatingFlowStep ratingFlowStep() {
    return new app.rating.wiring.RatingFlowStepImpl(contextProvider.get(), translatorProvider.get(), trackEventUseCaseProvider.get(),
        new IsUserPremiumMemberUseCaseImpl(getTokenUseCaseProvider.get()), ratingParamsRepositoryProvider.get(), timeProvider.get(),
        applicationCoroutineScopeProvider.get());
  }

  /**
   * Each call creates a new Play review manager from the context; the DordeRia repository is the
   * shared one.
   */
  @Override public DordeRiaDialogSubcomponent.Factory dordeRiaDialogSubcomponentFactory() {
    return new DordeRiaDialogSubcomponentImpl.Factory(dordeRiaRepositoryProvider.get(),
        new ReviewManagerWrapper(ReviewManagerFactory.create(contextProvider.get())));
  }

  /**
   * A new use case on each call, reading the chiffre through the shared token use case.
   */
  private GetUserChiffreUseCase getUserChiffreUseCase() {
    return new GetUserChiffreUseCaseImpl(getTokenUseCaseProvider.get());
  }

  private CrashReportingInitTask crashReportingInitTask() {
    // Takes the shared crash logger and a new chiffre use case.
    return new CrashReportingInitTask(crashLoggerProvider.get(), getUserChiffreUseCase());
  }

  private TokenObserverInitTask tokenObserverInitTask() {
    // Three observers, kept in insertion order: the crash logger's user identifier, the token
    // change observer with the main intent factory, and the user configuration updater. The task
    // adds them to the token repository.
    Set<OAuthTokenObserver> observers = new LinkedHashSet<>();
    observers.add(new CrashUserIdentifierObserver(crashLoggerProvider.get()));
    observers.add(new OAuthTokenChangeObserver(contextProvider.get(), mainActivityIntentFactoryProvider.get()));
    observers.add(UserConfigurationUpdater_Factory.newInstance(new de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCaseImpl(userConfigurationRepositoryProvider.get())));
    return new TokenObserverInitTask(new AddTokenObserverUseCaseImpl(oAuthTokenRepository2Provider.get()), observers);
  }

  /**
   * The start tasks that run in no fixed order after the ordered ones.
   */
  private Set<StartupTask> unorderedStartupTasks() {
    // A LinkedHashSet keeps insertion order: device id, fraud detection, tracking consent, first
    // open, then install timestamp.
    Set<StartupTask> tasks = new LinkedHashSet<>();
    // Assigns the marketing push device id from the Android id.
    tasks.add(new DeviceIdInitTask(
        new AssignMarketingPushDeviceIdUseCaseImpl(new MarketingPushRepositoryImpl(androidIdProvider.get())),
        new MelvarelActivityLauncher()));
    tasks.add(new FraudDetectionInitTask(fraudCheckerImplProvider.get()));
    // Reads the consent manager and tracking preferences and configures the shared tracker set.
    tasks.add(TrackingConsentFactory.newInstance(
        consentsManagerProvider.get(),
        hasUserConsentUseCase(),
        new GetTrackingPreferencesUseCaseImpl(PendingBindings.INSTANCE.trackingPreferencesProvider()),
        new TrackingConfigManagerImpl(trackersProvider.get(), new TrackingPreferenceMapper())));
    tasks.add(new FirstOpenInitializer(new FirstOpenTracker(preferencesStoreProvider.get(), trackEventUseCaseProvider.get())));
    // Stores the install timestamp in the rating params with the shared clock.
    tasks.add(new AppInstallTimestampTask(new StoreAppInstallTimestampUseCaseImpl(ratingParamsRepositoryProvider.get(), timeProvider.get())));
    return tasks;
  }

  private CompletePendingPurchasesUseCase completePendingPurchasesUseCase() {
    // Starts with an empty listener set; billing errors are tracked through the shared event
    // tracking.
    return new CompletePendingPurchasesUseCaseImpl(
        purchaseServiceProvider.get(),
        googlePlayPurchasesRepositoryProvider.get(),
        new LinkedHashSet<PurchasesRepositoryUpdatedListener>(),
        new TrackBillingErrorUseCaseModule().provideTrackBillingErrorUseCase(trackEventUseCaseProvider.get()));
  }

  /**
   * The DMA consent reported to Adjust with the EEA zone of the location chosen at sign-up, else of
   * the member's location on the server.
   */
  private de.bravivan.tracking.core.domain.TrackDMAConsentUseCase trackDMAConsentUseCase() {
    // A new use case on each call. The Adjust instance and third-party sharing come from
    // AdjustModule's companion.
    return new de.bravivan.tracking.core.domain.TrackDMAConsentUseCaseImpl(
        new de.bravivan.tracking.core.domain.mapper.OwnerLocationToEEAZoneMapper(),
        getOwnerLocationUseCase(),
        new de.bravivan.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepositoryProvider.get()),
        new tracking.adjust.DmaConsentAdjustTracker(app.adjust.AdjustModule.Companion.provideAdjustInstance(),
            app.adjust.AdjustModule.Companion.provideThirdPartySharing()));
  }

  private GetOwnerLocationUseCase getOwnerLocationUseCase() {
    // A new use case on each call over the shared owner location repository.
    return new GetOwnerLocationUseCaseImpl(ownerLocationRepositoryProvider.get());
  }

  private de.bravivan.messenger.unreadmessagecount.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCaseImpl triggerLoadUnreadMessageCountUseCase() {
    // Runs on the application scope over the shared unread count repository.
    return new de.bravivan.messenger.unreadmessagecount.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCaseImpl(
        applicationCoroutineScopeProvider.get(), unreadMessageCountRepositoryProvider.get());
  }

  /**
   * The likes older versions kept (`LIKES_FOR_` keys) move to the preferences store; no file names
   * their shared preferences, so they are read from the app's default ones.
   */
  private messaging.data2.MigrateLikesUseCase likeMigration() {
    // The same default SharedPreferences object is read both directly and through a JSON store;
    // the migrated likes go to the shared preferences store.
    android.content.SharedPreferences legacy = android.preference.PreferenceManager.getDefaultSharedPreferences(contextProvider.get());
    return new messaging.data2.MigrateLikesUseCase(new like.storage.MigrateLikesLocalDataSource(legacy,
        new JsonPreferencesStore(new KotlinXJsonSerializer(jsonProvider.get()), new SharedPreferencesManager(legacy)),
        preferencesStoreProvider.get()));
  }

  /**
   * Builds a new view model each time the main screen's component asks. likeMigration is called
   * twice, so the two like migrations get separate use cases over the same legacy preferences.
   */
  private MainActivityViewModel mainActivityViewModel() {
    // The shortcuts listener, push subscription and tracking manager come from PendingBindings.
    PendingBindings pending = PendingBindings.INSTANCE;
    // Shared objects (foreground monitor, force update, dispatcher, fraud checker) are reused. The
    // unlock checker, badge, bootstrap and migration use cases are new for each view model.
    return new MainActivityViewModel(
        appForegroundMonitorProvider.get(),
        new LoadProfileUnlocksChecker(
            applicationCoroutineScopeProvider.get(),
            paletteProvider.get(),
            new LoadProfileUnlocksUseCaseImpl(quateVelRepositoryProvider.get()),
            new UserHasToAcceptValueCompensationUseCaseImpl(getTokenUseCaseProvider.get())),
        new ShouldShowBadgeOnMyProfileMenuUseCase(new ShouldShowBadgeRepository(new ShouldShowBadgeLocalDataSource(preferencesStoreProvider.get()))),
        forceUpdateManagerProvider.get(),
        new TrackSystemThemeUseCase(trackEventUseCaseProvider.get()),
        new UserBootstrapUseCase(
            new de.bravivan.searchsettings.core.domain.RefreshSearchOptionsUseCase(searchOptionsRepositoryProvider.get()),
            new de.bravivan.user.settings.domain.usecase.InitializeBaseSettingsUseCaseImpl(baseSettingsRepositoryProvider.get()),
            new RefreshOrInitializeMyUserUseCaseImpl(myUserRepositoryProvider.get(), new LinkedHashSet<UserLoadedListener>()),
            new LoadGalbeRexUseCaseImpl(galbeRexRepositoryProvider.get()),
            new LoadPaymentSubscriptionStatusUseCaseImpl(paymentSubscriptionStatusRepositoryProvider.get()),
            pending.shortcutsOnLoginListener()),
        new de.bravivan.messenger.unreadmessagecount.domain.usecase.ObserveUnreadMessageCountUseCaseImpl(unreadMessageCountRepositoryProvider.get()),
        triggerLoadUnreadMessageCountUseCase(),
        pending.subscribeToPushProviderIfNeededUseCase(),
        new de.bravivan.matchrequest.incoming.domain.usecase.ObserveNewIxnoTroCountUseCaseImpl(newIncomingMatchRequestsAvailableRepositoryProvider.get()),
        trackEventUseCaseProvider.get(),
        chatComponentProvider.get().getRequestChatListRefreshUseCase(),
        new de.bravivan.messaging.base.domain.usecase.MigrateLikesToLocalStorageUseCaseImpl(likeMigration(), paletteProvider.get()),
        new de.bravivan.messaging.base.domain.usecase.MigrateStoredLikesToSingleLikeUseCaseImpl(likeMigration(), paletteProvider.get()),
        completePendingPurchasesUseCase(),
        notificationMessageDispatcherProvider.get(),
        fraudCheckerImplProvider.get());
  }

  /**
   * The user state of the joined parts; each part adds its resettable stores when it joins.
   */
  private SessionResetHandler sessionResetHandler() {
    // Reuses the single-thread executor. Its invalidation set holds only the payment subscription
    // status store, and the OAuth authenticator and the paywall offer cache reset are passed with
    // it.
    return new SessionResetHandler(
        sessionResetExecutorProvider.get(),
        new InvalidateUserStateUseCase(new LinkedHashSet<Resettable>(java.util.Collections.singleton(paymentSubscriptionStatusStoreProvider.get()))),
        oAuthAuthenticatorProvider.get(),
        new ResetPaywallOfferCacheUseCaseImpl(paywallOfferRepositoryProvider.get()));
  }

  private ApplicationLifecycleObserver applicationLifecycleObserver() {
    // One listener, which tracks the system notification setting through NotificationManagerCompat
    // and the shared tracking service.
    return new ApplicationLifecycleObserver(new LinkedHashSet<ApplicationLifecycleListener>(java.util.Collections.singleton(
        new de.bravivan.rtm.notifications.tracking.domain.usecase.TrackSystemNotificationSettingUseCase(
            trackingServiceProvider.get(), NotificationManagerCompat.from(contextProvider.get())))));
  }

  private StartBootstrapUseCase startBootstrapUseCase() {
    // Two bootstrap starters: translations, then profile element values, both kept in insertion
    // order.
    Set<BootstrapStarter> starters = new LinkedHashSet<>();
    starters.add(new TranslationBootstrapTask(translationRepositoryProvider.get()));
    starters.add(new ProfileElementValuesBootstrapTask(
        new UpdateProfileElementValuesUseCase(profileElementValuesRepositoryProvider.get()),
        new AreElementValuesAvailableUseCase(profileElementValuesRepositoryProvider.get())));
    return new StartBootstrapUseCase(starters);
  }

  private SplashViewModelFactory splashViewModelFactory() {
    // A new factory each time the splash is injected. Login resolution wraps the shared token
    // repository and authenticator, and the app installer service registers through the
    // preferences store.
    return new SplashViewModelFactory(
        startBootstrapUseCase(),
        new OAuthLoginResolver(oAuthTokenRepository2Provider.get(), oAuthAuthenticatorProvider.get()),
        new LoginResponseToBootstrapNavigationEventMapper(),
        new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCaseProvider.get()),
        new AppInstallerServiceImpl(
            contextProvider.get(),
            retrofitProvider.get().create(AppInstallerApi.class),
            new AppInstallerRegistrationStorage(preferencesStoreProvider.get())),
        trackPushNotificationUseCase(),
        hasUserConsentUseCase(),
        fraudCheckerImplProvider.get());
  }

  /**
   * The downtime screen retries the splash's bootstrap and login resolution.
   */
  @Override
  public DowntimeAlertComponent.Factory downtimeAlertComponentFactory() {
    // Each component built sets three fields on the downtime activity. Every injection builds a
    // new view model factory with its own bootstrap use case and login resolver.
    return () -> activity -> {
      activity.setSilentLoginNavigatorFactory(bootstrapNavigatorFactory());
      activity.setWebBrowserIntentFactory(new WebBrowserIntentFactory());
      activity.setDowntimeAlertViewModelFactory(new DowntimeAlertViewModelFactory(
          paletteProvider.get(),
          timeProvider.get(),
          new NetworkConnectivityChecker(contextProvider.get().getSystemService(android.net.ConnectivityManager.class)),
          new DowntimeAlertUiStateFactory(translatorProvider.get()),
          downtimeAlertManagerProvider.get(),
          startBootstrapUseCase(),
          new OAuthLoginResolver(oAuthTokenRepository2Provider.get(), oAuthAuthenticatorProvider.get()),
          new LoginResponseToBootstrapNavigationEventMapper(),
          new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCaseProvider.get()),
          hasUserConsentUseCase(),
          fraudCheckerImplProvider.get()));
    };
  }

  private BootstrapNavigatorFactory bootstrapNavigatorFactory() {
    // Intents for login, SyvaLio, the main screen and the consents activity; only the main one
    // uses a shared factory.
    return new BootstrapNavigatorFactory(
        new LoginActivityIntentFactory(),
        new SyvaLioActivityIntentFactory(),
        mainActivityIntentFactoryProvider.get(),
        new ConsentsActivityStarter());
  }

  private TrackPushNotificationUseCase trackPushNotificationUseCase() {
    // Tracks through the shared event tracking and a legacy use case, whose remote source uses the
    // authorised Retrofit.
    return new TrackPushNotificationUseCaseImpl(
        trackEventUseCaseProvider.get(),
        new LegacyTrackPushNotificationUseCase(new RemotePushNotificationTrackingRepository(
            new PushNotificationTrackingRemoteDataSourceImpl(
                retrofitProvider.get().create(PushNotificationTrackingApi.class),
                new PushNotificationModelToRequestMapper()))));
  }

  private HasUserConsentUseCase hasUserConsentUseCase() {
    // A new use case on each call over the one consent manager.
    return new HasUserConsentUseCaseImpl(consentsManagerProvider.get());
  }

  @Override
  public void inject(MessengerApp messengerApp) {
    injectMessengerApp(messengerApp);
  }

  @Override
  public de.bravivan.imageloading.domain.ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public ImageRequestCreatorFactory imageRequestCreatorFactory() {
    return imageRequestCreatorFactoryProvider.get();
  }

  @Override
  public AnalyticsComponent getAnalyticsComponent() {
    return analyticsComponentProvider.get();
  }

  @Override
  public SplashActivityInjector.Factory splashActivityInjectorFactory() {
    // A new injector factory on each call; every injector it creates reads this graph.
    return new SplashActivityInjectorFactory(applicationScopeComponent);
  }

  /**
   * Links are resolved against the signed-in member's session; the chat list link opens the main
   * screen's chats tab, a conversation link (with "chiffre") that conversation, the incoming requests link the
   * requests tab, a partner profile link (with "chiffre") that partner's profile.
   */
  @Override
  public zaldano.DeeplinkActivityComponent deeplinkActivityComponent() {
    // One UriHelper serves the resolvers that take it. The LinkedHashSet keeps the resolvers in
    // this order, the second set is empty, and the splash and main activity classes and the main
    // navigation graph are handed over.
    net.oblafen.UriHelper uriHelper = new net.oblafen.UriHelper(new net.oblafen.UriBuilderFactory());
    return new zaldano.DeeplinkActivityComponentImpl(contextProvider.get(), retrofitProvider.get(), translatorProvider.get(), uriHelper,
        new java.util.LinkedHashSet<>(java.util.Arrays.asList(new de.bravivan.chats.domain.ChatListDeepLinkResolver(uriHelper),
            new de.bravivan.messaging.screen.domain.ConversationDeepLinkResolver(uriHelper),
            new de.bravivan.dorsano.edit.gallery.domain.EditGalleryDeepLinkResolver(uriHelper),
            new de.bravivan.messenger.deeplink.domain.resolver.IxnoTroDeepLinkResolver(new wrapper.UriParseWrapper()),
            new de.bravivan.messenger.deeplink.domain.resolver.SearchSettingsDeepLinkResolver(new wrapper.UriParseWrapper()),
            de.bravivan.matchprofile.domain.PartnerProfileDeepLinkResolver_Factory.newInstance(uriHelper,
                de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCaseImpl_Factory.newInstance(new seldetia.SeldeTiaRepository(
                    app.seldetia.SeldeTiaDataSourceFactory.newInstance(
                        app.partner.seldetia.SeldeTiaApiFactory.INSTANCE.createSeldeTiaApi(retrofitProvider.get())))),
                new app.di.models.MatchProfileParamsFactory()))),
        java.util.Collections.emptySet(), de.bravivan.messenger.splash.SplashActivity.class,
        de.bravivan.app.main.view.MainActivity.class, app.R.navigation.main_navigation);
  }

  @Override
  public PaywallFunnelComponent paywallFunnelComponent() {
    return paywallFunnelComponentProvider.get();
  }

  @Override
  public de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase setYourChoiceVisitedUseCase() {
    // A new use case on each call over the shared event engine.
    return new de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase(eventEngineProvider.get());
  }

  @Override
  public DaggerListsComponent listsComponent() {
    return listsComponentProvider.get();
  }

  @Override
  public di.MatchesListComponent matchesListComponent() {
    // Returns the suggestion list graph as the matches list component.
    return suggestionListGraphProvider.get();
  }

  @Override
  public OwnProfileComponent ownProfileComponent() {
    return ownProfileComponentProvider.get();
  }

  @Override
  public notification.settings.NotificationSettingsInjector notificationSettingsInjector() {
    // Getting and updating options both go through the one options repository.
    return new app.notificationsettings.NotificationSettingsInjectorImpl(
        trackEventUseCaseProvider.get(),
        new de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl(userNotificationOptionsRepositoryProvider.get()),
        new de.bravivan.notification.domain.usecase.UpdateUserNotificationOptionsUseCaseImpl(userNotificationOptionsRepositoryProvider.get()),
        translatorProvider.get(),
        trackingServiceProvider.get());
  }

  @Override
  public coredi.AppComponent settingsAppComponent() {
    // A new holder on each call; it only reads providers of this graph.
    return new SettingsAppComponentImpl(this);
  }

  /**
   * The gender attribute selection (my gender's "More about gender") and the suggestion of a
   * missing attribute.
   */
  @Override
  public injection.GenderSettingsProvider.SelectQuameTraInjectorFactory selectQuameTraInjectorFactory() {
    // A new factory on each call over the authorised Retrofit.
    return new diversity.view.SelectQuameTraInjectorFactoryImpl(retrofitProvider.get(), trackEventUseCaseProvider.get(), crashLoggerProvider.get());
  }

  @Override
  public app.diversity.suggestion.QuameTraSuggestionComponent quameTraSuggestionComponent() {
    // Creates a new QuameTra suggestion graph on each call.
    return app.diversity.suggestion.DaggerQuameTraSuggestionComponent.create(trackEventUseCaseProvider.get(), translatorProvider.get());
  }

  /**
   * The legal document page (LegalDocumentActivity and its fragment), opened by legalDocumentOpener.
   */
  @Override
  public app.legaldocument.di.LegalDocumentSubcomponent.Factory legalDocumentFactory() {
    // Each component created saves tracking preferences through the shared trackers, the DMA
    // consent use case and the tracking instance manager.
    return () -> new app.legaldocument.di.LegalDocumentSubcomponentImpl(
        translatorProvider.get(),
        trackEventUseCaseProvider.get(),
        new de.bravivan.auth.domain.usecase.IsUserAuthenticatedUseCaseImpl(getTokenUseCaseProvider.get()),
        new SaveTrackingPreferencesUseCaseImpl(
            new TrackingConfigManagerImpl(trackersProvider.get(), new TrackingPreferenceMapper()),
            trackDMAConsentUseCase(),
            PendingBindings.INSTANCE.trackingInstanceManager()));
  }

  @Override
  public de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsDependencies profileSettingsDependencies() {
    return new ProfileSettingsDependenciesImpl(this);
  }

  @Override
  public searchsettings.di.SearchSettingsDependencies searchSettingsDependencies() {
    // A new holder on each call, so each one gets its own country repository.
    return new SearchSettingsDependenciesImpl(this);
  }

  @Override
  public PersonalityComponent personalityComponent() {
    return personalityComponentProvider.get();
  }

  @Override
  public SoldaFenIntentFactory soldaFenIntentFactory() {
    // A new intent factory on each call.
    return new SoldaFenIntentFactoryImpl(new IntentProvider());
  }

  @Override
  public MainActivityInjector.Factory mainActivityInjectorFactory() {
    // The host argument is not read, so every injector reaches the same application graph.
    return host -> new MainActivityInjectorImpl(applicationScopeComponent);
  }

  @Override
  public LoginAndRegistrationDependencies loginAndRegistrationDependencies() {
    return new LoginAndRegistrationDependenciesImpl(applicationScopeComponent);
  }

  /**
   * Fills the fields of the screens that take their dependencies from the application's injector:
   * the fraud-detection gate of the login flow's activities.
   */
  @Override
  public Injector injector() {
    // Picks the branch by runtime type in the order written, so a target matching two checks takes
    // the first one. Targets this graph does not know end in IllegalArgumentException.
    return target -> {
      if (target instanceof FraudDetectionActivity) {
        ((FraudDetectionActivity) target).setFraudDetectionManager(fraudCheckerImplProvider.get());
      } else if (target instanceof ConsentsFragment) {
        injectConsentsFragment((ConsentsFragment) target);
      } else if (target instanceof de.bravivan.messenger.webview.view.WebViewActivity) {
        ((de.bravivan.messenger.webview.view.WebViewActivity) target).webViewFragmentFactory = new factory.WebViewFragmentFactory();
      } else if (target instanceof NotificationListenerService) {
        injectNotificationListenerService((NotificationListenerService) target);
      } else if (target instanceof de.bravivan.syvalio.view.SyvaLioEntryActivity) {
        // The SyvaLio entry activity and both SyvaLio fragments are injected by the one SyvaLio
        // graph, which builds the match profile graph.
        syvaLioComponentProvider.get().inject((de.bravivan.syvalio.view.SyvaLioEntryActivity) target);
      } else if (target instanceof de.bravivan.syvalio.view.SyvaLioFragment) {
        syvaLioComponentProvider.get().inject((de.bravivan.syvalio.view.SyvaLioFragment) target);
      } else if (target instanceof de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment) {
        syvaLioComponentProvider.get().inject((de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment) target);
      } else if (target instanceof de.bravivan.matchprofile.view.MatchProfileFragment) {
        matchProfileGraphProvider.get().inject((de.bravivan.matchprofile.view.MatchProfileFragment) target);
      } else if (target instanceof de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment) {
        matchProfileGraphProvider.get().inject((de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment) target);
      } else if (target instanceof de.bravivan.dorsano.view.LifestyleEditStackFragment) {
        ownProfileComponentProvider.get().inject((de.bravivan.dorsano.view.LifestyleEditStackFragment) target);
      } else if (target instanceof de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment) {
        ownProfileComponentProvider.get().inject((de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment) target);
      } else if (target instanceof de.bravivan.gallery.view.ownprofile.OwnGalleryFragment) {
        de.bravivan.gallery.view.ownprofile.OwnGalleryFragment fragment = (de.bravivan.gallery.view.ownprofile.OwnGalleryFragment) target;
        // The own-gallery fragment gets a navigator factory built from OwnGalleryNavigator's
        // constructor and a view model factory from the gallery module.
        de.bravivan.gallery.view.ownprofile.OwnGalleryFragmentMembersInjector.injectNavigatorFactory(fragment,
            (gallery.ownprofile.navigation.OwnGalleryNavigatorFactory) gallery.ownprofile.navigation.OwnGalleryNavigator::new);
        de.bravivan.gallery.view.ownprofile.OwnGalleryFragmentMembersInjector.injectViewModelFactory(fragment,
            de.bravivan.gallery.view.ownprofile.OwnGalleryPresenterFactory.provide(app.pictures.OwnGalleryFragmentModule.getInstance()).get());
      } else if (target instanceof allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment) {
        ((allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment) target).getMatchUnlockRefillInfoUseCase =
            new de.bravivan.usercredits.domain.usecase.GetMatchUnlockRefillInfoUseCaseImpl(new usercredits.data.RefillInfoRepositoryImpl(
                new usercredits.data.UserConsumablesRefillInfoDataSource(
                    retrofitProvider.get().create(de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi.class)),
                timeProvider.get()));
      } else if (target instanceof de.bravivan.matchprofile.view.highlight.LifestyleHighlightPreviewFragment) {
        ((de.bravivan.matchprofile.view.highlight.LifestyleHighlightPreviewFragment) target).dialogWindowBlurrer = new DialogWindowBlurrer();
      } else if (target instanceof de.bravivan.profilereport.view.dsa.ReportProfileFragment) {
        ((de.bravivan.profilereport.view.dsa.ReportProfileFragment) target).viewModelFactory = params ->
            new de.bravivan.profilereport.view.dsa.ReportProfileViewModel(params, new de.bravivan.profilereport.domain.ReportProfileUseCase(
                new profilereport.data.ReportProfileRepositoryImpl(new profilereport.datasource.ReportProfileRemoteDataSource(
                    retrofitProvider.get().create(de.bravivan.profilereport.data.remote.ReportProfileApi.class))),
                trackingServiceProvider.get()));
      } else if (target instanceof de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment) {
        ((de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment) target).viewModelFactory = () ->
            new de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionViewModel(
                new profilereport.data.ReportProfileReasonsRepositoryImpl(new profilereport.datasource.ReportProfileReasonsRemoteDataSource(
                    retrofitProvider.get().create(de.bravivan.profilereport.data.remote.ReportProfileReasonsApi.class))),
                new app.profilereport.module.ReasonSelectionStateMapper());
      } else {
        // The message names the target class.
        throw new IllegalArgumentException("No injection for " + target.getClass().getName());
      }
    };
  }

  /**
   * The FCM service: a data push is tracked, checked against the notification options and posted
   * by the handler of its type (mutual match, new message, registration reminder), else by the
   * fallback handler, opening the main screen with the push's tracking data.
   */
  private void injectNotificationListenerService(NotificationListenerService service) {
    // The poster takes the system NotificationManager for channels, the translator, image loading,
    // NotificationManagerCompat and a drawable provider.
    Context context = contextProvider.get();
    NotificationPoster poster = new NotificationPoster(
        new NotificationsWrapperFactory(),
        trackPushNotificationUseCase(),
        applicationCoroutineScopeProvider.get(),
        new NotificationChannelCreatorFactory((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)),
        translatorProvider.get(),
        new ImageFromDataLoader(imageLoaderProvider.get(), imageRequestCreatorFactoryProvider.get()),
        NotificationManagerCompat.from(context),
        new DrawableProvider());
    // The service receives the token use case, the notification delegator and the shared
    // dispatcher, in that order.
    NotificationListenerInjector.injectTokenUseCase(service, getTokenUseCaseProvider.get());
    // The handler set keeps insertion order. The new-message handler comes from the chat graph, so
    // injecting the service builds that graph.
    NotificationListenerInjector.injectNotificationUseCase(service, new NotificationDelegator(
        poster,
        new IsMelvarelPushUseCaseImpl(),
        new MelvarelActivityLauncher(),
        new FcmPushNotificationMapper(),
        trackPushNotificationUseCase(),
        new UserNotificationDecider(new de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl(userNotificationOptionsRepositoryProvider.get())),
        new FallbackNotificationHandlerImpl(MainActivity.class, translatorProvider.get()),
        new java.util.LinkedHashSet<>(java.util.Arrays.asList(new notification.handler.MutualMatchNotificationHandler(new messaging.notification.factory.MutualMatchNotificationRequestFactory(
            new app.deeplink.NavDeepLinkBuilderProvider(), MainActivity.class, app.R.navigation.main_navigation, translatorProvider.get())),
            chatComponentProvider.get().newMessageNotificationHandler(new ImageFromDataLoader(imageLoaderProvider.get(), imageRequestCreatorFactoryProvider.get())),
            new notification.handler.RegistrationReminderNotificationHandler(new app.notification.reminder.RegistrationReminderNotificationFactory(
                new intents.IntentProvider(), new navigation.TaskStackBuilderProvider()))))));
    NotificationListenerInjector.injectDispatcher(service, notificationMessageDispatcherProvider.get());
  }

  /**
   * The consent layer: its view model over the consent SDK's state, and the route to the main
   * screen after a login.
   */
  private void injectConsentsFragment(ConsentsFragment fragment) {
    // Each view model built takes the source, sign-up data and ready callback from the fragment.
    // The reject-all check reads privacy settings over the unauthenticated Retrofit.
    fragment.setViewModelFactory((source, signUpData, ready) -> new ConsentsViewModelImpl(
        source,
        signUpData,
        ready,
        new de.bravivan.impl.consents.domain.IsRejectAllButtonEnabledImpl(new de.bravivan.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCaseImpl(
            new de.bravivan.tracking.privacysettings.data.PrivacySettingsRepositoryImpl(networkRetrofitProvider.get().create(
                de.bravivan.tracking.privacysettings.data.remote.api.PrivacySettingsApi.class)))),
        hasUserConsentUseCase(),
        new SaveUserConsentsUseCase(
            new app.consents.ConsentTrackingPreferencesExtractor(new draratia.ResourceAccessor(contextProvider.get().getResources())),
            new SaveTrackingPreferencesUseCaseImpl(
                new TrackingConfigManagerImpl(trackersProvider.get(), new TrackingPreferenceMapper()),
                trackDMAConsentUseCase(),
                PendingBindings.INSTANCE.trackingInstanceManager())),
        trackEventUseCaseProvider.get()));
    // A NavController is looked up only when the fragment's activity is the login host or the
    // SyvaLio entry activity; any other host gives the navigator null.
    fragment.setNavigator(new ConsentsNavigatorImpl(
        fragment.requireActivity(),
        fragment.requireActivity() instanceof LoginAndRegistrationActivity || fragment.requireActivity() instanceof de.bravivan.syvalio.view.SyvaLioEntryActivity ? NavHostFragment.findNavController(fragment) : null,
        new app.consents.navigation.ConsentsNavigationActionProviderImpl(
            new login.registration.FeatureEnabledChecker(isFeatureEnabledUseCaseProvider.get()), isFeatureEnabledUseCaseProvider.get()),
        context -> mainActivityIntentFactoryProvider.get().create(context)));
    fragment.setConsentsManager(consentsManagerProvider.get());
  }

  /**
   * The consents activity shows the consent layer in its own fragment manager.
   */
  @Override
  public ConsentsActivityInjector.Factory consentsActivityInjectorFactory() {
    // The injector sets a navigator over the host's support fragment manager and a view model
    // factory made from ConsentsViewModelImpl's constructor.
    return host -> new ConsentsActivityInjector() {
      @Override
      public void inject(ConsentsActivity activity) {
        de.bravivan.impl.consents.view.activity.ConsentsActivityInjector.injectPresenter(
            activity, new ConsentsNavigator(host.getSupportFragmentManager(), new ConsentsBundleFactory()));
        de.bravivan.impl.consents.view.activity.ConsentsActivityInjector.injectFactory(
            activity, de.bravivan.impl.consents.view.activity.ConsentsViewModelImpl::new);
      }
    };
  }

  @Override
  public ZenteVanComponent zenteVanComponent() {
    // A new component on each call. Registration checks go through a registration repository over
    // the basic-auth Retrofit.
    return new ZenteVanComponentImpl(
        new CompositeTrackingService(trackersProvider.get()),
        new RegistrationAllowedUseCase(registrationRepository(), trackEventUseCaseProvider.get()),
        eventEngineProvider.get(),
        new FeatureEnabledChecker(isFeatureEnabledUseCaseProvider.get()),
        new WebBrowserLauncher(new WebBrowserIntentFactory()));
  }

  /**
   * The e-mail login screen: the login over the OAuth token repository, the consent state for the
   * route after it, Adjust's promotion code for the error dialog's web redirect.
   */
  @Override
  public de.bravivan.messenger.app.login.mail.LoginComponent loginComponent() {
    // A new component on each call. Verification-code renewal uses the unauthenticated Retrofit,
    // and the questionnaire intent opens QuestionnaireActivity.
    return new de.bravivan.messenger.app.login.mail.LoginComponentImpl(
        oAuthTokenRepository2Provider.get(),
        preferencesStoreProvider.get(),
        buildConfigWrapperProvider.get(),
        hasUserConsentUseCase(),
        new CompositeTrackingService(trackersProvider.get()),
        translatorProvider.get(),
        new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCaseProvider.get()),
        new app.tracking.adjust.AdjustPromotionCodeProvider(new app.tracking.adjust.AdjustAttributionProviderImpl(
            app.adjust.AdjustModule.Companion.provideAdjustInstance(), paletteProvider.get())),
        context -> new android.content.Intent(context, de.bravivan.messenger.app.questionnaire.QuestionnaireActivity.class),
        mainActivityIntentFactoryProvider.get(),
        new WebBrowserLauncher(new WebBrowserIntentFactory()),
        rememberme.RememberMeHintDialog::new,
        paletteProvider.get(),
        isFeatureEnabledUseCaseProvider.get(),
        trackEventUseCaseProvider.get(),
        crashLoggerProvider.get(),
        deviceVerificationBlockedRepositoryProvider.get(),
        networkRetrofitProvider.get().create(de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi.class));
  }

  /**
   * The questionnaire: the web survey at the backend's address with the login headers, the menu's
   * legal documents and the logout.
   */
  @Override
  public de.bravivan.messenger.app.questionnaire.QuestionnaireComponent questionnaireComponent() {
    // A new component on each call. Auth headers combine the accepted language, the authorization
    // header, build config, client version and device id. The token expiry check reads the shared
    // clock.
    return new de.bravivan.messenger.app.questionnaire.QuestionnaireComponentImpl(
        translatorProvider.get(),
        new de.bravivan.user.settings.domain.usecase.InitializeBaseSettingsUseCaseImpl(baseSettingsRepositoryProvider.get()),
        trackEventUseCaseProvider.get(),
        new app.auth.session.AuthHeadersProvider(
            new app.auth.session.AcceptedLanguageHeaderProvider(new app.locale.DefaultLocaleProvider()),
            authHeaderBuilderProvider.get(), buildConfigWrapperProvider.get(), clientVersionConfigProvider.get(), androidIdProvider.get()),
        paletteProvider.get(),
        new de.bravivan.dorsano.core.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
            new ShouldShowBadgeRepository(new ShouldShowBadgeLocalDataSource(preferencesStoreProvider.get()))),
        new de.bravivan.user.domain.GetUserHasPhotosUseCaseImpl(new de.bravivan.user.data.ProfileInformationRepositoryImpl(
            retrofitProvider.get().create(de.bravivan.user.data.remote.ProfileInformationApi.class))),
        fraudCheckerImplProvider.get(),
        baseUrlProvider.get(),
        new de.bravivan.messenger.app.questionnaire.reauthentication.domain.usecase.TokenExpiresInLessThenHalfTokenLifetime(
            getTokenUseCaseProvider.get(), timeProvider.get()),
        new app.tracking.adjust.AdjustEventIdProviderImpl(new draratia.ResourceAccessor(contextProvider.get().getResources())),
        new de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl(
            new ContextServiceProvider().provideContextService(contextProvider.get()), getOwnerLocationUseCase()),
        new OAuthLoginResolver(oAuthTokenRepository2Provider.get(), oAuthAuthenticatorProvider.get()),
        crashLoggerProvider.get(),
        trackingServiceProvider.get(),
        context -> mainActivityIntentFactoryProvider.get().create(context),
        questionnaireLogoutService(),
        legaldocument.injection.LegalDocumentPresenterFactory.newInstance(new legaldocument.view.LegalDocumentIntentFactoryImpl(new IntentProvider())),
        new WebBrowserLauncher(new WebBrowserIntentFactory()));
  }

  /** The questionnaire's photo-upload step: its menu's legal documents, cancellation page and logout. */
  @Override
  public de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadComponent questionnairePhotoUploadComponent() {
    // Shares the questionnaire's logout, legal document opener and browser wiring, each built
    // anew.
    return new de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadComponentImpl(
        translatorProvider.get(),
        questionnaireLogoutService(),
        legaldocument.injection.LegalDocumentPresenterFactory.newInstance(new legaldocument.view.LegalDocumentIntentFactoryImpl(new IntentProvider())),
        new WebBrowserLauncher(new WebBrowserIntentFactory()));
  }

  /** The photo upload, the questionnaire's photo step: the own-profile graph's photo upload with the onboarding flags and the featured-profiles check. */
  @Override
  public app.photoupload.PhotoUploadComponent photoUploadFragmentComponent() {
    // Delegates to the own-profile graph, adding GalbeRex data and the SyvaLio display check.
    return ownProfileComponentProvider.get().photoUploadComponent(
        galbeRexRepositoryProvider.get(),
        new de.bravivan.syvalio.domain.usecase.ShouldShowSyvaLioUseCaseImpl(
            new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCaseProvider.get()), getTokenUseCaseProvider.get()));
  }

  private de.bravivan.contract.logout.domain.LogoutService questionnaireLogoutService() {
    // Logout over the authorised Retrofit with an empty listener set. The login task guard gets
    // the login intent factory.
    return new logout.LogoutServiceFactory().createLogoutService(
        new de.bravivan.logout.domain.usecase.LogoutUseCaseImpl(
            new app.logout.LogoutRepositoryImpl(new app.logout.di.ConfigSource(retrofitProvider.get().create(de.bravivan.logout.data.remote.api.LogoutApi.class))),
            new de.bravivan.auth.domain.usecase.IsUserAuthenticatedUseCaseImpl(getTokenUseCaseProvider.get()),
            Collections.emptySet()),
        new auth.loginguard.LoginTaskGuard(new LoginActivityIntentFactory()));
  }

  private RegistrationRepository registrationRepository() {
    // Registration calls go over the basic-auth Retrofit with a Cloudflare header signed by HMAC.
    // E-mail and Google sign-up requests are mapped through user intent mappers.
    return new RegistrationRepository(
        new RegistrationRemoteDataSource(
            new CloudFlareAuthHeaderFactory(timeProvider.get(), androidIdProvider.get(), new HmacSigner(new Base64Wrapper(), new MacProvider())),
            paletteProvider.get(),
            basicAuthRetrofitProvider.get().create(RegistrationApi.class),
            new EmailSignUpRequestMapper(new UserIntentMapper()),
            new GoogleSignUpRequestMapper(new UserIntentMapper())),
        translatorProvider.get());
  }

  @Override
  public Translator translator() {
    return translatorProvider.get();
  }

  @Override
  public di.MessengerComponent messengerComponent() {
    // One chat dependency holder per call.
    ChatDependencies chatDependencies = new ChatDependenciesImpl(this);
    return new di.MessengerComponent() {
      @Override public ChatDependencies chatDependencies() { return chatDependencies; }
      @Override public de.bravivan.contract.messaging.base.domain.OnMessageSentListener messageSentListener() { return chatComponentProvider.get().messageSentListener(); }
      // The tracker set holds only the DWH tracker, so this returns it.
      @Override public tracking.Tracker tracker() { return trackersProvider.get().iterator().next(); }
    };
  }

  /** The unlock dialog spends the unlocks of the application's unlock repository. */
  @Override
  public app.quatevel.IxteToDialogComponent.Factory ixteToDialogComponentFactory() {
    // A new factory on each call over the shared QuateVel repository.
    return new app.quatevel.IxteToDialogComponentImpl.Factory(quateVelRepositoryProvider.get(), trackEventUseCaseProvider.get(),
        translatorProvider.get(), new snackbar.SnackbarFactory());
  }

  @Override
  public IsFeatureEnabledUseCase isFeatureEnabledUseCase() {
    return isFeatureEnabledUseCaseProvider.get();
  }

  @Override
  public IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase() {
    // A new check on each call over the configuration, debug toggles and build config.
    return new IsFeatureByCountryEnabledUseCaseImpl(
        configurationRepositoryProvider.get(), debugToggleRepositoryProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * Preloads the global configuration of the feature toggles that need no login (the use case
   * skips every other toggle of the set).
   */
  @Override
  public PreLoadConfigurationsUseCase preLoadConfigurationsUseCase() {
    // Three toggles in a LinkedHashSet, with a new use case each call over the shared
    // configuration repository.
    Set<Toggle> features = new LinkedHashSet<>(java.util.Arrays.asList(
        GardaLixToggle.INSTANCE, GoogleLoginFeatureToggle.INSTANCE, GoogleRegistrationToggle.INSTANCE));
    return new PreLoadConfigurationsUseCaseImpl(configurationRepositoryProvider.get(), features);
  }

  @Override
  public GetUserConfigurationUseCase getUserConfigurationUseCase() {
    return new GetUserConfigurationUseCaseImpl(userConfigurationRepositoryProvider.get());
  }

  @Override
  public ChatComponent.Builder chatComponentBuilder() {
    // Every build returns the one shared chat graph.
    return () -> chatComponentProvider.get();
  }

  @Override
  public SearchComponent.Builder searchComponentBuilder() {
    return () -> new SearchComponent() {};
  }

  @Override
  public ScoreComponent.Builder scoreComponentBuilder() {
    return () -> new ScoreComponent() {};
  }

  @Override
  public PaywallComponent.Builder paywallComponentBuilder() {
    return (PaywallOffer.ShowRoom showRoomPaywallOffer) -> new PaywallComponent() {};
  }

  @Override
  public VideocallComponent.Builder videocallComponentBuilder() {
    // Each injection takes the one video call service and gives the activity its RTC engine
    // provider. The dialog factories, ringtone player and permission service are new each time.
    return () -> new VideocallComponent() {
      @Override
      public void inject(de.bravivan.videocall.ui.CallActivity activity) {
        fc0.VideoCallServiceImpl service = videoCallServiceProvider.get();
        activity.setVideoCallPermissionService(new tc0.VideoCallPermissionService());
        activity.setVideoCallViewModelFactory(new wc0.VideoCallViewModelFactory(service));
        activity.setRtcEngineProvider(service.getRtcEngineProvider());
        activity.setVideoCallService(service);
        activity.setAnalyticsTracker(new r80.VideocallAnalyticsTracker());
        activity.setVideoCallPermissionDeniedDialogFactory(new xc0.VideoCallPermissionDeniedDialogFactory());
        activity.setDeviceSettingsIntentFactory(new gh.DeviceSettingsIntentFactory(contextProvider.get()));
        activity.setCalleeNotAvailableDialogFactory(new xc0.CalleeNotAvailableDialogFactory());
        activity.setInternalServerErrorDialogFactory(new xc0.InternalServerErrorDialogFactory());
        activity.setRingtonePlayer(new wc0.RingtonePlayer());
      }
    };
  }

  @Override
  public TrackingComponent.Builder trackingComponentBuilder() {
    return () -> new TrackingComponent() {};
  }

  @Override
  public NotificationComponent.Builder notificationComponentBuilder() {
    return () -> new NotificationComponent() {};
  }

  @Override
  public ConsentComponent.Builder consentComponentBuilder() {
    return () -> new ConsentComponent() {};
  }

  @Override
  public SubscriptionComponent.Builder subscriptionComponentBuilder() {
    return () -> new SubscriptionComponent() {};
  }

  @Override
  public OnboardingComponent.Builder onboardingComponentBuilder() {
    return () -> new OnboardingComponent() {};
  }

  @Override
  public PurchaseComponent.Builder purchaseComponentBuilder() {
    return () -> new PurchaseComponent() {};
  }

  @Override
  public CountryComponent.Builder countryComponentBuilder() {
    return (CountryWithStatecodes country) -> new CountryComponent() {};
  }

  @Override
  public CountryStateComponent.Builder countryStateComponentBuilder() {
    return () -> new CountryStateComponent() {};
  }

  @Override
  public MediaComponent.Builder mediaComponentBuilder() {
    return () -> new MediaComponent() {};
  }

  @Override
  public FavoritesComponent.Builder favoritesComponentBuilder() {
    return () -> new FavoritesComponent() {};
  }

  @Override
  public BlockingComponent.Builder blockingComponentBuilder() {
    return () -> new BlockingComponent() {};
  }

  @Override
  public PhotoComponent.Builder photoComponentBuilder() {
    return () -> new PhotoComponent() {};
  }

  @Override
  public SettingsComponent.Builder settingsComponentBuilder() {
    return () -> new SettingsComponent() {};
  }

  @Override
  public MatchingComponent.Builder matchingComponentBuilder() {
    return () -> new MatchingComponent() {};
  }

  @Override
  public DeviceComponent.Builder deviceComponentBuilder() {
    return () -> new DeviceComponent() {};
  }

  @Override
  public VerificationComponent.Builder verificationComponentBuilder() {
    return () -> new VerificationComponent() {};
  }

  @Override
  public ReportComponent.Builder reportComponentBuilder() {
    // The view model factory gets the providers themselves. The remove use case is a supplier, so
    // each call of it makes a new RemovePartnerUseCase.
    return () -> new ReportComponent() {
      @Override
      public void inject(RemovePartnerDialogFragment fragment) {
        RemovePartnerDialogFragment_MembersInjector.injectDialogWindowBlurrer(fragment, new DialogWindowBlurrer());
        RemovePartnerDialogFragment_MembersInjector.injectNavigator(fragment,
            new RemovePartnerNavigator(new snackbar.SnackbarFactory(), new ReportProfileNavigatorFactory()));
        RemovePartnerDialogFragment_MembersInjector.injectViewModelFactory(fragment,
            RemovePartnerViewModelFactory_Impl.create(RemovePartnerViewFactory.create(
                translatorProvider, trackingServiceProvider, () -> removePartnerUseCase(), trackEventUseCaseProvider)).get());
      }
    };
  }

  /** The member's sign-in at the video call's signaling service (the settings sign in on every return). */
  private videocall.VideoCallLoginService createVideoCallLoginService() {
    // A new login service on each call over the shared video call repository, RTM client and
    // scope.
    return new videocall.VideoCallLoginServiceImpl(videoCallRepositoryProvider.get(), rtmClientProvider.get(), applicationCoroutineScopeProvider.get());
  }

  /** Partner removal; the lists that drop a removed partner join with their parts. */
  private RemovePartnerUseCase removePartnerUseCase() {
    // Built on each call with an empty listener set.
    return new RemovePartnerUseCase(
        new RemovePartnerRepositoryImpl(new RemovePartnerRemoteDataSource(retrofitProvider.get().create(RemovePartnerApi.class))),
        Collections.emptySet());
  }

  private MessengerApp injectMessengerApp(MessengerApp instance) {
    // Getting the bootstrap service builds all start tasks; the video call service and a new
    // lifecycle observer follow.
    MessengerApp_MembersInjector.injectAppBootstrapService(instance, applicationBootstrapServiceProvider.get());
    MessengerApp_MembersInjector.injectVideocallTeardownService(instance, videoCallServiceProvider.get());
    MessengerApp_MembersInjector.injectApplicationLifecycleObserver(instance, applicationLifecycleObserver());
    return instance;
  }

  /**
   * Holds the one required module until build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws at once through Preconditions.checkNotNull.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationScopeComponent build() {
      // Throws IllegalStateException when applicationModule was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationScopeComponent(applicationModule);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
  }

  /**
   * What the account settings take from the application graph.
   */
  private static final class ProfileSettingsDependenciesImpl implements de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsDependencies {
    /**
     * The application graph that every method here reads.
     */
    private final DaggerApplicationScopeComponent c;

    ProfileSettingsDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public GetUserChiffreUseCase getUserChiffreUseCase() { return c.getUserChiffreUseCase(); }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    /**
     * A new launcher on each call.
     */
    @Override public WebBrowserLauncher webBrowserLauncher() { return new WebBrowserLauncher(new WebBrowserIntentFactory()); }
    @Override public app.clipboard.ClipboardEventHandler clipboardEventHandler() { return c.clipboardEventHandler(); }
  }

  /**
   * What the search settings take from the application graph; one instance per application (the
   * Application keeps its search settings component), so the searched countries are kept here.
   */
  private static final class SearchSettingsDependenciesImpl implements searchsettings.di.SearchSettingsDependencies {
    private final DaggerApplicationScopeComponent c;
    /**
     * Created with each holder. searchSettingsDependencies builds a new holder per call, so each
     * holder has its own country repository.
     */
    private final country.CountryRepository countryRepository = new country.CountryRepositoryImpl();

    SearchSettingsDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public SearchOptionsRepository searchOptionsRepository() { return c.searchOptionsRepositoryProvider.get(); }
    @Override public de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase getSettingsUseCase() {
      return new de.bravivan.user.settings.domain.usecase.GetSettingsUseCaseImpl(c.baseSettingsRepositoryProvider.get());
    }
    @Override public country.CountryRepository countryRepository() { return countryRepository; }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    @Override public Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public CoroutineScope applicationScope() { return c.applicationCoroutineScopeProvider.get(); }
    @Override public TrackingService trackingService() { return c.trackingServiceProvider.get(); }
    /**
     * A new premium check on each call over the shared token use case.
     */
    @Override public IsUserPremiumMemberUseCase isUserPremiumMemberUseCase() { return new IsUserPremiumMemberUseCaseImpl(c.getTokenUseCaseProvider.get()); }
    @Override public IsFeatureEnabledUseCase isFeatureEnabledUseCase() { return c.isFeatureEnabledUseCaseProvider.get(); }
    @Override public PaywallBuilder paywallBuilder() { return c.paywallFunnelComponentProvider.get().getPaywallBuilder(); }
    @Override public EventEngine eventEngine() { return c.eventEngineProvider.get(); }
  }

  /**
   * What the settings screens take from the application graph (coredi.AppComponent).
   */
  private static final class SettingsAppComponentImpl implements coredi.AppComponent {
    private final DaggerApplicationScopeComponent c;

    SettingsAppComponentImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public IsFeatureEnabledUseCase isFeatureEnabledUseCase() { return c.isFeatureEnabledUseCaseProvider.get(); }
    @Override public IsSubscriptionCancellationAvailableUseCase isSubscriptionCancellationAvailableUseCase() {
      return new de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl(
          new ContextServiceProvider().provideContextService(c.contextProvider.get()), c.getOwnerLocationUseCase());
    }
    /**
     * Each navigation created gets this component, the context and the NavController.
     */
    @Override public navigation.membership.MembershipNavigation.Factory getFactory() {
      return (context, navController) -> new MembershipNavigationImpl(this, context, navController);
    }

    @Override public android.content.res.Resources resources() { return c.contextProvider.get().getResources(); }
    /**
     * Delegates to the own-profile graph.
     */
    @Override public void inject(de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity activity) { c.ownProfileComponent().inject(activity); }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    @Override public TrackEventUseCase trackEventUseCase() { return c.trackEventUseCaseProvider.get(); }
    @Override public de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase getPaywallSubscriptionStatusUseCase() {
      return new de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl(c.paymentSubscriptionStatusRepositoryProvider.get());
    }
    /**
     * A new logout service on each call: the logout use case below, then the login task guard.
     */
    @Override public de.bravivan.contract.logout.domain.LogoutService logoutService() {
      return new logout.LogoutServiceFactory().createLogoutService(
          logoutUseCase(),
          new auth.loginguard.LoginTaskGuard(new LoginActivityIntentFactory()));
    }
    /**
     * Logout over the authorised Retrofit, checking authentication through the shared token use
     * case, with an empty listener set.
     */
    @Override public de.bravivan.logout.domain.usecase.LogoutUseCaseImpl logoutUseCase() {
      return new de.bravivan.logout.domain.usecase.LogoutUseCaseImpl(
          new app.logout.LogoutRepositoryImpl(new app.logout.di.ConfigSource(c.retrofitProvider.get().create(de.bravivan.logout.data.remote.api.LogoutApi.class))),
          new de.bravivan.auth.domain.usecase.IsUserAuthenticatedUseCaseImpl(c.getTokenUseCaseProvider.get()),
          Collections.emptySet());
    }
    @Override public Context context() { return c.contextProvider.get(); }
    @Override public Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public OAuthAuthenticator oAuthAuthenticator() { return c.oAuthAuthenticatorProvider.get(); }
    @Override public CrashLogger crashLogger() { return c.crashLoggerProvider.get(); }
    @Override public NameProvider baseUrlProvider() { return c.baseUrlProvider.get(); }
    @Override public QuateVelRepository quateVelRepository() { return c.quateVelRepositoryProvider.get(); }
    @Override public EventEngine eventEngine() { return c.eventEngineProvider.get(); }
    @Override public IsUserPremiumMemberUseCase isUserPremiumMemberUseCase() { return new IsUserPremiumMemberUseCaseImpl(c.getTokenUseCaseProvider.get()); }
    @Override public login.usecase.EmailLoginUseCase emailLoginUseCase() { return new login.usecase.EmailLoginUseCase(c.oAuthTokenRepository2Provider.get()); }
    @Override public DordeRiaRepository dordeRiaRepository() { return c.dordeRiaRepositoryProvider.get(); }
    @Override public OwnerLocationRemoteDataSource ownerLocationRemoteDataSource() {
      return new OwnerLocationRemoteDataSource(c.retrofitProvider.get().create(OwnerLocationApi.class), new ResponseToOwnerLocationMapper());
    }
    @Override public de.bravivan.debugtoogle.domain.ChangeDebugToggleUseCase changeDebugToggleUseCase() {
      return new de.bravivan.debugtoogle.domain.ChangeDebugToggleUseCase(c.debugToggleRepositoryProvider.get());
    }
    @Override public de.bravivan.contract.user.domain.GetMyUserUseCase getMyUserUseCase() { return new de.bravivan.user.domain.GetMyUserUseCaseImpl(c.myUserRepositoryProvider.get()); }
    /**
     * Cache clearing comes from the chat and lists graphs, so calling these builds them.
     */
    @Override public messaging.ClearMessagesCacheUseCase clearMessagesCacheUseCase() { return c.chatComponentProvider.get().clearMessagesCacheUseCase(); }
    @Override public de.bravivan.matchrequest.contract.incoming.domain.usecase.ClearIncomingMatchRequestsCacheUseCase clearIncomingMatchRequestsCacheUseCase() {
      return c.listsComponentProvider.get().clearIncomingMatchRequestsCacheUseCase();
    }
    @Override public de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase.ClearOutgoingMatchRequestsCacheUseCase clearOutgoingMatchRequestsCacheUseCase() {
      return c.listsComponentProvider.get().clearOutgoingMatchRequestsCacheUseCase();
    }
    @Override public paywall.PaywallBuilder paywallBuilder() { return c.paywallFunnelComponentProvider.get().getPaywallBuilder(); }
    @Override public LegalDocumentOpener legalDocumentOpener() { return legaldocument.injection.LegalDocumentPresenterFactory.newInstance(new legaldocument.view.LegalDocumentIntentFactoryImpl(new IntentProvider())); }
    @Override public legaldocument.mapping.LegalDocumentTitleResMapper legalDocumentTitleResMapper() { return new legaldocument.mapping.LegalDocumentTitleResMapper(); }
    @Override public WebBrowserLauncher webBrowserLauncher() { return new WebBrowserLauncher(new WebBrowserIntentFactory()); }
    @Override public app.clipboard.ClipboardEventHandler clipboardEventHandler() { return c.clipboardEventHandler(); }
    /**
     * A new video call login service on each call.
     */
    @Override public videocall.VideoCallLoginService videoCallLoginService() { return c.createVideoCallLoginService(); }
    @Override public de.bravivan.core.models.AppConfiguration appConfiguration() { return new app.config.AppConfigurationImpl(); }
    @Override public BuildConfigWrapper buildConfigWrapper() { return c.buildConfigWrapperProvider.get(); }
    @Override public app.settings.gender.GalvoRaFragmentSubcomponent newGalvoRaSubcomponent() {
      return new app.settings.gender.GalvoRaFragmentSubcomponentImpl(c.retrofitProvider.get(), c.translatorProvider.get(), c.trackEventUseCaseProvider.get(), c.crashLoggerProvider.get());
    }
    @Override public searchgender.settings.SearchGenderInjector getInjector() {
      return new searchgender.settings.SearchGenderInjectorImpl(c.retrofitProvider.get(), c.trackEventUseCaseProvider.get());
    }
    @Override public de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase isComplianceAvailableUseCase() {
      return de.bravivan.legaldocument.domain.usecases.IsComplianceAvailableUseCaseImpl_Factory.newInstance(new app.config.AppConfigurationImpl(), c.getOwnerLocationUseCase());
    }
    @Override public de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase isConsumerHealthDataAvailableUseCase() { return new de.bravivan.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCaseImpl(); }
  }

  /**
   * What the lists part's graph takes from the application graph.
   */
  private static final class ListsDependenciesImpl implements ListsDependencies {
    private final DaggerApplicationScopeComponent c;

    /**
     * One directions factory per holder, returned for every visitor list request.
     */
    private final MainVisitorListDirectionsFactory mainDirectionsFactory = new MainVisitorListDirectionsFactory();

    private ListsDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public Context context() { return c.contextProvider.get(); }
    @Override public retrofit2.Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public CoroutineScope applicationScope() { return c.applicationCoroutineScopeProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    @Override public TrackEventUseCase trackEventUseCase() { return c.trackEventUseCaseProvider.get(); }
    @Override public PagerFactory pagerFactory() { return new PagerFactoryImpl(); }
    @Override public CrashLogger crashLogger() { return c.crashLoggerProvider.get(); }
    @Override public ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase() { return c.shouldDisplayDordeRiaDialogUseCaseProvider.get(); }
    @Override public MatchProfileParamsFactory matchProfileParamsFactory() { return new MatchProfileParamsFactory(); }
    @Override public StoreJalmeZaUseCase storeJalmeZaUseCase() { return new de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl(c.jalmeZaRepositoryProvider.get()); }
    @Override public JalmeZaMapper jalmeZaMapper() { return c.jalmeZaMapperProvider.get(); }
    @Override public IsUserPremiumMemberUseCase isUserPremiumMemberUseCase() { return new IsUserPremiumMemberUseCaseImpl(c.getTokenUseCaseProvider.get()); }
    @Override public DeleteNotificationUseCase deleteNotificationUseCase() { return new DeleteNotificationUseCaseImpl(NotificationManagerCompat.from(c.contextProvider.get())); }
    @Override public DordeRiaLauncher dordeRiaLauncher() { return new DordeRiaLayerDisplay(); }
    @Override public PaywallBuilder paywallBuilder() { return c.paywallFunnelComponentProvider.get().getPaywallBuilder(); }
    @Override public snackbar.SnackbarFactory snackbarFactory() { return new snackbar.SnackbarFactory(); }
    @Override public app.snackbar.SnackbarFactory favoritesSnackbarFactory() { return new app.snackbar.SnackbarFactory(); }
    @Override public SoldaFenIntentFactory soldaFenIntentFactory() { return c.soldaFenIntentFactory(); }
    @Override public SoldaFenIntentFactory soldaFenActivityIntentFactory() { return c.soldaFenIntentFactory(); }
    @Override public BundleProvider bundleProvider() { return new BundleProvider(); }
    @Override public VisitorListDirectionsFactory visitorListDirectionsFactory() { return mainDirectionsFactory; }
    @Override public FavoritesListDirectionsFactory favoritesListDirectionsFactory() { return app.matchprofile.MatchProfileModule.INSTANCE.provideMatchProfileDataSource(); }
    @Override public FloatingActionButtons favoritesFloatingActionButtons() { return new FloatingActionButtons(); }
    @Override public unlock.UnlockProfileDialogFactory unlockProfileDialogFactory() { return new app.ixteto.IxteToDialogLauncher(new BundleProvider(), new app.ixteto.IxteToDialogViewParamsFactory()); }
    @Override public unlock.AllUnlocksRedeemedDialogFragmentFactory allUnlocksRedeemedDialogFragmentFactory() {
      return (fragmentManager, chiffre, trackingPath, source) -> new allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment().show(fragmentManager, allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment.TAG);
    }
    @Override public onboarding.MatchRequestOnboardingManager matchRequestOnboardingManager() { return PendingBindings.INSTANCE.matchRequestOnboardingManager(); }
  }

  /**
   * What the login host's component takes from the application graph.
   */
  private static final class LoginAndRegistrationDependenciesImpl implements LoginAndRegistrationDependencies {
    private final DaggerApplicationScopeComponent c;

    private LoginAndRegistrationDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public Translator translator() { return c.translatorProvider.get(); }
    /**
     * The login graph reads the shared owner location repository directly.
     */
    @Override public de.bravivan.ownerlocation.domain.OwnerLocationRepository ownerLocationRepository() { return c.ownerLocationRepositoryProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public ForceUpdateManager forceUpdateManager() { return c.forceUpdateManagerProvider.get(); }
    @Override public TrackEventUseCase trackEventUseCase() { return c.trackEventUseCaseProvider.get(); }
    @Override public PreLoadConfigurationsUseCase preLoadConfigurationsUseCase() { return c.preLoadConfigurationsUseCase(); }
    @Override public IsSubscriptionCancellationAvailableUseCase isSubscriptionCancellationAvailableUseCase() {
      return new de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl(
          new ContextServiceProvider().provideContextService(c.contextProvider.get()), c.getOwnerLocationUseCase());
    }
    @Override public SelectedSignUpCountryRepository selectedSignUpCountryRepository() { return c.selectedSignUpCountryRepositoryProvider.get(); }
    /**
     * The fraud checker is handed over as the login graph's AuthTokenStore.
     */
    @Override public AuthTokenStore fraudDetectionManager() { return c.fraudCheckerImplProvider.get(); }
    @Override public LegalDocumentOpener legalDocumentOpener() { return legaldocument.injection.LegalDocumentPresenterFactory.newInstance(new legaldocument.view.LegalDocumentIntentFactoryImpl(new IntentProvider())); }
    @Override public WebBrowserLauncher webBrowserLauncher() { return new WebBrowserLauncher(new WebBrowserIntentFactory()); }
    /**
     * Both intent factories open QuestionnaireActivity.
     */
    @Override public IntentFactory surveyActivityIntentFactory() { return context -> new android.content.Intent(context, de.bravivan.messenger.app.questionnaire.QuestionnaireActivity.class); }
    @Override public QuestionnaireActivityIntentFactory questionnaireActivityIntentFactory() { return context -> new android.content.Intent(context, de.bravivan.messenger.app.questionnaire.QuestionnaireActivity.class); }
    @Override public MarketingPushNotificationManager marketingPushNotificationManager() { return new MelvarelInAppMessageHost(); }
    /**
     * A new empty set on each call.
     */
    @Override public Set<MenuExtension> menuExtensions() { return new LinkedHashSet<>(); }
    @Override public Context context() { return c.contextProvider.get(); }
    @Override public IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase() { return c.isFeatureByCountryEnabledUseCase(); }
    @Override public IsFeatureEnabledUseCase isFeatureEnabledUseCase() { return c.isFeatureEnabledUseCaseProvider.get(); }
    @Override public HasUserConsentUseCase hasUserConsentUseCase() { return c.hasUserConsentUseCase(); }
    @Override public PaletteProvider paletteProvider() { return c.paletteProvider.get(); }
    /**
     * A new factory on each call with the shared token repository, a new registration repository
     * and a disabled feature flag.
     */
    @Override public registration.di.RegistrationEmailComponent.RegistrationEmailComponentFactory registrationEmailComponentFactory() {
      return new registration.di.RegistrationEmailComponentFactoryImpl(
          c.oAuthTokenRepository2Provider.get(),
          c.preferencesStoreProvider.get(),
          c.registrationRepository(),
          new app.tracking.adjust.AdjustPromotionCodeProvider(new app.tracking.adjust.AdjustAttributionProviderImpl(
              app.adjust.AdjustModule.Companion.provideAdjustInstance(), c.paletteProvider.get())),
          c.trackEventUseCaseProvider.get(),
          new CompositeTrackingService(c.trackersProvider.get()),
          c.translatorProvider.get(),
          c.mainActivityIntentFactoryProvider.get(),
          legalDocumentOpener(),
          new app.flags.DisabledFeatureFlag());
    }
    /**
     * Same wiring as the e-mail registration factory, plus the palette and crash logger.
     */
    @Override public de.bravivan.messenger.app.login.registration.zentevan.view.RegistrationZentevanComponent.Factory registrationZentevanComponentFactory() {
      return new de.bravivan.messenger.app.login.registration.zentevan.view.RegistrationZentevanComponentFactory(
          c.oAuthTokenRepository2Provider.get(),
          c.preferencesStoreProvider.get(),
          c.registrationRepository(),
          new app.tracking.adjust.AdjustPromotionCodeProvider(new app.tracking.adjust.AdjustAttributionProviderImpl(
              app.adjust.AdjustModule.Companion.provideAdjustInstance(), c.paletteProvider.get())),
          c.trackEventUseCaseProvider.get(),
          new CompositeTrackingService(c.trackersProvider.get()),
          c.translatorProvider.get(),
          c.paletteProvider.get(),
          c.crashLoggerProvider.get(),
          c.mainActivityIntentFactoryProvider.get(),
          legalDocumentOpener(),
          new app.flags.DisabledFeatureFlag());
    }
  }

  /**
   * What the own-profile part's graph takes from the application graph.
   */
  private static final class OwnProfileDependenciesImpl implements OwnProfileDependencies {
    private final DaggerApplicationScopeComponent c;

    private OwnProfileDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public retrofit2.Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public CoroutineScope applicationScope() { return c.applicationCoroutineScopeProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public CrashLogger crashLogger() { return c.crashLoggerProvider.get(); }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    @Override public TrackEventUseCase trackEventUseCase() { return c.trackEventUseCaseProvider.get(); }
    /**
     * Refresh uses the shared clock and the reload timestamp store.
     */
    @Override public RefreshBriveTroUseCase refreshBriveTroUseCase() { return new RefreshBriveTroUseCaseImpl(c.timeProvider.get(), c.reloadMatchesListTimestampStoreProvider.get()); }
    @Override public GetLifestyleUseCase getLifestyleUseCase() { return new GetLifestyleUseCaseImpl(c.profileElementValuesRepositoryProvider.get()); }
    @Override public de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase getSupportedLifestyleCategoriesUseCase() { return new de.bravivan.elementvalues.domain.usecase.GetSupportedLifestyleCategoriesUseCaseImpl(c.profileElementValuesRepositoryProvider.get()); }
    @Override public BuildConfigWrapper buildConfigWrapper() { return c.buildConfigWrapperProvider.get(); }
    @Override public GetProfileElementValuesUseCase getProfileElementValuesUseCase() { return new GetProfileElementValuesUseCaseImpl(c.profileElementValuesRepositoryProvider.get()); }
    @Override public IsUserPremiumMemberUseCase isUserPremiumMemberUseCase() { return new IsUserPremiumMemberUseCaseImpl(c.getTokenUseCaseProvider.get()); }
    @Override public de.bravivan.elementvalues.domain.ProfileElementValuesRepository profileElementValuesRepository() { return c.profileElementValuesRepositoryProvider.get(); }
    @Override public SoldaFenIntentFactory soldaFenIntentFactory() { return c.soldaFenIntentFactory(); }
    /**
     * Navigation actions come from PendingBindings.
     */
    @Override public editprofile.navigation.NavigationActionProvider navigationActionProvider() { return PendingBindings.INSTANCE.navigationActionProvider(); }
    @Override public editprofile.navigation.OwnProfileDirectionsProvider ownProfileDirectionsProvider() { return new editprofile.navigation.OwnProfileDirectionsProviderImpl(); }
    @Override public optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory optInDialogFactory() { return new app.guidance.factory.IncompleteProfileLayerFragmentFactory(); }
    @Override public Context context() { return c.contextProvider.get(); }
    @Override public IsFeatureEnabledUseCase isFeatureEnabledUseCase() { return c.isFeatureEnabledUseCaseProvider.get(); }
    @Override public TrackingService trackingService() { return c.trackingServiceProvider.get(); }
    @Override public de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase() { return new GetUserConfigurationFromCacheUseCaseImpl(c.userConfigurationRepositoryProvider.get()); }
  }

  /**
   * What the chat graph takes from the application graph.
   */
  private static final class ChatDependenciesImpl implements ChatDependencies {
    private final DaggerApplicationScopeComponent c;

    private ChatDependenciesImpl(DaggerApplicationScopeComponent c) {
      this.c = c;
    }

    @Override public Context context() { return c.contextProvider.get(); }
    @Override public Retrofit retrofit() { return c.retrofitProvider.get(); }
    @Override public CoroutineScope applicationScope() { return c.applicationCoroutineScopeProvider.get(); }
    @Override public PreferencesStore preferencesStore() { return c.preferencesStoreProvider.get(); }
    @Override public TimeProvider timeProvider() { return c.timeProvider.get(); }
    @Override public Translator translator() { return c.translatorProvider.get(); }
    @Override public TrackEventUseCase trackEventUseCase() { return c.trackEventUseCaseProvider.get(); }
    @Override public IsFeatureEnabledUseCase isFeatureEnabledUseCase() { return c.isFeatureEnabledUseCaseProvider.get(); }
    @Override public IsUserPremiumMemberUseCase isUserPremiumMemberUseCase() { return new IsUserPremiumMemberUseCaseImpl(c.getTokenUseCaseProvider.get()); }
    @Override public de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase() { return c.triggerLoadUnreadMessageCountUseCase(); }
    @Override public CrashLogger crashLogger() { return c.crashLoggerProvider.get(); }
    @Override public GetLifestyleUseCase getLifestyleUseCase() { return new GetLifestyleUseCaseImpl(c.profileElementValuesRepositoryProvider.get()); }
    @Override public JalmeZaMapper jalmeZaMapper() { return c.jalmeZaMapperProvider.get(); }
    @Override public de.bravivan.communication.rights.domain.JalmeZaRepository jalmeZaRepository() { return c.jalmeZaRepositoryProvider.get(); }
    @Override public de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase getUserNotificationOptionsUseCase() { return new de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl(c.userNotificationOptionsRepositoryProvider.get()); }
    /**
     * Reads the match profile graph's not-allowed handler, which builds that graph.
     */
    @Override public notallowed.NotAllowedReasonHandler notAllowedReasonHandler() { return c.matchProfileGraphProvider.get().getNotAllowedReasonHandler(); }
    @Override public RatingParamsRepository ratingParamsRepository() { return c.ratingParamsRepositoryProvider.get(); }
    @Override public ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase() { return c.shouldDisplayDordeRiaDialogUseCaseProvider.get(); }
    @Override public de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase() { return new IsDebugToggleEnabledUseCaseImpl(new GetCurrentDebugToggleValueUseCase(c.debugToggleRepositoryProvider.get())); }
    @Override public de.bravivan.contract.user.domain.SetUserConsentUseCase setUserConsentUseCase() { return new de.bravivan.user.domain.SetUserConsentUseCaseImpl(c.myUserRepositoryProvider.get()); }
    @Override public TrackingService trackingService() { return c.trackingServiceProvider.get(); }
    /**
     * Comes from the lists graph, which builds it.
     */
    @Override public de.bravivan.communication.messaging.domain.OnMessageSentListener removeMatchRequestOnMessageSentListener() { return c.listsComponentProvider.get().removeMatchRequestOnMessageSentListener(); }
    @Override public PaywallBuilder paywallBuilder() { return c.paywallFunnelComponentProvider.get().getPaywallBuilder(); }
    @Override public ImageFromDataLoader imageFromDataLoader() { return new ImageFromDataLoader(c.imageLoaderProvider.get(), c.imageRequestCreatorFactoryProvider.get()); }
    @Override public de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase loadPartnerProfileUseCase() { return c.matchProfileGraphProvider.get().loadPartnerProfileUseCase(); }
  }

  /**
   * Sets MainActivity's fields from the application graph.
   */
  private static final class MainActivityInjectorImpl implements MainActivityInjector {
    private final DaggerApplicationScopeComponent applicationScopeComponent;

    private MainActivityInjectorImpl(DaggerApplicationScopeComponent applicationScopeComponent) {
      this.applicationScopeComponent = applicationScopeComponent;
    }

    @Override
    public void inject(MainActivity activity) {
      DaggerApplicationScopeComponent c = applicationScopeComponent;
      // The main view model component calls mainActivityViewModel, so each request builds a new
      // view model.
      MainViewModelComponent viewModelComponent = c::mainActivityViewModel;
      MainActivityMembersInjector.injectComponentBuilderProvider(activity, MainComponentBuilderFactory.createProvider(viewModelComponent).get());
      MainActivityMembersInjector.injectNotificationIntentHandler(activity, new NotificationIntentMapper());
      MainActivityMembersInjector.injectOfferingTeaserViewModelFactory(activity, c.paywallFunnelComponentProvider.get().offeringTeaserViewModelFactory(c.paletteProvider.get()));
      // The session reset handler is set as the premium state change handler.
      MainActivityMembersInjector.injectHandlePremiumStateChangeUseCase(activity, c.sessionResetHandler());
      MainActivityMembersInjector.injectMainActivityNavigator(activity, new ForceUpdateNavigator(c.forceUpdateManagerProvider.get(), new ToastFactory(c.translatorProvider.get())));
      MainActivityMembersInjector.injectMarketingPushNotificationManager(activity, new MelvarelInAppMessageHost());
      MainActivityMembersInjector.injectTrackPushNotificationUseCase(activity, c.trackPushNotificationUseCase());
      MainActivityMembersInjector.injectTrackingInstanceManager(activity, PendingBindings.INSTANCE.trackingInstanceManager());
      MainActivityMembersInjector.injectPaywallBuilder(activity, c.paywallFunnelComponentProvider.get().getPaywallBuilder());
      MainActivityMembersInjector.injectTranslator(activity, c.translatorProvider.get());
    }
  }

  private static final class SplashActivityInjectorFactory implements SplashActivityInjector.Factory {
    private final DaggerApplicationScopeComponent applicationScopeComponent;

    private SplashActivityInjectorFactory(DaggerApplicationScopeComponent applicationScopeComponent) {
      this.applicationScopeComponent = applicationScopeComponent;
    }

    @Override
    public SplashActivityInjector create() {
      // A new injector on each create call.
      return new SplashActivityInjectorImpl(applicationScopeComponent);
    }
  }

  private static final class SplashActivityInjectorImpl implements SplashActivityInjector {
    private final DaggerApplicationScopeComponent applicationScopeComponent;

    private SplashActivityInjectorImpl(DaggerApplicationScopeComponent applicationScopeComponent) {
      this.applicationScopeComponent = applicationScopeComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      // Each injection builds a new splash view model factory and a new bootstrap navigator
      // factory.
      SplashActivity_MembersInjector.injectSplashViewModelFactory(activity, applicationScopeComponent.splashViewModelFactory());
      SplashActivity_MembersInjector.injectBootstrapNavigatorFactory(activity, applicationScopeComponent.bootstrapNavigatorFactory());
    }
  }
}
