/*
 * Promo tag for unlimited communication. Both composables check promoTagVisible, so the
 * accessibility text and the drawn tag stay in step. hasUnlimitedCommunication looks only at the
 * policies.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import paywall.PaywallResources
import app.paywall.ui.ProductViewUiData
import androidx.compose.ui.res.stringResource
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall3.PromoTag

class PremiumWithoutMessagingAndUnlimitedCommunicationPromoTagFactory : PromoTagFactory {

    /**
     * Does not depend on promoTagVisible, so it can be true while no tag is shown.
     */
    override fun hasUnlimitedCommunication(policies: List<Policy>): Boolean {
        return policies.containsUnlimitedCommunicationPolicies()
    }

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData): String {
        // Returns an empty description when the tag is hidden, so nothing is announced for an
        // invisible tag.
        return if (productViewData.promoTagVisible) {
            stringResource(id = PaywallResources.unlimited_readchat_paywall)
        } else {
            ""
        }
    }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        // Draws nothing when the tag is hidden.
        if (productViewData.promoTagVisible) {
            // The caller's brush is passed on as selectedBrush, and the resource id is passed as
            // the text.
            PromoTag(
                selected = productViewData.isSelected,
                text = PaywallResources.unlimited_readchat_paywall,
                selectedBrush = brush
            )
        }
    }
}
