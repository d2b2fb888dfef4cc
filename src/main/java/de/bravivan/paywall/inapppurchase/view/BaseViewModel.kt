/*
 * Exposes the screen's state as a StateFlow, which always has a current value, plus a single
 * abstract event entry.
 */
package de.bravivan.paywall.inapppurchase.view

import androidx.lifecycle.ViewModel
import app.paywall.ui.SubscriptionPageContent
import kotlinx.coroutines.flow.StateFlow

/**
 * What the in-app paywall screen reads: the page state and where its events go. Written from the screen
 * (`paywall3.IapPaywallScreen`); the view model's own name for the event entry is `onUiEvent`.
 */
abstract class BaseViewModel : ViewModel() {
    abstract val uiState: StateFlow<SubscriptionPageContent>

    abstract fun onUiEvent(uiEvent: PaywallUiEvent)

    /**
     * An alias, so both entry points end in the subclass's onUiEvent.
     */
    fun handleEvent(event: PaywallUiEvent) = onUiEvent(event)
}
