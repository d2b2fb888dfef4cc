/*
 * Renders tab content for products whose unit is not monthly. isSupported filters on the unit, and
 * create draws only the mapped product label, with no runtime slot.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData
import paywall3.productAvailabilityMapping

internal class MatchUnlockContentFactory : ProductTabContentFactory {
    override fun isSupported(productViewUiState: ProductViewUiData) = !productViewUiState.productAvailability.unit.isMonthly()

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        productRadioButtonContent(
            productLabelUIData = productAvailabilityMapping(
                productAvailability = productViewUiState.productAvailability,
                productName = productViewUiState.productName
            )
        )
    }
}
