/*
 * Builds the match-unlocks teaser by passing a brush, two string resources and a click handler to
 * drawTeaser. Taps on the card and taps on its button both send
 * PaywallUiEvent.TeaserSubscriptionClick to the caller's handler.
 */
package paywall.teaser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens
import brushes.ButtonLayoutModifiers
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import paywall.PaywallResources
import strings.stringResource

object OfferingTeaserFactory {
    @Composable
    fun createForMatchUnlocks(handleUiEvent: (PaywallUiEvent) -> Unit) {
        // In the modifier chain, padding comes before clickable. The outer margin therefore stays
        // outside the tappable area, and the click region matches the painted card.
        drawTeaser(
            background = ButtonLayoutModifiers.unlockTeaserBrush(),
            buttonLabel = stringResource(PaywallResources.matchUnlocksTeaserButton),
            teaserText = stringResource(PaywallResources.matchUnlocksTeaserText),
            modifier = Modifier
                .padding(
                    top = SpacingTokens.spacingSmall(),
                    start = SpacingTokens.spacingMedium(),
                    end = SpacingTokens.spacingMedium(),
                )
                .clickable { handleUiEvent(PaywallUiEvent.TeaserSubscriptionClick) },
            onClickCallback = { handleUiEvent(PaywallUiEvent.TeaserSubscriptionClick) },
        )
    }
}
