/*
 * Bridges the teaser view model to the main screen's contract. Subclasses supply the UI state, the
 * visibility and the navigation events, and state converts each navigation event into the matching
 * OfferingTeaserState.
 */
package app.ui.ids

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.offeringteaser.model.OfferingTeaser
import de.bravivan.offeringteaser.model.OfferingTeaserUiEvent
import kotlinx.coroutines.flow.StateFlow
import offering.OfferingTeaserState

/**
 * The offering teaser as [OfferingTeaserViewModelImpl] implements it; the main screen reads it as
 * its [offering.OfferingTeaserViewModel], whose paywall requests are this model's [uiEvents].
 */
abstract class OfferingTeaserViewModel : offering.OfferingTeaserViewModel() {
    abstract val uiEvents: LiveData<OfferingTeaserNavigation>
    abstract val uiState: StateFlow<OfferingTeaser>
    abstract val isVisible: LiveData<Boolean>

    abstract fun onUiEvent(uiEvent: OfferingTeaserUiEvent)
    abstract fun setPaywallOrigin(paywallOrigin: PaywallOrigin)
    abstract fun setPosition(position: Int)

    /**
     * Lazy because uiEvents comes from a subclass and is not yet initialised while this base class
     * is constructed; the exhaustive when needs a branch for any new navigation case.
     */
    override val state: LiveData<OfferingTeaserState> by lazy {
        uiEvents.map { event -> when (event) { is OfferingTeaserNavigation.OpenPaywall -> OfferingTeaserState.OpenPaywall(event.origin) } }
    }
}
