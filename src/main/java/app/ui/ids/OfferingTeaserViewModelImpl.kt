/*
 * Drives an offering teaser banner: a loaded teaser state is held in one state flow, mapped into
 * the OfferingTeaser UI model and from there into a visibility flag for the view. init must be
 * called to load the first state and to register for premium purchase status changes; each later
 * status other than PURCHASE_INFO_PROCESSING reloads the state, and onCleared unregisters. A
 * teaser click becomes an OpenPaywall navigation event, which needs setPaywallOrigin to have been
 * called first.
 */
package app.ui.ids

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import events.MutableNavigationEvents
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.offeringteaser.model.OfferingTeaser
import de.bravivan.offeringteaser.model.OfferingTeaserUiEvent
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusObserver
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OfferingTeaserViewModelImpl(
    dispatcherProvider: PaletteProvider,
    private val offeringTeaserViewDataFactory: PaywallOffer2,
    private val premiumPurchaseStatusService: PremiumPurchaseStatusService
) : OfferingTeaserViewModel(), PremiumPurchaseStatusObserver {

    /**
     * Starts as Hidden, so no banner shows until the first load finishes; each load replaces the
     * whole value.
     */
    private val essexState = MutableStateFlow<EssexState>(EssexState.Hidden)
    override val uiEvents = MutableNavigationEvents<OfferingTeaserNavigation>()

    private var paywallOrigin: PaywallOrigin? = null
    private var position: Int = 0


    /**
     * mapLatest drops an unfinished mapping when a newer state arrives; WhileSubscribed(5000)
     * keeps the upstream running five seconds after the last collector leaves, and NoBanner is the
     * value before any mapping.
     */
    override val uiState: StateFlow<OfferingTeaser> = essexState
        .mapLatest { it.toTeaser() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), OfferingTeaser.NoBanner)

    /**
     * True for WithDiscount and WithoutDiscount, false for NoBanner, delivered as LiveData on the
     * provider's primary context.
     */
    override val isVisible = uiState
        .mapLatest { it.hasBanner() }
        .asLiveData(dispatcherProvider.getPrimary())

    private fun EssexState.toTeaser(): OfferingTeaser = when (this) {
        is EssexState.EssexStateFactory -> OfferingTeaser.WithDiscount(
            originalPrice = originalPrice,
            discountedPrice = discountedPrice,
            discountPercentage = discountPercentage,
            timeLeftAt = validUntil,
            currencyCode = currencyCode,
            text = bannerText
        )

        EssexState.Hidden -> OfferingTeaser.NoBanner

        is EssexState.Standard -> OfferingTeaser.WithoutDiscount(
            text = this.title
        )
    }

    private fun OfferingTeaser.hasBanner(): Boolean = this !is OfferingTeaser.NoBanner

    private fun emitOpenPaywall() {
        // A click before setPaywallOrigin posts no event at all.
        val origin = paywallOrigin ?: return
        uiEvents.postValue(OfferingTeaserNavigation.OpenPaywall(origin = origin))
    }

    override fun onCleared() {
        // Pairs with the registration made in init.
        premiumPurchaseStatusService.removePremiumPurchaseStateObserver(this)
        super.onCleared()
    }

    override fun onUiEvent(uiEvent: OfferingTeaserUiEvent) {
        when (uiEvent) {
            OfferingTeaserUiEvent.OnOfferingTeaserClickedEvent -> emitOpenPaywall()
        }
    }

    override fun setPaywallOrigin(paywallOrigin: PaywallOrigin) {
        this.paywallOrigin = paywallOrigin
    }

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun init() {
        viewModelScope.launch {
            val viewData = offeringTeaserViewDataFactory.load()
            essexState.update { viewData }
        }
        // Registration follows the launched load at once, so a status change can start a second
        // load; the two may finish in either order, and the last update wins.
        premiumPurchaseStatusService.addPremiumPurchaseStatusObserver(this, false)
    }

    override fun onPremiumPurchaseStatusChanged(status: PremiumPurchaseStatus) {
        // While purchase info is still processing, the current teaser is kept; any other status
        // reloads it.
        if (status != PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING) {
            viewModelScope.launch {
                val viewData = offeringTeaserViewDataFactory.load()
                essexState.update { viewData }
            }
        }
    }
}
