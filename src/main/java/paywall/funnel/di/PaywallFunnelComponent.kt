/*
 * Builds the payment feature's object graph by hand from the Dependencies that the application
 * graph passes in, and hands it out as ready factories and injectors: the paywall builder, the
 * hybrid and in-app paywall pages, the showroom, the offering teaser, and the paywall activity and
 * entry point injectors. Shared services are lazy properties, so each one is built on first use
 * and then reused by every consumer of this component. These are the Google Play products
 * repository, the offer use case and the purchase status service. Dependencies given to presenters
 * are passed as provider lambdas, so those objects are built when the presenter calls for them.
 * The injectors write fields into the Android components they receive.
 */
package paywall.funnel.di

import android.content.Context
import androidx.navigation.NavController
import app.billing.di.GooglePlayBillingClient
import app.config.AppConfigurationImpl
import app.payment.billing.BillingFlowFactoryImpl
import app.productoffer.RemoteProductOfferRepository
import datasource.ProductOfferRemoteDataSourceV2
import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import app.data.CrashLogger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase
import de.bravivan.payment.domain.usecase.GetPaywallOfferUseCaseImpl
import de.bravivan.payment.domain.usecase.IsAlternativeBillingAllowedUseCaseImpl
import de.bravivan.payment.inapppurchase.data.DiscountCalculationRepositoryImpl
import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusServiceImpl
import de.bravivan.payment.inapppurchase.domain.usecase.StoreInAppPaywallOfferUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApiV2
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment
import de.bravivan.paywall.funnel.view.PaywallFunnelPresenter_Factory
import de.bravivan.paywall.funnel.view.PaywallFunnelViewModelFactoryImpl
import auth.token.AuthTokenStore
import com.google.android.gms.common.GoogleApiAvailability
import inapppurchase.googleplay.GooglePlayPurchaseServiceAvailabilityProvider
import intent.IntentProvider
import intent.IntentUtils
import interceptor.ForegroundStateListener
import lanrizo.DiscountCalculationInfoMapper
import lanrizo.DiscountCalculationMapper
import lanrizo.DiscountCalculationRequestMapper
import lanrizo.DiscountDataMapper
import lanrizo.MatchUnlockDiscountTargetMapper
import lanrizo.PremiumDiscountTargetMapper
import local.ProductsLocalDataSource
import mapper.Mapper
import mapping.RemoteResultMapper
import paywall.PaywallBuilder
import paywall.intent.PaywallBuilderImpl
import paywall.intent.PaywallIntentFactoryImpl
import payment.productoffer.mapping.ProductOfferMapper
import payment.productoffer.mapping.BannerTextMapper
import payment.productoffer.mapping.DiscountInfoMapper
import payment.productoffer.mapping.DiscountTextResponseMapper
import payment.productoffer.mapping.DiscountTypeResponseMapper
import payment.productoffer.mapping.HybridMatchUnlockDiscountInfoResponseMapper
import payment.productoffer.mapping.IapDiscountInfoResponseMapper
import payment.productoffer.mapping.InAppMatchUnlockDiscountInfoResponseMapper
import payment.productoffer.mapping.InAppMatchUnlockInfoResponseMapper
import payment.productoffer.mapping.InAppPremiumOfferResponseMapper
import payment.productoffer.mapping.LegalInfoResponseMapper
import payment.productoffer.mapping.MatchUnlockProductResponseMapper
import payment.productoffer.mapping.OfferTypeResponseMapper
import payment.productoffer.mapping.PolicyMapper
import payment.productoffer.mapping.PremiumDiscountInfoMapper
import payment.productoffer.mapping.ProductPairLegacyMapper
import payment.productoffer.mapping.ProductPairNewMapper
import payment.productoffer.mapping.RalnoRioDisplayTextMapper
import purchase.data.GooglePlayProductsRepository
import remote.RemoteProductsDataSource
import retrofit2.Retrofit
import app.paywall.module.PaywallLinkModule
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.payment.domain.usecase.GetExternalTransactionTokenUseCaseImpl
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCaseImpl
import de.bravivan.paywall.hybrid.view.PaywallHybridPresenter_Factory
import de.bravivan.paywall.hybrid.view.PaywallHybridViewModelFactory
import de.bravivan.paywall.hybrid.view.PaywallHybridViewModelFactoryImpl
import java.util.concurrent.Executors
import de.bravivan.payment.contract.domain.model.PaywallOffer
import billingtranslation.TranslatedBillingStrings
import de.bravivan.contract.translation.domain.Translator
import paywall.showroom.ShowRoomPresenter
import paywall.showroom.ShowRoomPresenterBuilder
import androidx.lifecycle.ViewModel
import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.paywall.module.AdjustTrackingFactory
import app.paywall.module.EventLoggerFactory
import app.paywall.module.LinkHandlerModule
import app.paywall.module.PaymentViewFactory
import app.paywall.module.PaywallDelegateModule
import app.paywall.module.PaywallWebHandler
import app.paywall.module.TelviviaIntentModule
import browser.WebBrowserIntentFactory
import browser.WebBrowserLauncher
import de.bravivan.paywall.hybrid.view.HybridPaywallFragment
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent
import kotlinx.coroutines.launch
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import paywall.hybrid.webview.EmailIntentBuilder
import app.dispatch.PaletteProvider
import app.ui.ids.OfferingTeaserViewModelImpl
import offering.OfferingTeaserViewModelFactory
import payment.paywall.di.PaywallOfferProvider
import android.app.Dialog
import android.content.DialogInterface
import app.dialog.DialogFactory
import app.paywall.iap.IapDiscountTagMapper
import app.paywall.view.FullDiscountProductViewDataFactory
import app.paywall.view.LimitedDiscountProductViewDataFactory
import app.paywall.view.NoDiscountProductViewDataFactory
import app.paywall.view.PaywallViewDataMapper
import app.purchase.wiring.PurchaseDialogFactoryModule
import app.purchase.ui.PurchaseActionHandlerFactory
import app.purchase.wiring.TrackBillingErrorUseCaseModule
import app.zenvelin.EventEngine
import compose.dialog.DialogBuilderFactory
import de.bravivan.messenger.tracking.dwh.domain.BrandCodeProviderImpl
import de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCaseImpl
import de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase
import de.bravivan.paywall.inapppurchase.view.IapPaywallFragment
import draratia.ResourceAccessor
import draratia.UriSchemeResolver
import inapppurchase.view.GooglePlayBillingFlowLauncher
import legaldocument.injection.LegalDocumentPresenterFactory
import legaldocument.view.LegalDocumentIntentFactoryImpl
import paywall.IapPaywallFragmentComponent
import paywall.PaywallResources
import paywall.legaltext.PaywallLegalTextBuilder
import paywall.legaltext.PaywallLegalTextMapper
import paywall.ui.IapProductViewDataToPaywallPricePremiumUiStateMapper
import paywall.ui.IapProductViewDataToProductBenefitsUiStateMapper
import paywall.ui.IapProductViewDataToProductViewUiStateMapper
import paywall.ui.PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper
import paywall2.IapPaywallFragmentMembersInjector
import paywall2.PaywallPresenter
import paywall2.PaywallProductViewProviderImpl
import paywall2.PurchasePendingDialogFactory
import paywallfactory.MatchUnlockPageUiStateFactory
import paywallfactory.PaywallDataFactory

