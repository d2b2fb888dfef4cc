package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.ui.ProductViewUiData
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import app.paywall.resources.PaywallResources
import paywall3.PromoTag
import app.ui.resources.StringResources

/**
 * The tag and its description appear only while isPromoTagVisible is true; otherwise nothing is
 * drawn.
 */
class PremiumSubscriptionVisiblePromoTagFactory() : PromoTagFactory {
    /**
     * Premium is the one kind of policy that counts as unlimited communication here.
     */
    override fun hasUnlimitedCommunication(policies: List<Policy>): Boolean = policies.containsPremiumPolicy()

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData) =
        if (productViewData.isPromoTagVisible) {
            StringResources.getString(PaywallResources.premiumPromoTag)
        } else {
            ""
        }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        if (productViewData.isPromoTagVisible) {
            PromoTag(
                isSelected = productViewData.isSelected,
                text = PaywallResources.premiumPromoTag,
                brush = brush
            )
        }
    }
}
