/*
 * Renders tab content for products whose policies include a premium policy. create maps
 * availability and name into the label, then passes a runtime slot that shows getRunTime's text
 * styled by the current selection.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import paywall3.productAvailabilityMapping

internal class PremiumContentFactory : ProductTabContentFactory {
    /**
     * The choice rests on the policy list alone; unit and amount play no part.
     */
    override fun isSupported(productViewUiState: ProductViewUiData) =
        productViewUiState.policies.containsPremiumPolicy()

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
