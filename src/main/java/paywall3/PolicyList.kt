/*
 * Draws the product selector first and then, only when the state has a preferred product, that
 * product's terms from its lawTextUiState; inside the column this call order puts the terms below
 * the selector.
 */
package paywall3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.paywall.unlock.UnlockPageUiState
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent

/**
 * A paywall page's products and legal text, as the screen lays them out under the teaser (written from the
 * screen's call): the page's product selector and the terms of its chosen product, both drawn by the page state.
 */
@Composable
internal fun ColumnScope.PolicyList(state: UnlockPageUiState, onEvent: (PaywallUiEvent) -> Unit) {
    // State callbacks may emit null, and those are dropped here, so onEvent only ever receives
    // real events.
    val handleUiEvent: (PaywallUiEvent?) -> Unit = { event -> event?.let(onEvent) }
    state.getProductSelector(handleUiEvent)
    state.getPreferredProduct()?.let { state.getTermsAndConditions(it.lawTextUiState, handleUiEvent) }
}
