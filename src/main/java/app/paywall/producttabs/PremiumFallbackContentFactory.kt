/*
 * Renders tab content for any product whose unit is monthly, whatever its policies. The content it
 * draws is the same as the premium factory's: the mapped label plus a runtime slot built from
 * getRunTime and the selection flag.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData
import paywall3.productAvailabilityMapping

class PremiumFallbackContentFactory : ProductTabContentFactory {
    /**
     * A monthly product with a premium policy also passes the premium factory's check, so both
     * factories accept it.
     */
    override fun isSupported(productViewUiState: ProductViewUiData) =
        productViewUiState.productAvailability.unit.isMonthly()

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        productRadioButtonContent(
            productLabelUIData = productAvailabilityMapping(
                productAvailability = productViewUiState.productAvailability,
                productName = productViewUiState.productName
            ),
            productRuntime = {
                productRuntimeText(
                    availability = getRunTime(
                        productAvailability = productViewUiState.productAvailability
                    ),
                    isSelected = productViewUiState.isSelected
                )
            }
        )
    }
}
