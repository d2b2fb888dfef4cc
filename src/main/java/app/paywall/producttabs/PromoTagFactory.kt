/*
 * Promo tag contract: a policy check, plus two composables that give the tag's accessibility text
 * and draw the tag with a caller-supplied brush.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.ui.ProductViewUiData
import de.bravivan.payment.contract.domain.model.Policy

interface PromoTagFactory {
    fun hasUnlimitedCommunication(policies: List<Policy>): Boolean

    @Composable
    fun getContentDescription(productViewData: ProductViewUiData): String

    @Composable
    fun create(productViewData: ProductViewUiData, brush: Brush)
}
