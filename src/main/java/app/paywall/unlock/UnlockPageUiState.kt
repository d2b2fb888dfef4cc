/*
 * Declares what an unlock paywall page must provide: queries for product data, plus composable
 * slots that each emit one part of the page.
 */
package app.paywall.unlock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.ui.ProductLawTextUiData
import app.paywall.ui.ProductViewUiData
import app.paywall.ui.TermsAndConditionsUiItem
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

/**
 * The data getters here are nullable, so callers must handle absent products or terms even though
 * MatchUnlockPageUiState returns non-null values.
 */
interface UnlockPageUiState {
    fun getProductLeft(): ProductViewUiData?
    fun getTermsAndConditionsUiState(): TermsAndConditionsUiItem?

    @Composable
    fun getPaywallTeaser(handleUiEvent: (PaywallUiEvent?) -> Unit)
    fun getProductMiddle(): ProductViewUiData?
    fun getTitleResId(): Int

    @Composable
    fun getProductBenefits(
            handleUiEvent: (PaywallUiEvent?) -> Unit,
            contentDescriptionCallback: (String) -> Unit
    )
    fun getProductRight(): ProductViewUiData?

    @Composable
    fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallUiEvent?) -> Unit)

    @Composable
    fun getBuyButton(textResId: Int, modifier: Modifier, clickListener: () -> Unit)

    @Composable
    fun getTermsAndConditions(
            productLawTextUiData: ProductLawTextUiData,
            handleUiEvent: (PaywallUiEvent?) -> Unit
    )
    /**
     * Returns the product to treat as chosen. The match-unlock version derives it from the
     * products' selection flags.
     */
    fun getPreferredProduct(): ProductViewUiData?

    @Composable
    fun getDiscountTag(iapDiscountTag: IapDiscountTag, modifier: Modifier)

    @Composable
    fun getProductBenefitsHeadline(contentDescriptionCallback: (String) -> Unit)

    /**
     * Product selection events leave through handleUiEvent, since the match-unlock version holds
     * immutable products and no selection state of its own.
     */
    @Composable
    fun getProductSelector(handleUiEvent: (PaywallUiEvent?) -> Unit)
}
