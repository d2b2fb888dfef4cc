/*
 * Drives the membership screen: it loads the paywall subscription status and whether cancellation
 * is offered, combines them with an overlay state into one UI state, and turns UI events into
 * overlays or one-shot navigation events. The loaded flows run in viewModelScope only while
 * uiState is collected, so until then the status that openManageSubscription reads is the default.
 */
package membership.viewmodel

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.model.status.defaultPaymentSubscription
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState
import de.bravivan.settings.overview.domain.tracking.SettingsCancelContractTrackingEvent
import featuretoggles.FvvCancellationToggle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import util.doNothing

class MembershipViewModelImpl(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isSubscriptionCancellationAvailable: IsSubscriptionCancellationAvailableUseCase,
    private val trackEvent: TrackEventUseCase
) : MembershipViewModel() {

    /**
     * A buffer of Int.MAX_VALUE makes the channel unlimited, so trySend does not fail for lack of
     * space and events sent before the screen collects are queued; receiveAsFlow delivers each
     * event to only one collector.
     */
    private val mutableNavigationEvents = Channel<MembershipNavigationEvent>(Int.MAX_VALUE)
    override val navigationEvents: Flow<MembershipNavigationEvent> = mutableNavigationEvents.receiveAsFlow()

    private val overlayState = MutableStateFlow<OverlayUiState>(OverlayUiState.NoOverlay)

    /**
     * Fetches the status once per upstream start and caches it in a StateFlow so that
     * openManageSubscription can read .value synchronously; defaultPaymentSubscription is held
     * until the fetch emits.
     */
    private val subscriptionStatusState = flow { emit(getPaywallSubscriptionStatus.invoke()) }
        .toStateFlow(defaultPaymentSubscription)

    /**
     * Cancellation is offered only when the FvvCancellationToggle feature is on and the second use
     * case also returns true; the && skips that call when the toggle is off.
     */
    private val subscriptionCancellationFlow = flow {
        val isCancellationAvailable =
            isFeatureEnabledUseCase(FvvCancellationToggle) && isSubscriptionCancellationAvailable(false)

        emit(isCancellationAvailable)
    }

    /**
     * The status StateFlow already holds its default, so the first mapped state can be built from
     * that default before the real status arrives.
     */
    private val subscriptionUiState = combine(
        subscriptionStatusState,
        subscriptionCancellationFlow
    ) { status, isCancellationAvailable -> status.mapSubscriptionUiState(isCancellationAvailable) }

    /**
     * Stays Loading until subscriptionUiState first emits; after that, each overlay change
     * re-emits Content with the latest subscription state.
     */
    override val uiState: StateFlow<MembershipUiState> = combine(
        subscriptionUiState,
        overlayState
    ) { subscriptionUiState, overlayState ->
        MembershipUiState.Content(
            subscriptionUiState,
            overlayState
        )
    }.toStateFlow(MembershipUiState.Loading)

    /**
     * NO_SUBSCRIPTION, and any status whose showManageSubscriptionButton is false, both map to
     * NoSubscriptionMembership; only a subscription with the button shown carries the cancellation
     * flag.
     */
    private fun PaymentSubscriptionStatus.mapSubscriptionUiState(isCancellationAvailable: Boolean): SubscriptionUiState {
        return when {
            subscriptionType == SubscriptionType.NO_SUBSCRIPTION -> SubscriptionUiState.NoSubscriptionMembership
            showManageSubscriptionButton -> SubscriptionUiState.SubscriptionMembership(isCancellationAvailable)
            else -> SubscriptionUiState.NoSubscriptionMembership
        }
    }

    override fun onUiEvent(event: MembershipUiEvent) {
        when (event) {
            is MembershipUiEvent.Back -> navigateBack()
            is MembershipUiEvent.OpenContractCancellation -> openContractCancellation()
            is MembershipUiEvent.OpenManageSubscription -> openManageSubscription()
            is MembershipUiEvent.DismissInfoOverlay -> {
                dismissOverlay()
            }
        }
    }

    private fun dismissOverlay() {
        setOverlayState(OverlayUiState.NoOverlay)
    }

    private fun emitNavigationEvent(event: MembershipNavigationEvent) {
        // The trySend result is ignored; with the unlimited buffer it fails only once the channel
        // is closed.
        mutableNavigationEvents.trySend(event)
    }

    private fun navigateBack() {
        emitNavigationEvent(MembershipNavigationEvent.Back)
    }

    private fun openContractCancellation() {
        trackEvent.invoke(SettingsCancelContractTrackingEvent)
        emitNavigationEvent(MembershipNavigationEvent.OpenSubscriptionCancellation)
    }

    private fun openManageSubscription() {
        when (subscriptionStatusState.value.subscriptionType) {
            SubscriptionType.NO_SUBSCRIPTION, SubscriptionType.UNKNOWN -> { // No action for these subscription types
                doNothing()
            }

            SubscriptionType.ANDROID_SUBSCRIPTION -> emitNavigationEvent(MembershipNavigationEvent.OpenSubscriptionInStore)
            SubscriptionType.IOS_SUBSCRIPTION -> openIosSubscriptionInfo()
            SubscriptionType.WEB_SUBSCRIPTION -> openWebSubscriptionInfo()
        }
    }

    private fun openIosSubscriptionInfo() {
        setOverlayState(OverlayUiState.IosSubscriptionInfo)
    }

    private fun openWebSubscriptionInfo() {
        setOverlayState(OverlayUiState.WebSubscriptionInfo)
    }

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscription reuses the loaded values; after that the flow builders
     * restart and call the use cases again.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = initialValue
    )

    private fun setOverlayState(state: OverlayUiState) {
        overlayState.update { state }
    }
}
