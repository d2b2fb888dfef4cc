/*
 * Tab content for products whose policies include unlimited-communication ones. isSupported checks
 * only the policies, and create draws the tiered subscription radio button.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies

class PremiumWithUnlimitedCommunicationContentFactory : ProductTabContentFactory {

    override fun isSupported(productViewUiState: ProductViewUiData): Boolean {
        return productViewUiState.policies.containsUnlimitedCommunicationPolicies()
    }

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        // Draws the same button as the match-unlock factory, so the two differ only in
        // isSupported.
        tieredSubscriptionRadioButton(
            productAvailability = productViewUiState.productAvailability,
            productName         = productViewUiState.productName,
            selected            = productViewUiState.isSelected
        )
    }
}
