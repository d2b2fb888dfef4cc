/*
 * Tab content for products whose policies include match-unlock ones. isSupported checks only the
 * policies, and create draws the tiered subscription radio button.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies

class PremiumWithoutMessagingAndMatchUnlockContentFactory : ProductTabContentFactory {

    override fun isSupported(productViewUiState: ProductViewUiData): Boolean {
        return productViewUiState.policies.containsMatchUnlockPolicies()
    }

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        // Uses only the product's availability, name and selection from the UI data.
        tieredSubscriptionRadioButton(
            productAvailability = productViewUiState.productAvailability,
            productName         = productViewUiState.productName,
            selected            = productViewUiState.isSelected
        )
    }
}
