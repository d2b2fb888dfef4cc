/*
 * Supplies the premium promo tag, drawing and describing it only while the product's
 * promoTagVisible flag is set. The label and the description read the same premium resource, so
 * the spoken text matches the tag.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.ui.ProductViewUiData
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import paywall.PaywallResources
import paywall3.PromoTag
import stringresources.StringResources

class PremiumSubscriptionVisiblePromoTagFactory() : PromoTagFactory {
    /**
     * Here unlimited communication means that the policy list holds a premium policy.
     */
    override fun hasUnlimitedCommunication(policies: List<Policy>): Boolean = policies.containsPremiumPolicy()

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData) =
        if (productViewData.promoTagVisible) {
            StringResources.getString(PaywallResources.premiumPromoTag)
        } else {
            ""
        }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        // With the flag off nothing is drawn, which matches the empty description returned above.
        if (productViewData.promoTagVisible) {
            PromoTag(
                selected = productViewData.isSelected,
                text = PaywallResources.premiumPromoTag,
                selectedBrush = brush
            )
        }
    }
}
