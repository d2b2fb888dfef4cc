/*
 * Acts as the Android Application and as the one place feature code asks for its dependency
 * graphs. onCreate builds the application-scope graph and injects this instance's bootstrap,
 * videocall-teardown and lifecycle-observer fields. It then starts bootstrap, sets the default
 * data-binding component, builds the compose-host component and registers the process lifecycle
 * observer. Most provider methods reach into applicationScopeComponent, a lateinit set in
 * onCreate, so they must not run before it. Many of them go through a builder on every call and
 * keep nothing. A few hold one instance: the compose host, the lazily built search-settings,
 * contacts and rating-flow values, and the login activity component until it is released.
 */
package de.bravivan.messenger.app

import android.app.Application
import android.content.res.Configuration
import aldarex.di.AldaRexComponent
import aldarex.favorite.di.RouterFactoryProvider
import aldarex.favorite.di.ScreenRouter
import app.injection.FactoryProvider
import de.bravivan.app.di.component.DorsaNoFragmentComponent
import app.logout.ZenroVoFragmentComponent
import de.bravivan.app.di.component.EditProfileSingleChoiceFragmentComponent
import de.bravivan.app.di.component.EditProfileSingleChoiceFragmentComponentFactoryProvider
import de.bravivan.app.di.component.OwnProfileEditorsComponent
import de.bravivan.app.di.component.EditProfileEducationFragmentComponentFactoryProvider
import de.bravivan.app.di.component.EditProfileKidsFragmentComponent
import de.bravivan.app.di.component.EditProfileKidsFragmentComponentFactoryProvider
import app.logout.ZenroVoFragmentComponentFactoryProvider
import component.EditProfileQuestionFragmentComponent
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragmentComponent
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragmentComponentFactoryProvider
import component.EditProfileQuestionFragmentComponentFactoryProvider
import de.bravivan.app.di.component.DorsaNoFragmentComponentFactoryProvider
import app.logout.EssexState
import visitorlist.ProfileDirections
import visitorlist.VisitorListComponent
import app.injection.MainActivityInjector
import app.launch.SplashActivityInjector
import app.launch.SplashActivityInjectorProvider
import app.zentevan.ZenteVanComponent
import app.zentevan.ZenteVanComponentProvider
import core.ActivityComponent
import de.bravivan.messenger.app.login.di.LoginAndRegistrationActivityComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import app.bootstrap.ApplicationBootstrapService as AppBootstrapService
import cn.ApplicationModule
import c90.DaggerRatingComponent
import c90.RatingComponent
import c90.RatingComponentProvider
import lifecycle.ApplicationLifecycleObserver
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactoryProvider
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import gc0.VideocallTeardownService
import javax.inject.Inject
import kc0.VideocallComponent
import kc0.VideocallComponentProvider
import ls.ApplicationScopeComponent
import ls.DaggerApplicationScopeComponent
import n50.ComponentProvider
import app.logout.ComponentProvider as RemovePartnerComponentProvider
import n50.DaggerReportProfileComponent
import n50.ReportProfileComponent
import o30.ScoreComponent
import o30.ScoreComponentProvider
import s20.SubscriptionComponent
import s20.SubscriptionComponentProvider
import s20.TrackingComponent
import s20.TrackingComponentProvider
import se.ApplicationComponentProvider
import se.DaggerForceUpdateComponent
import se.ForceUpdateComponent
import x80.ComposeHostComponent
import x80.ComposeHostComponentProvider
import x80.DaggerComposeHostComponent
import yf.MatchingComponent
import yf.MatchingComponentProvider
import yf.SettingsComponent
import yf.SettingsComponentProvider
import wm.DataBindingComponentFactory
import he.DaggerRatingHostComponent
import he.RatingHostComponent
import he.RatingHostComponentProvider
import i60.ChatComponent
import i60.ChatComponentProvider
import m20.SearchComponent
import m20.SearchComponentProvider
import u30.PaywallComponent
import u30.PaywallComponentProvider
import g20.NotificationComponent
import g20.NotificationComponentProvider
import ml.ConsentComponent
import ml.ConsentComponentProvider
import l30.OnboardingComponent
import l30.OnboardingComponentProvider
import gm.PurchaseComponent
import gm.PurchaseComponentProvider
import e70.CountryComponent
import e70.CountryComponentProvider
import e70.CountryStateComponent
import bm.MediaComponent
import bm.MediaComponentProvider
import wa0.AnalyticsComponentProvider
import ch.AnalyticsComponent
import b40.BlockingComponent
import b40.BlockingComponentProvider
import b40.FavoritesComponent
import b40.FavoritesComponentProvider
import si.PhotoComponent
import si.PhotoComponentProvider
import w90.DeviceComponent
import w90.DeviceComponentProvider
import ul.VerificationComponent
import ul.VerificationComponentProvider
import mm.ReportComponent
import mm.ReportComponentProvider
import v40.DaggerPhotoUploadComponent
import v40.PhotoUploadComponent
import v40.PhotoUploadComponentProvider
import vj.DaggerLegalDocumentComponent
import vj.LegalDocumentComponent
import vj.LegalDocumentComponentProvider
import matchrequest.IxnoTroPresenter
import app.webview.injection.WebViewInjector
import app.webview.injection.WebViewInjectorProvider
import de.bravivan.messenger.matches.view.WebViewFragment
import app.matchrequest.outgoing.OutgoingMatchRequestComponentProvider
import app.matchrequest.outgoing.OutgoingMatchRequestInjector
import matchrequest.IxnoTroPresenterProvider