/**
 * The payment part's graph, in the generated style of the other components: the paywall builder,
 * the paywall activity's and entry point's injectors, over what the application graph provides.
 */
class PaywallFunnelComponent(private val dependencies: Dependencies) {

    /**
     * Everything this component takes from outside; none of it is built here. token is a function,
     * but it is called only once, when premiumPurchaseStatusService is first built.
     * paywallOfferRepository must also be a PaywallOfferIapRepository, because the in-app page
     * casts it to that type.
     */
    class Dependencies(
        val context: Context,
        val retrofit: Retrofit,
        val crashLogger: CrashLogger,
        val trackEventUseCase: TrackEventUseCase,
        val trackPushNotificationUseCase: TrackPushNotificationUseCase,
        val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
        val getUserChiffreUseCase: GetUserChiffreUseCase,
        val oAuthAuthenticator: OAuthAuthenticator,
        val token: () -> OAuthToken?,
        val paywallOfferRepository: PaywallOfferRepository,
        val googlePlayBillingClient: GooglePlayBillingClient,
        val purchaseService: PurchaseService,
        val fraudDetectionManager: AuthTokenStore,
        val googlePlayBillingRepository: GooglePlayBillingRepository,
        val paywallInterceptor: ForegroundStateListener,
        val storeVisitPaywallEventUseCase: StoreVisitPaywallEventUseCase,
        val translator: Translator,
    )

