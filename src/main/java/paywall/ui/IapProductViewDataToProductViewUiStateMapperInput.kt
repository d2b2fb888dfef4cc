/*
 * Bundles what the product UI mapper needs: the product data, its legal type, the selection flag,
 * and a highlight flag that darkens bullets.
 */
package paywall.ui

import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData

internal data class IapProductViewDataToProductViewUiStateMapperInput(
    val productViewData: IapProductViewData,
    val paywallLegalType: PaywallLegalType,
    val isProductSelected: Boolean,
    val isHighlighted: Boolean,
)