class MessengerApp :
    Application(),
    ApplicationComponentProvider,
    VideocallComponentProvider,
    kc0.AndroidInjectorProvider,
    ComponentProvider,
    RemovePartnerComponentProvider,
    ComposeHostComponentProvider,
    RatingHostComponentProvider,
    RatingComponentProvider,
    app.dorderia.DordeRiaComponentProvider,
    app.rating.wiring.RatingFlowProvider,
    PhotoUploadComponentProvider,
    app.photoupload.PhotoUploadComponentProvider,
    LegalDocumentComponentProvider,
    app.legaldocument.di.LegalDocumentComponent,
    ChatComponentProvider,
    di.ContactsComponentProvider,
    app.conversation.ConversationComponentProvider,
    app.logout.MessagingSheetComponentProvider,
    app.icebreaker.ViewInjectorProvider,
    notification.reply.ReplyHandlerProvider,
    SearchComponentProvider,
    ScoreComponentProvider,
    PaywallComponentProvider,
    TrackingComponentProvider,
    NotificationComponentProvider,
    ConsentComponentProvider,
    SubscriptionComponentProvider,
    OnboardingComponentProvider,
    PurchaseComponentProvider,
    ImageRequestCreatorFactoryProvider,
    CountryComponentProvider,
    MediaComponentProvider,
    AnalyticsComponentProvider,
    FavoritesComponentProvider,
    BlockingComponentProvider,
    PhotoComponentProvider,
    SettingsComponentProvider,
    MatchingComponentProvider,
    DeviceComponentProvider,
    VerificationComponentProvider,
    ReportComponentProvider,
    SplashActivityInjectorProvider,
    messenger.downtime.alert.DowntimeAlertComponentProvider,
    FactoryProvider,
    EssexState,
    VisitorListComponent,
    RouterFactoryProvider,
    app.quatevel.IxteToComponentProvider,
    components.ApplicationComponentProvider,
    appcomponent.ApplicationComponentProvider,
    ZenteVanComponentProvider,
    de.bravivan.messenger.app.login.mail.LoginComponentProvider,
    di.ComponentProvider,
    app.reportprofile.di.ReportProfileComponentProvider,
    sydevel.di.SydeVelBinderProvider,
    injection.InjectorProvider,
    injection.FragmentInjectorProvider,
    photoeditor.HasEditPhotoHandler,
    DorsaNoFragmentComponentFactoryProvider,
    ZenroVoFragmentComponentFactoryProvider,
    EditProfileQuestionFragmentComponentFactoryProvider,
    ProfileQuestionPickerFragmentComponentFactoryProvider,
    de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorViewModelFactoryProvider,
    editprofile.lifestyle.picker.LifestylePickerViewModelFactoryProvider,
    song.remote.SongPickerSubcomponent,
    de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerViewModelFactoryProvider,
    de.bravivan.dorsano.lifestyle.suggestion.view.WelroRaDependenciesProvider,
    app.welrora.AcknowledgmentFactoryProvider,
    EditProfileEducationFragmentComponentFactoryProvider,
    EditProfileKidsFragmentComponentFactoryProvider,
    injection.DependencyGraphOwner,
    si.HasFragmentInjector,
    EditProfileSingleChoiceFragmentComponentFactoryProvider,
    di.component.ComponentFactoryProvider,
    de.bravivan.app.di.component.IncompleteProfileLayerFragmentComponentFactoryProvider,
    de.bravivan.app.di.component.JalneLiaLayerFragmentComponentFactoryProvider,
    IxnoTroPresenterProvider,
    consents.injection.ConsentsInjectorProvider,
    OutgoingMatchRequestComponentProvider,
    WebViewInjectorProvider,
    de.bravivan.soldafen.injection.PersonalityComponentProvider,
    app.logout.FloatingActionButtons,
    zaldano.DeeplinkActivityComponentProvider,
    coredi.AppComponentProvider,
    de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsComponentProvider,
    app.logout.SearchSettingsComponentProvider,
    paywall.funnel.di.PaywallActivityInjectorProvider,
    paywall.funnel.di.PaywallEntryPointInjectorProvider,
    de.bravivan.paywall.hybrid.view.HybridPaywallViewModelFactoryProvider,
    app.paywall.module.PaywallHandlerProvider,
    paywall.showroom.ShowRoomPresenterProvider,
    yourchoice.YourChoiceComponentProvider,
    injection.GenderSettingsProvider,
    app.diversity.suggestion.QuameTraSuggestionComponent.Provider,
    notification.settings.NotificationSettingsComponent,
    gallery.navigation.GalleryNavigatorProvider,
    de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogInjectorProvider,
    injection.ComponentProvider,
    di.MatchesListComponent.Provider,
    app.sortingoptions.view.SortOptionsComponentProvider,
    injection.UpdateSuggestionComponentProvider,
    app.logout.DorsaNoComponentProvider,
    paywall.IapPaywallFragmentComponentHolder,
    factory.handler.CallbackProvider {

    // Set once in initComponent from onCreate. Nearly every provider method below reads it, and
    // reading it before onCreate throws UninitializedPropertyAccessException because it is
    // lateinit.
    lateinit var applicationScopeComponent: ApplicationScopeComponent
    // Built once in initComposeComponent and handed out unchanged by composeHostComponent(), so
    // every caller after onCreate shares this one instance.
    private lateinit var composeComponent: ComposeHostComponent

    // Filled by applicationScopeComponent.inject(this) inside initComponent. onCreate calls
    // onAppStart on it right after that, and onConfigurationChanged calls it again.
    @Inject
    lateinit var appBootstrapService: AppBootstrapService

    // Also filled by the inject call. Only tearDownServices uses it, and only onTerminate runs
    // that.
    @Inject
    lateinit var videocallTeardownService: VideocallTeardownService

    // Injected like the fields above and registered with ProcessLifecycleOwner as the last step of
    // onCreate, so it receives process-wide lifecycle events.
    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    // Both this and soldaFenInjector below return personalityComponent() from the graph. Because
    // they are getters, the graph is read again on every access.
    override val personalityComponent get() = applicationScopeComponent.personalityComponent()

    override val soldaFenInjector get() = applicationScopeComponent.personalityComponent()

    // These four getters and the two functions after them call paywallFunnelComponent() on every
    // access and pick one member of it. This class keeps none of the results.
    override val activityInjectorFactory get() = applicationScopeComponent.paywallFunnelComponent().activityInjectorFactory

    override val entryPointInjectorFactory get() = applicationScopeComponent.paywallFunnelComponent().entryPointInjectorFactory

    override val hybridPaywallViewModelFactory get() = applicationScopeComponent.paywallFunnelComponent().hybridPaywallViewModelFactory

    override val handlerFactory get() = applicationScopeComponent.paywallFunnelComponent().paywallWebHandlerFactory

    override fun getPresenterFactory() = applicationScopeComponent.paywallFunnelComponent().showRoomPresenterFactory

    // The IAP paywall component comes from the paywall funnel, but its event engine comes from the
    // search-settings dependencies.
    override fun getIapPaywallFragmentComponent() = applicationScopeComponent.paywallFunnelComponent()
        .iapPaywallFragmentComponent(applicationScopeComponent.searchSettingsDependencies().eventEngine())

    override fun getSetYourChoiceVisitedUseCase() = applicationScopeComponent.setYourChoiceVisitedUseCase()

    /** The celebration layer's injector over the application's translator and tracking. */
    override fun getCallback(): factory.handler.CallbackListener = app.cydevel.DaggerCydeVelComponent.factory(
        applicationScopeComponent.translator(),
        applicationScopeComponent.loginAndRegistrationDependencies().trackEventUseCase(),
    ).create()

    // Maps this property to the graph's selectQuameTraInjectorFactory(), which is read on every
    // access.
    override val galvoRaPresenterFactory get() = applicationScopeComponent.selectQuameTraInjectorFactory()

    override val quameTraSuggestionComponent get() = applicationScopeComponent.quameTraSuggestionComponent()

    var appReady: Boolean = true

    // Builds the application-scope graph around an ApplicationModule that holds this Application,
    // then injects this instance. onCreate must call it before anything that touches the graph or
    // the injected fields.
    private fun initComponent() {
        applicationScopeComponent = DaggerApplicationScopeComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        // Must follow the assignment above, since it uses the new graph. It fills the three
        // lateinit @Inject fields.
        applicationScopeComponent.inject(this)
    }

    // Stops the videocall service and then releases it, in that order. onTerminate is its only
    // caller.
    private fun tearDownServices() {
        videocallTeardownService.tearDown()
        videocallTeardownService.release()
    }

    // Sets the process-wide default DataBindingComponent, which bindings use when inflated without
    // an explicit component. It is built over the graph, so it has to run after initComponent.
    private fun initDataBinding() {
        DataBindingUtil.setDefaultComponent(
            DataBindingComponentFactory.builder()
                .applicationScopeComponent(applicationScopeComponent)
                .build()
        )
    }

    // The order matters. The graph and injection come first, because bootstrap, data binding and
    // the compose host all read the graph or the injected fields. The lifecycle observer is
    // registered last.
    override fun onCreate() {
        super.onCreate()

        initComponent()
        // Runs right after injection, since appBootstrapService is one of the fields inject has
        // just filled.
        appBootstrapService.onAppStart(this)
        initDataBinding()

        initComposeComponent()

        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
    }

    /**
     * The start tasks reapply what depends on the configuration (consents) after a change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        appBootstrapService.onConfigChanged(this)
    }

    // The lambda reads paywallBuilder from the paywall funnel only when the discount dialog
    // builder invokes it, not when this method returns.
    override fun componentBuilder() = de.bravivan.discountdialog.view.DiscountDialogFragmentComponent.Builder {
        applicationScopeComponent.paywallFunnelComponent().paywallBuilder
    }

    // Creates a new preview component on each call, with no input from the graph.
    override fun paywallPreviewComponent() = de.bravivan.paywall.preview.PaywallPreviewComponent()

    override fun getAppComponent(): coredi.AppComponent = applicationScopeComponent.settingsAppComponent()

    // Builds a new upgrade-subscription component over the settings app component and injects the
    // fragment through it. The component is not kept after the call.
    override fun injectUpgradeSubscriptionDialog(fragment: de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogFragment) =
        de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogComponent(getAppComponent()).inject(fragment)

    override val injector: notification.settings.NotificationSettingsInjector
        get() = applicationScopeComponent.notificationSettingsInjector()

    // Returns the profile settings factory seeded with the graph's profile settings dependencies.
    // It is obtained through factory(...) again on every call.
    override fun createComponentBuilder(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsComponent.Factory =
        de.bravivan.settings.profilesettings.datasettings.view.DaggerProfileSettingsComponent.factory(applicationScopeComponent.profileSettingsDependencies())

    // Built on the first searchSettingsComponent() call and returned unchanged after that. Because
    // it reads the graph, that first call must come after onCreate.
    private val searchSettings by lazy { searchsettings.di.DaggerSearchSettingsComponent(applicationScopeComponent.searchSettingsDependencies()) }

    override fun searchSettingsComponent(): searchsettings.di.SearchSettingsComponent = searchSettings

    override fun splashActivityInjectorFactory(): SplashActivityInjector.Factory =
        applicationScopeComponent.splashActivityInjectorFactory()

    override fun provideComponent(): messenger.downtime.alert.DowntimeAlertComponent.Factory =
        applicationScopeComponent.downtimeAlertComponentFactory()

    /**
     * The login host's component lives until the host really finishes, across configuration
     * changes.
     */
    private var loginActivityComponent: ActivityComponent? = null

    // Returns the held component, or builds one over the login and registration dependencies and
    // holds it. Two calls with no release between them return the same instance.
    override fun provideActivityComponent(): ActivityComponent =
        loginActivityComponent ?: LoginAndRegistrationActivityComponent(applicationScopeComponent.loginAndRegistrationDependencies())
            .also { loginActivityComponent = it }

    // After this runs, the next provideActivityComponent call builds a new component.
    override fun releaseActivityComponent() {
        loginActivityComponent = null
    }

    override val injectorFactory: consents.injection.ConsentsActivityInjector.Factory
        get() = applicationScopeComponent.consentsActivityInjectorFactory()

    // injector(), get() and fragmentInjector() all return the graph's injector(), so these three
    // providers share one source.
    override fun injector(): injection.Injector = applicationScopeComponent.injector()

    override fun get(): injection.Injector = applicationScopeComponent.injector()

    override fun fragmentInjector(): injection.Injector = applicationScopeComponent.injector()

    /** Both galleries take their dependencies from the application's injector. */
    override val navigator = object : gallery.navigation.GalleryNavigator() {
        // This object is created with the application instance, before onCreate. get() is only
        // reached when a gallery is shown, so the lateinit graph is read after onCreate has set
        // it.
        override fun showOwnGallery(fragment: de.bravivan.gallery.view.ownprofile.OwnGalleryFragment) = get().inject(fragment)
        override fun showPartnerGallery(fragment: de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment) = get().inject(fragment)
    }

    override fun provideDeeplinkActivityComponent(): zaldano.DeeplinkActivityComponent =
        applicationScopeComponent.deeplinkActivityComponent()

    override fun getZenteVanComponent(): ZenteVanComponent = applicationScopeComponent.zenteVanComponent()

    // getLoginComponent is also the source of binderFactory below, which calls it on every read.
    override fun getLoginComponent() = applicationScopeComponent.loginComponent()

    override fun questionnaireComponent() = applicationScopeComponent.questionnaireComponent()
    override fun questionnairePhotoUploadComponent() = applicationScopeComponent.questionnairePhotoUploadComponent()
    // Creates a new report-profile graph factory around this Application on each call. component()
    // builds its component through that factory's create().
    override fun getReportProfileComponentFactory(): app.reportprofile.di.ReportProfileComponent.Factory = ls.ReportProfileGraph.Factory(this)
    override fun component() = getReportProfileComponentFactory().create()
    override fun aboutMeComponent() = applicationScopeComponent.ownProfileComponent().aboutMeComponent()
    override fun completenessActivityComponent() = applicationScopeComponent.ownProfileComponent().completenessActivityComponent()
    override fun getComponent(): app.photoupload.PhotoUploadComponent = applicationScopeComponent.photoUploadFragmentComponent()

    override val binderFactory get() = getLoginComponent().binderFactory

    // Returns the graph's matches list component. The result depends only on the graph.
    override fun matchesListComponent(fragment: androidx.fragment.app.Fragment): di.MatchesListComponent =
        applicationScopeComponent.matchesListComponent()

    // The cast throws ClassCastException unless the graph's matches list component also implements
    // SortOptionsComponentProvider. dorsaNoComponent below has the same precondition for
    // DorsaNoComponentProvider.
    override fun getSortOptionsComponent() =
        (applicationScopeComponent.matchesListComponent() as app.sortingoptions.view.SortOptionsComponentProvider).getSortOptionsComponent()

    override fun dorsaNoComponent() =
        (applicationScopeComponent.matchesListComponent() as app.logout.DorsaNoComponentProvider).dorsaNoComponent()

    override fun getFactory(): MainActivityInjector.Factory = applicationScopeComponent.mainActivityInjectorFactory()

    /**
     * The lists part's graph is built once, on first use, and hands on its own components.
     */
    override fun aldaRexComponent(): AldaRexComponent = applicationScopeComponent.listsComponent()

    // directionsFactory, getRouterFactory, createPresenter and outgoingMatchRequestInjectorFactory
    // all reach into the same listsComponent() that aldaRexComponent returns.
    override val directionsFactory: ProfileDirections.ProfileDirectionsFactory
        get() = applicationScopeComponent.listsComponent().directionsFactory

    override fun getRouterFactory(): ScreenRouter.Factory = applicationScopeComponent.listsComponent().getRouterFactory()

    // This factory and the profile editor factories below all come from ownProfileComponent(),
    // which is called again on each access.
    override fun dorsaNoFragmentComponentFactory(): DorsaNoFragmentComponent.Factory =
        applicationScopeComponent.ownProfileComponent().dorsaNoFragmentComponentFactory()

    override fun componentFactory(): OwnProfileEditorsComponent.Factory =
        applicationScopeComponent.ownProfileComponent().ownProfileEditorsComponentFactory()

    // Hands out the same factory as the componentFactory() function above. It is not the
    // componentFactory property further down, which yields the ZenroVo factory.
    override fun jalneLiaLayerFragmentComponentFactory(): OwnProfileEditorsComponent.Factory = componentFactory()

    override fun editProfileKidsFragmentComponentFactory(): EditProfileKidsFragmentComponent.Factory =
        applicationScopeComponent.ownProfileComponent().editProfileKidsFragmentComponentFactory()

    override val dependencyGraph: injection.DependencyGraph
        get() = applicationScopeComponent.ownProfileComponent().dependencyGraph()

    override fun editProfileSingleChoiceFragmentComponentFactory(): EditProfileSingleChoiceFragmentComponent.Factory =
        applicationScopeComponent.ownProfileComponent().editProfileSingleChoiceFragmentComponentFactory()

    override val factory: app.quatevel.IxteToDialogComponent.Factory
        get() = applicationScopeComponent.ixteToDialogComponentFactory()

    // This property can share the componentFactory name with the function above because Kotlin
    // tells properties and functions apart by call syntax. It yields the ZenroVo fragment factory.
    override val componentFactory: ZenroVoFragmentComponent.Factory
        get() = applicationScopeComponent.ownProfileComponent().zenroVoFragmentComponentFactory()

    override fun editProfileQuestionFragmentComponentFactory(): EditProfileQuestionFragmentComponent.Factory =
        applicationScopeComponent.ownProfileComponent().editProfileQuestionFragmentComponentFactory()

    override fun profileQuestionPickerFragmentComponentFactory(): ProfileQuestionPickerFragmentComponent.Factory =
        applicationScopeComponent.ownProfileComponent().profileQuestionPickerFragmentComponentFactory()

    override fun valvoNoEditorViewModelFactory() = applicationScopeComponent.ownProfileComponent().valvoNoEditorViewModelFactory()

    override fun lifestylePickerViewModelFactory() = applicationScopeComponent.ownProfileComponent().lifestylePickerViewModelFactory()

    override fun createInjector() = applicationScopeComponent.ownProfileComponent().songPickerFragmentInjector()

    override fun valvoNoPickerViewModelFactory() = applicationScopeComponent.ownProfileComponent().valvoNoPickerViewModelFactory()

    override fun welroRaDependencies() = applicationScopeComponent.ownProfileComponent().welroRaDependencies()

    override val editPhotoHandler get() = applicationScopeComponent.ownProfileComponent().editPhotoHandler()

    // Returns a new acknowledgment factory on each call. It is built directly rather than taken
    // from the graph.
    override fun getAcknowledgmentFactory(): app.welrora.WelroRaAcknowledgmentHandler.AcknowledgmentFactory =
        app.welrora.WelroRaAcknowledgmentHandlerImpl.Factory()

    override fun createPresenter(): IxnoTroPresenter = applicationScopeComponent.listsComponent().createPresenter()

    /** The in-app browser's page has nothing to inject; its activity gets the page factory from [injector]. */
    override fun getInjectorFactory(): WebViewInjector.Factory = object : WebViewInjector.Factory {
        override fun create(): WebViewInjector = object : WebViewInjector {
            override fun inject(webViewFragment: WebViewFragment) = Unit
        }
    }

    override fun outgoingMatchRequestInjectorFactory(): OutgoingMatchRequestInjector.Factory =
        applicationScopeComponent.listsComponent().outgoingMatchRequestInjectorFactory()

    // The framework's onTerminate runs first, then the videocall service is stopped and released.
    override fun onTerminate() {
        super.onTerminate()
        tearDownServices()
    }

    // Goes through builder() on every call and keeps no reference to the result, so a caller that
    // needs one instance has to hold it. appUpdateComponent() delegates here and behaves the same
    // way.
    override fun forceUpdateComponent(): ForceUpdateComponent {
        return DaggerForceUpdateComponent.builder()
            .applicationScopeComponent(applicationScopeComponent)
            .build()
    }

    override fun appUpdateComponent(): ForceUpdateComponent = forceUpdateComponent()

    override fun getDialogSubcomponentFactory() = applicationScopeComponent.dordeRiaDialogSubcomponentFactory()

    // Taken from the graph on first access and returned unchanged after that.
    override val flow: app.rating.wiring.RatingFlowStep by lazy { applicationScopeComponent.ratingFlowStep() }

    // Like the photo upload and legal document components below, this is built via builder() over
    // the application graph on each call and is not kept by this class.
    override fun ratingComponent(): RatingComponent = DaggerRatingComponent.builder()
        .applicationScopeComponent(applicationScopeComponent)
        .build()

    override fun photoUploadComponent(): PhotoUploadComponent =
        DaggerPhotoUploadComponent.builder().applicationScopeComponent(applicationScopeComponent).build()

    override fun legalDocumentComponent(): LegalDocumentComponent =
        DaggerLegalDocumentComponent.builder().applicationScopeComponent(applicationScopeComponent).build()

    override fun legalDocumentFactory(): app.legaldocument.di.LegalDocumentSubcomponent.Factory =
        applicationScopeComponent.legalDocumentFactory()

    // The chosen country and its state codes go into build(), so the component built depends on
    // the country passed in.
    override fun countryComponent(country: CountryWithStatecodes): CountryComponent =
        applicationScopeComponent.countryComponentBuilder()
            .build(country)

    // Called from onCreate after the graph exists. Until then composeHostComponent() throws,
    // because composeComponent is lateinit.
    private fun initComposeComponent() {
        composeComponent = DaggerComposeHostComponent.builder()
            .applicationScopeComponent(applicationScopeComponent)
            .build()
    }

    // This is not an interface method, so callers need a MessengerApp reference to reach it.
    fun getMessengerComponent(): di.MessengerComponent = applicationScopeComponent.messengerComponent()

    // Calls the chat builder on each invocation and keeps no reference. So getComponentFactory,
    // messagingSheetComponent, getReplyHandler and getViewInjector each start from their own
    // chatComponent() call.
    override fun chatComponent(): ChatComponent = applicationScopeComponent.chatComponentBuilder()
        .build()

    override fun getComponentFactory() = chatComponent().conversationInjectorFactory()

    // Calls chatComponent() once, on first access, and keeps the contacts component built from it.
    // Later contactsComponent() calls return that same object.
    private val contactsComponent by lazy { di.ContactsComponent(applicationScopeComponent, chatComponent()) }

    override fun contactsComponent() = contactsComponent

    override fun messagingSheetComponent() = chatComponent()

    override fun getReplyHandler() = chatComponent().replyReceiverHandler()

    override fun getViewInjector() = chatComponent().icebreakerViewInjector()

    override fun searchComponent(): SearchComponent = applicationScopeComponent.searchComponentBuilder()
        .build()

    override fun scoreComponent(): ScoreComponent = applicationScopeComponent.scoreComponentBuilder()
        .build()

    // The show-room offer may be null and is passed to build() as it is.
    override fun paywallComponent(showRoomPaywallOffer: PaywallOffer.ShowRoom?): PaywallComponent = applicationScopeComponent
        .paywallComponentBuilder()
        .build(showRoomPaywallOffer)

    override fun videocallComponent(): VideocallComponent = applicationScopeComponent.videocallComponentBuilder()
        .build()

    // The videocall injector is the videocall component itself, obtained through
    // videocallComponent() on each call.
    override fun androidInjector(): VideocallComponent = videocallComponent()

    override fun reportProfileComponent(): ReportProfileComponent = DaggerReportProfileComponent.builder()
        .applicationScopeComponent(applicationScopeComponent)
        .build()

    override fun composeHostComponent(): ComposeHostComponent = composeComponent

    override fun ratingHostComponent(): RatingHostComponent = DaggerRatingHostComponent.builder().applicationScopeComponent(applicationScopeComponent).build()

    override fun trackingComponent(): TrackingComponent = applicationScopeComponent.trackingComponentBuilder().build()

    override fun notificationComponent(): NotificationComponent = applicationScopeComponent.notificationComponentBuilder().build()

    override fun consentComponent(): ConsentComponent = applicationScopeComponent.consentComponentBuilder().build()
    override fun subscriptionComponent(): SubscriptionComponent = applicationScopeComponent.subscriptionComponentBuilder().build()
    override fun onboardingComponent(): OnboardingComponent = applicationScopeComponent.onboardingComponentBuilder().build()

    override fun purchaseComponent(): PurchaseComponent = applicationScopeComponent
        .purchaseComponentBuilder()
        .build()

    override fun provideImageRequestCreatorFactory(): ImageRequestCreatorFactory = applicationScopeComponent.imageRequestCreatorFactory()

    override fun countryStateComponent(): CountryStateComponent {
        return applicationScopeComponent.countryStateComponentBuilder().build()
    }

    override fun mediaComponent(): MediaComponent =
        applicationScopeComponent.mediaComponentBuilder().build()

    // Unlike the methods around it, this uses a graph accessor instead of a builder.
    override fun analyticsComponent(): AnalyticsComponent =
        applicationScopeComponent.getAnalyticsComponent()

    override fun favoritesComponent(): FavoritesComponent =
        applicationScopeComponent.favoritesComponentBuilder().build()

    override fun blockingComponent(): BlockingComponent =
        applicationScopeComponent.blockingComponentBuilder().build()

    override fun photoComponent(): PhotoComponent =
        applicationScopeComponent.photoComponentBuilder().build()

    override fun settingsComponent(): SettingsComponent =
        applicationScopeComponent.settingsComponentBuilder().build()

    override fun matchingComponent(): MatchingComponent =
        applicationScopeComponent.matchingComponentBuilder().build()

    override fun deviceComponent(): DeviceComponent = applicationScopeComponent.deviceComponentBuilder().build()

    override fun verificationComponent(): VerificationComponent = applicationScopeComponent.verificationComponentBuilder().build()
    override fun reportComponent(): ReportComponent = applicationScopeComponent.reportComponentBuilder().build()

    // Delegates to reportComponent(), so it also goes through the report builder on every call.
    override fun componentProvider(): ReportComponent = reportComponent()

    // Read from UpdateSuggestionComponent.factory rather than from the application graph, so it
    // does not depend on onCreate having run.
    override val updateSuggestionComponentFactory get() = injection.UpdateSuggestionComponent.factory
}
