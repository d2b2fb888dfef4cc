/*
 * Turns one PaywallViewData into a MatchUnlockPageUiState: each of the three offered products is
 * mapped to its view state with the page's legal type, and the terms item and discount end date
 * are passed through unchanged.
 */
package paywallfactory

import app.paywall.ui.TermsAndConditionsUiItem
import app.paywall.unlock.MatchUnlockPageUiState
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import paywall.ui.IapProductViewDataToProductViewUiStateMapper
import paywall.ui.IapProductViewDataToProductViewUiStateMapperInput
import java.util.Date

/**
 * Builds the match-unlock page state from its offer, the same way the view model builds the premium page
 * (written from the view model's call).
 */
internal class MatchUnlockPageUiStateFactory(
    private val productMapper: IapProductViewDataToProductViewUiStateMapper,
) {
    fun create(
        data: PaywallViewData,
        selectedProduct: IapProductViewData,
        termsState: TermsAndConditionsUiItem,
        discountValidThruDate: Date?,
    ): MatchUnlockPageUiState {
        // A local function, so the data's legal type and the selected product are captured once;
        // selection uses equals, so a product equal to selectedProduct but not the same object is
        // still marked selected.
        fun map(product: IapProductViewData) = productMapper.map(
            IapProductViewDataToProductViewUiStateMapperInput(product, data.paywallLegalType, product == selectedProduct, true),
        )
        return MatchUnlockPageUiState(
            map(data.products.leftProduct),
            map(data.products.middleProduct),
            map(data.products.rightProduct),
            termsState,
            discountValidThruDate,
        )
    }
}
