/*
 * Offers two composable entry points, each passing the tag and modifier unchanged to one of the
 * styled tag composables in this package.
 */
package tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

class DiscountTagFactory {

    @Composable
    fun createForMatchUnlock(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier,
    ) {
        PremiumSubscriptionDiscountTag(iapDiscountTag = iapDiscountTag, modifier = modifier)
    }

    @Composable
    fun createForPremium(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier,
    ) {
        MatchUnlockDiscountTag(iapDiscountTag = iapDiscountTag, modifier = modifier)
    }
}