    /**
     * One instance is shared by the discounted offer use case and the Google Play billing flow
     * launcher, so both work over the same ProductsLocalDataSource instance. RemoteResultMapper
     * turns billing response codes into billing error types.
     */
    private val googlePlayProductsRepository by lazy {
        GooglePlayProductsRepository(
            RemoteProductsDataSource(dependencies.googlePlayBillingClient),
            ProductsLocalDataSource(),
            RemoteResultMapper(BillingResponseCodeToBillingErrorTypeMapper())
        )
    }

    /**
     * The offer use case behind the paywall builder, the teaser, the entry point and the in-app
     * page; all four get this one instance. It combines four sources: the discounted in-app offer
     * (Google Play products plus a discount calculation over Retrofit), a fallback factory, the
     * offer repository from Dependencies and the remote V2 product offer source.
     */
    val getPaywallOfferUseCase: GetPaywallOfferUseCase by lazy {
        // One DiscountDataMapper is reused by both the premium and the match unlock discount
        // target mappers.
        val responseTargetMapper = DiscountDataMapper()
        GetPaywallOfferUseCaseImpl(
            GetDiscountedInAppPaywallUseCase(
                googlePlayProductsRepository,
                CalculateDiscountUseCase(
                    DiscountCalculationRepositoryImpl(
                        dependencies.retrofit.create(DiscountCalculationApi::class.java),
                        DiscountCalculationRequestMapper(DiscountCalculationInfoMapper()),
                        DiscountCalculationMapper(PremiumDiscountTargetMapper(responseTargetMapper), MatchUnlockDiscountTargetMapper(responseTargetMapper))
                    ),
                    DiscountCalculationRequestFactory()
                )
            ),
            PaywallOfferFallbackFactory(),
            dependencies.paywallOfferRepository,
            RemoteProductOfferRepository(
                ProductOfferRemoteDataSourceV2(dependencies.retrofit.create(ProductOfferApiV2::class.java), productOfferMapper())
            )
        )
    }

    /**
     * Builds a new mapper tree on each call; it is private and called only from
     * getPaywallOfferUseCase, so in practice it runs once. The crash logger and the offer type,
     * discount text, discount type and legal info mappers are each made once here and passed to
     * every mapper below that needs them.
     */
    private fun productOfferMapper(): ProductOfferMapper {
        val crash = dependencies.crashLogger
        val offerType = OfferTypeResponseMapper()
        val dialogText = DiscountTextResponseMapper(crash)
        val discountType = DiscountTypeResponseMapper(crash)
        val legal = LegalInfoResponseMapper()
        return ProductOfferMapper(
            crash,
            DiscountInfoMapper(offerType),
            PremiumDiscountInfoMapper(crash, BannerTextMapper(crash), dialogText, RalnoRioDisplayTextMapper(crash), offerType),
            HybridMatchUnlockDiscountInfoResponseMapper(crash, dialogText),
            InAppPremiumOfferResponseMapper(
                crash, IapDiscountInfoResponseMapper(discountType), legal, ProductPairLegacyMapper(), ProductPairNewMapper(PolicyMapper(crash))
            ),
            InAppMatchUnlockInfoResponseMapper(
                crash, legal, InAppMatchUnlockDiscountInfoResponseMapper(discountType), MatchUnlockProductResponseMapper(crash)
            )
        )
    }

