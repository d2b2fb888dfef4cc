/*
 * Decides which paywall the screen shows and publishes that decision through a channel-backed
 * flow. At construction it reads the app configuration and the premium purchase status to pick a
 * first state. The init coroutine then forces the fallback, keeps that first state, or fetches an
 * offer and maps it to an in-app, showroom, hybrid or fallback state. The remaining methods are
 * one-off side effects the screen triggers: clearing the token store, tracking the origin and
 * tracking a push notification open.
 */
package de.bravivan.paywall.funnel.view

import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.AppConfiguration
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase
import auth.token.AuthTokenStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.PaywallViewState

class PaywallViewModelImpl(
    private val paywallArguments: PaywallViewModel.PaywallArguments,
    premiumPurchaseStatusService: PremiumPurchaseStatusService,
    appConfiguration: AppConfiguration,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val paywallOriginTrackerUsecase: PaywallOriginTrackerUsecase,
    private val storeInAppPaywallOfferUseCase: StoreInAppPaywallOfferUseCase,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val fraudDetectionManager: AuthTokenStore
) : PaywallViewModel() {

    /**
     * Evaluated once at construction, so later changes to the configuration or purchase status are
     * not seen; the purchase status is queried again for needsAcknowledgement.
     */
    private val inAppPurchaseUnavailable =
        !appConfiguration.isInAppPurchaseEnabled || premiumPurchaseStatusService.getPremiumPurchaseStatus() == PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE

    private val needsAcknowledgement =
        premiumPurchaseStatusService.getPremiumPurchaseStatus() == PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT

    /**
     * Emits a single state, and the order in the when matters: with in-app purchase disabled and
     * status PURCHASE_NEEDS_ACKNOWLEDGEMENT the result is Fallback, not NeedsAcknowledgement.
     */
    private val immediateUiEventFlow: Flow<PaywallViewState> = flow {
        val state = when {
            inAppPurchaseUnavailable -> PaywallViewState.Fallback
            needsAcknowledgement -> PaywallViewState.NeedsAcknowledgement
            else -> PaywallViewState.Loading
        }
        emit(state)
    }

    /**
     * Capacity Int.MAX_VALUE is the unlimited channel, so trySend buffers rather than failing when
     * nobody collects yet; receiveAsFlow hands each state to one collector only, so a consumed
     * state is not replayed to a later one.
     */
    private val uiEventChannel = Channel<PaywallViewState>(Int.MAX_VALUE)
    private val uiEvents: Flow<PaywallViewState> = uiEventChannel.receiveAsFlow()
    override val uiState: Flow<PaywallViewState>
        get() = uiEvents

    /**
     * Must stay below the property declarations: properties initialise in order, and the launched
     * coroutine reads immediateUiEventFlow and uiEventChannel.
     */
    init {
        viewModelScope.launch {
            immediateUiEventFlow.collectLatest { state ->
                var pwState = state
                // This flag overrides every computed state, NeedsAcknowledgement included, and
                // skips the offer fetch.
                if (paywallArguments.openFallbackPaywall) {
                    pwState = PaywallViewState.Fallback
                } else if (pwState == PaywallViewState.Loading) {
                    // Only fetch Paywall if state is still Loading
                    val response = getPaywallOfferUseCase()
                    // A when expression with no else, so every PaywallOffer variant needs a branch
                    // and a new variant will not compile until it is mapped here.
                    pwState = when (response) {
                        is PaywallOffer.InApp -> purchaseInApp(response)
                        is PaywallOffer.ShowRoom -> showShowroom(response)
                        PaywallOffer.NoOffer -> PaywallViewState.Fallback
                        is PaywallOffer.Hybrid -> createPaywallHybridState()
                    }
                }

                // The only place states enter the channel, so at most one state is sent per
                // ViewModel.
                pwState.let { uiEventChannel.trySend(it) }
            }
        }
    }

    /**
     * Built from the screen arguments; the Hybrid response itself is not used.
     */
    private fun createPaywallHybridState(): PaywallViewState =
        PaywallViewState.Hybrid(
            target = paywallArguments.target,
            originForWebApi = paywallArguments.origin.originForWebApi,
            partnerChiffre = paywallArguments.origin.chiffreForWebApi
        )


    /**
     * The offer is stored before the InApp state is returned, so it is saved before that state
     * reaches the channel.
     */
    private fun purchaseInApp(response: PaywallOffer.InApp): PaywallViewState.InApp {
        storeInAppPaywallOfferUseCase(response)
        return PaywallViewState.InApp(paywallArguments.target)
    }

    private fun showShowroom(response: PaywallOffer.ShowRoom) =
        PaywallViewState.Showroom(response)

    /**
     * Clears the token held by AuthTokenStore and does nothing further.
     */
    override fun startFraudDetection() {
        fraudDetectionManager.clearToken()
    }

    override fun trackOrigin() {
        paywallOriginTrackerUsecase.track(paywallArguments.origin)
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared first; the
     * event type is always OPENED.
     */
    override fun trackPushNotification(pushNotification: PushNotificationTrackingData) {
        viewModelScope.launch {
            trackPushNotificationUseCase(pushNotification, PushNotificationTrackingEventType.OPENED)
        }
    }
}
