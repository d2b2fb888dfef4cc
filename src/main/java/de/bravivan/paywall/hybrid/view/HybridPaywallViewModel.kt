/*
 * Declares the contract the hybrid paywall screen uses: it sends UI events in and observes
 * one-shot effects, close-button state, the paywall URL and Int visibility values for error and
 * loading views.
 */
package de.bravivan.paywall.hybrid.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiState
import effects.HybridPaywallEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class HybridPaywallViewModel : ViewModel() {

    /**
     * Screen input; type falls back to PREMIUM when the caller gives none, and origin and partner
     * code may be null.
     */
    data class HybridPaywallArguments(
        val origin: String?,
        val partnerChiffre: String?,
        val type: PaywallProductTarget = PaywallProductTarget.PREMIUM
    )

    abstract fun onUiEvent(uiEvent: HybridPaywallUiEvent)

    abstract val effects: Flow<HybridPaywallEffect>

    abstract val uiState: StateFlow<HybridPaywallUiState>
    abstract val paywallUrl: LiveData<String>

    abstract val errorVisibility: StateFlow<Int>
    abstract val loadingVisibility: StateFlow<Int>
}