    /**
     * init is called on the service through also before the lazy returns it, so every consumer
     * gets a service that has already been through init. The service is given its own
     * single-thread executor. The token argument is whatever dependencies.token() returns at first
     * access, possibly null; later token changes do not alter this argument.
     */
    private val premiumPurchaseStatusService: PremiumPurchaseStatusService by lazy {
        PremiumPurchaseStatusServiceImpl(
            Executors.newSingleThreadExecutor(),
            dependencies.oAuthAuthenticator,
            dependencies.purchaseService,
            PremiumPurchaseStatusCalculator(
                dependencies.getUserChiffreUseCase,
                GooglePlayPurchaseServiceAvailabilityProvider(dependencies.context, GoogleApiAvailability.getInstance())
            ),
            dependencies.token()
        ).also(PremiumPurchaseStatusServiceImpl::init)
    }

    /**
     * Entry point for opening paywalls. It shares getPaywallOfferUseCase with the rest of this
     * graph and gets its own BillingResponseCodeToBillingErrorTypeMapper instance.
     */
    val paywallBuilder: PaywallBuilder by lazy {
        PaywallBuilderImpl(
            BillingFlowFactoryImpl(dependencies.googlePlayBillingClient, BillingResponseCodeToBillingErrorTypeMapper()),
            PaywallIntentFactoryImpl(IntentProvider(), IntentUtils()),
            getPaywallOfferUseCase,
            dependencies.trackEventUseCase,
            IsAlternativeBillingAllowedUseCaseImpl(dependencies.googlePlayBillingRepository, dependencies.isFeatureEnabledUseCase)
        )
    }

    /**
     * View model factory for the hybrid web paywall. The three lambdas are providers handed to the
     * presenter factory. Each call of the first or third provider builds its object anew, while
     * the second returns the store-visit use case from Dependencies. All calls share the single
     * PaywallLinkModule created here.
     */
    val hybridPaywallViewModelFactory: PaywallHybridViewModelFactory by lazy {
        val module = PaywallLinkModule()
        PaywallHybridViewModelFactoryImpl.create(
            PaywallHybridPresenter_Factory.create(
                {
                    // The link use case goes through the module's repository and remote data
                    // source. The data source is built over a Retrofit PaywallLinkApi, the
                    // module's request mapper and a response mapper that is given the crash
                    // logger.
                    GetPaywallLinkUseCaseImpl(
                        module.provideRepository(
                            module.provideRemoteDataSource(
                                dependencies.retrofit.create(PaywallLinkApi::class.java),
                                module.provideRequestMapper(),
                                module.provideResponseMapper(dependencies.crashLogger)
                            )
                        )
                    )
                },
                { dependencies.storeVisitPaywallEventUseCase },
                { GetExternalTransactionTokenUseCaseImpl(dependencies.googlePlayBillingRepository) }
            )
        ).get()
    }

    /**
     * Not lazy: this object is created together with the component. Each createPresenter call
     * makes a fresh ShowRoomPresenterBuilder and TranslatedBillingStrings.
     */
    val showRoomPresenterFactory = object : ShowRoomPresenter.ShowRoomPresenterFactory {
        override fun createPresenter(showRoom: PaywallOffer.ShowRoom): ShowRoomPresenter = ShowRoomPresenterBuilder()
            .createPresenter(showRoom, TranslatedBillingStrings(dependencies.translator), dependencies.trackEventUseCase)
    }

