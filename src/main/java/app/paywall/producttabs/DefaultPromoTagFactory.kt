/*
 * Supplies a promo tag that is drawn for every product it receives. One fixed string resource
 * serves as both the visible label and the accessibility description.
 */
package app.paywall.producttabs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.ui.ProductViewUiData
import de.bravivan.payment.contract.domain.model.Policy
import paywall3.PromoTag
import resources.StringResources

class DefaultPromoTagFactory(@StringRes private val stringResId: Int) : PromoTagFactory {
    /**
     * Reports unlimited communication only when the policy list is empty; any policy present makes
     * this false.
     */
    override fun hasUnlimitedCommunication(policies: List<Policy>): Boolean = policies.isEmpty()

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData) = StringResources.getString(stringResId)

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        // Nothing here checks promoTagVisible, so the tag appears whatever that flag says; only
        // the selection flag changes it.
        PromoTag(
            selected = productViewData.isSelected,
            text = stringResId,
            selectedBrush = brush
        )
    }
}
