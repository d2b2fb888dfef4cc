/*
 * Places the information section of a paywall, for match unlocks or for premium, with default
 * horizontal spacing. It passes the caller's handleUiEvent through unchanged, so the section's UI
 * events go back to the caller.
 */
package paywall3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent

object InformationPurchaseProcessFactory {

    @Composable
    fun createForMatchUnlock(handleUiEvent: (PaywallUiEvent) -> Unit) {
        // The padding is fixed here, and callers cannot supply their own Modifier.
        InformationPurchaseMatchUnlock(
            handleUiEvent = handleUiEvent,
            modifier = Modifier.padding(horizontal = SpacingTokens.defaultSpacing()),
        )
    }

    @Composable
    fun createForPremium(handleUiEvent: (PaywallUiEvent) -> Unit) {
        InformationPurchasePremium(
            handleUiEvent = handleUiEvent,
            modifier = Modifier.padding(horizontal = SpacingTokens.defaultSpacing()),
        )
    }
}