    /** The main screen's offering teaser ([OfferingTeaserViewModelImpl]) over this graph's offer and purchase status. */
    fun offeringTeaserViewModelFactory(dispatcherProvider: PaletteProvider): OfferingTeaserViewModelFactory = object : OfferingTeaserViewModelFactory {
        // modelClass is ignored and the result is always an OfferingTeaserViewModelImpl. Because
        // the cast is unchecked, a caller that asks for an unrelated class fails only later, when
        // it uses the result. The same premiumPurchaseStatusService instance goes both into the
        // offer provider and into the view model.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OfferingTeaserViewModelImpl(
            dispatcherProvider,
            PaywallOfferProvider.provide(getPaywallOfferUseCase, premiumPurchaseStatusService, dependencies.translator, TranslatedBillingStrings(dependencies.translator)),
            premiumPurchaseStatusService
        ) as T
    }

    /**
     * The web paywall's page wiring (app/paywall/module): the link handlers' web client, whose
     * events reach the view model, and the payment view, which carries out the view model's effects.
     */
    val paywallWebHandlerFactory = object : PaywallWebHandler.Factory {
        // Each create call returns a new handler; nothing is done to the web view until attachTo
        // runs.
        override fun create(activity: Activity, fragmentHost: FragmentActivity, webView: WebView): PaywallWebHandler = object : PaywallWebHandler() {
            override fun attachTo(fragment: HybridPaywallFragment) {
                // One UriHelper serves both the tracking web client and the event logger.
                val uriHelper = UriHelper(UriBuilderFactory())
                // The web view client comes from AdjustTrackingFactory, built with link handlers,
                // an event id provider over the app resources and the tracking use case. Its
                // events flow is collected below.
                val client = AdjustTrackingFactory.provideAdjustTracker(
                    LinkHandlerModule(),
                    app.tracking.adjust.AdjustEventIdProviderImpl(draratia.ResourceAccessor(dependencies.context.resources)),
                    dependencies.trackEventUseCase,
                    uriHelper
                )
                // Assigning the client replaces any client the web view had before, so from here
                // on page events go through this client.
                webView.webViewClient = client
                // The payment view is given what it needs to act on the view model's effects: an
                // email intent builder, an event logger over intents, a web browser launcher and
                // the web view, all bound to the activity passed to create.
                val paymentView = PaymentViewFactory.providePaymentView(
                    PaywallDelegateModule(),
                    activity,
                    EmailIntentBuilder(IntentProvider(), IntentUtils()),
                    EventLoggerFactory.provideEventLogger(TelviviaIntentModule(), intents.IntentProvider(), uriHelper),
                    WebBrowserLauncher(WebBrowserIntentFactory()),
                    webView
                )
                // Both collectors run in the fragment's view lifecycle scope, so they stop when
                // the view is destroyed. For the same reason attachTo must run while the fragment
                // has a view, because viewLifecycleOwner throws when there is none. Client events
                // that map to null are dropped, and the rest go to the view model's onUiEvent.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    client.events.collect { event -> event.toUiEvent()?.let(fragment.viewModel::onUiEvent) }
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Each effect the view model emits is passed to the payment view's handle, one
                    // after another, as the flow delivers them.
                    fragment.viewModel.effects.collect(paymentView::handle)
                }
            }
        }
    }

    /**
     * Translates web client events into view model events; for example, BackToMobile becomes
     * OnNavigateUp, and OpenMailApp carries its mailTo into OnOpenMailClicked. The when is an
     * expression with no else branch, so a new client event type will not compile until it is
     * mapped here.
     */
    private fun HybridPaywallWebViewClientEvent.toUiEvent(): HybridPaywallUiEvent? = when (this) {
        HybridPaywallWebViewClientEvent.PageStarted -> HybridPaywallUiEvent.OnPageStarted
        HybridPaywallWebViewClientEvent.PageFinished -> HybridPaywallUiEvent.OnPageFinished
        HybridPaywallWebViewClientEvent.SwitchedToAddressData -> HybridPaywallUiEvent.OnSwitchedToAddressData
        HybridPaywallWebViewClientEvent.BackToMobile -> HybridPaywallUiEvent.OnNavigateUp
        is HybridPaywallWebViewClientEvent.OpenMailApp -> HybridPaywallUiEvent.OnOpenMailClicked(mailTo)
        is HybridPaywallWebViewClientEvent.OpenTelvivia -> HybridPaywallUiEvent.OnTelviviaLinkClicked(telviviaDeeplink)
        // These two events yield no ui event, so the collector in attachTo ignores them.
        HybridPaywallWebViewClientEvent.LoadBackBox, HybridPaywallWebViewClientEvent.NoOp -> null
    }

    /**
     * Each create call makes a new injector, which only sets the activity's paywallInterceptor
     * from Dependencies.
     */
    val activityInjectorFactory = object : PaywallActivityInjector.Factory {
        override fun create(): PaywallActivityInjector = object : PaywallActivityInjector() {
            override fun inject(paywallActivity: PaywallActivity) {
                paywallActivity.paywallInterceptor = dependencies.paywallInterceptor
            }
        }
    }

    /**
     * The entry point injector sets two things on the fragment. The first is a view model factory
     * whose presenter gets seven providers: purchase status, app configuration, offer, origin
     * tracking, offer storing, push tracking and the token store. The status and offer providers
     * return this component's shared instances; AppConfigurationImpl, the origin tracker and the
     * offer-storing use case are built anew on each provider call.
     */
    val entryPointInjectorFactory = object : PaywallEntryPointInjector.Factory {
        override fun create(navController: NavController): PaywallEntryPointInjector = object : PaywallEntryPointInjector() {
            override fun inject(paywallEntryPointFragment: PaywallEntryPointFragment) {
                paywallEntryPointFragment.viewModelFactory = PaywallFunnelViewModelFactoryImpl.create(
                    PaywallFunnelPresenter_Factory.create(
                        { premiumPurchaseStatusService },
                        { AppConfigurationImpl() },
                        { getPaywallOfferUseCase },
                        {
                            PaywallFunnelModule.providePaywallOriginTrackerUsecase(
                                PaywallOriginToTrackingParameterSetMapper(),
                                dependencies.trackEventUseCase
                            )
                        },
                        { StoreInAppPaywallOfferUseCaseImpl(dependencies.paywallOfferRepository) },
                        { dependencies.trackPushNotificationUseCase },
                        { dependencies.fraudDetectionManager }
                    )
                ).get()
                // The navigator is bound to the NavController given to create, not to one looked
                // up from the fragment.
                paywallEntryPointFragment.navigator = PaywallFunnelModule.providePaywallOriginNavigator(navController)
            }
        }
    }

    /**
     * The in-app paywall page: the fragment's view model provider (`PaywallPresenter` over the stored
     * in-app offer, its view data and page state factories) and its purchase action handler.
     */
    fun iapPaywallFragmentComponent(eventEngine: EventEngine): IapPaywallFragmentComponent = object : IapPaywallFragmentComponent() {
        // Runs once per injected fragment, so resources, mappers and the presenter are new for
        // each fragment instance. The offer use case, the repositories and the purchase service
        // are shared from this component.
        override fun injectIapPaywallFragment(iapPaywallFragment: IapPaywallFragment) {
            val resources = ResourceAccessor(dependencies.context.resources)
            // One brand code provider serves both the legal text mapper inside productMapper and
            // the terms and conditions mapper.
            val brandCodeProvider = BrandCodeProviderImpl(resources)
            val legalTextBuilder = PaywallLegalTextBuilder(dependencies.translator)
            // productMapper is passed both to the presenter and to the match unlock page state
            // factory, so both map products through the same instance.
            val productMapper = IapProductViewDataToProductViewUiStateMapper(
                resources, IapDiscountTagMapper(), IapProductViewDataToPaywallPricePremiumUiStateMapper(),
                IapProductViewDataToProductBenefitsUiStateMapper(), PaywallLegalTextMapper(brandCodeProvider)
            )
            // Each lambda provides one presenter dependency, and eventEngine comes from the caller
            // of iapPaywallFragmentComponent. The products provider casts
            // dependencies.paywallOfferRepository to PaywallOfferIapRepository, so it throws
            // ClassCastException when invoked if the repository does not implement that type.
            val presenter = PaywallPresenter.create(
                { eventEngine },
                { GetPaywallProductsUseCaseImpl(dependencies.paywallOfferRepository as PaywallOfferIapRepository) },
                { getPaywallOfferUseCase },
                { productMapper },
                { OfferEventNameFactoryImpl(dependencies.getUserChiffreUseCase) },
                { PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper(brandCodeProvider, dependencies.translator, resources) },
                { dependencies.purchaseService },
                { dependencies.storeVisitPaywallEventUseCase },
                { ResolveURLSchemeTypeUseCase(UriSchemeResolver()) },
                { MatchUnlockPageUiStateFactory(productMapper) },
                { TrackBillingErrorUseCaseModule().provideTrackBillingErrorUseCase(dependencies.trackEventUseCase) },
                {
                    // Page data comes from a view data mapper with one factory per discount kind
                    // (limited, full and none), and all three share legalTextBuilder.
                    PaywallDataFactory(
                        PaywallViewDataMapper(
                            LimitedDiscountProductViewDataFactory(legalTextBuilder),
                            FullDiscountProductViewDataFactory(legalTextBuilder),
                            NoDiscountProductViewDataFactory(legalTextBuilder)
                        )
                    )
                },
                { dependencies.trackEventUseCase }
            )
            // The fragment's product provider is made from the presenter built above and set
            // through IapPaywallFragmentMembersInjector.
            IapPaywallFragmentMembersInjector.setProductProvider(iapPaywallFragment, PaywallProductViewProviderImpl.createProvider(presenter).get())
            // Builds a dialog with PaywallResources.errorMessage and an OK button; tapping OK
            // passes the dialog to onOkClicked.
            val okDialog = { context: Context, onOkClicked: (DialogInterface) -> Unit ->
                DialogBuilderFactory().createBuilder(context)
                    .setMessageRes(PaywallResources.errorMessage)
                    .setPositiveButtonRes(android.R.string.ok) { dialog, _ -> onOkClicked(dialog) }
                    .create2()
            }
            // The purchase action handler factory gets the legal document presenter factory, the
            // general, acknowledgement error and pending dialog factories, the billing flow
            // launcher and the browser helpers. The launcher uses the same
            // googlePlayProductsRepository as getPaywallOfferUseCase.
            IapPaywallFragmentMembersInjector.setPurchaseActionHandlerFactory(
                iapPaywallFragment,
                PurchaseActionHandlerFactory(
                    LegalDocumentPresenterFactory.newInstance(LegalDocumentIntentFactoryImpl(intents.IntentProvider())),
                    DialogFactory(dependencies.translator, DialogBuilderFactory()),
                    PurchaseDialogFactoryModule.provideAcknowledgementErrorDialogFactory(dependencies.translator, DialogBuilderFactory()),
                    object : PurchasePendingDialogFactory {
                        // The pending purchase dialog is okDialog, so it shows the error message
                        // text with an OK button rather than text of its own.
                        override fun show(context: Context, onOkClicked: (dialog: DialogInterface) -> Unit): Dialog = okDialog(context, onOkClicked)
                    },
                    GooglePlayBillingFlowLauncher(dependencies.googlePlayBillingClient, googlePlayProductsRepository, dependencies.purchaseService),
                    UriHelper(UriBuilderFactory()),
                    WebBrowserIntentFactory()
                )
            )
        }
    }
}
