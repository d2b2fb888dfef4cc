/*
 * Chooses and renders the terms-and-conditions block of the unlock paywall in two layouts, one for
 * match unlock and one for premium. Both entry points read the single terms item from
 * UnlockPageUiState and branch on its kind, California case or optional checkbox, to a matching
 * composable. The match-unlock path goes through a shared private renderer that takes a modifier,
 * while the premium path calls its composables inline. Both require getTermsAndConditionsUiState
 * to return a non-null item, because each unwraps it with !!.
 */
package paywall.terms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.ui.ProductLawTextUiData
import app.paywall.ui.TermsAndConditionsUiItem
import app.paywall.ui.TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem
import app.paywall.ui.TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem
import app.paywall.unlock.UnlockPageUiState
import app.ui.theme.SpacingTokens
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import paywall.terms.ui.TermsAndConditionsCaliforniaCase
import paywall.terms.ui.TermsAndConditionsCaliforniaCaseForMatchUnlock
import paywall.terms.ui.TermsAndConditionsOptionalCheckbox
import paywall.terms.ui.TermsAndConditionsOptionalCheckboxForMatchUnlock

object TermsAndConditionsFactory {

    /**
     * Only the California case gets padding added here; the checkbox variant receives the modifier
     * unchanged.
     */
    @Composable
    private fun renderContent(
        productLawTextUiData: ProductLawTextUiData,
        uiItem: TermsAndConditionsUiItem,
        handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
        modifier: Modifier,
    ) {
        when (uiItem) {
            is TermsAndConditionsCaliforniaCaseUiItem -> {
                // Start and end use the same horizontal token, and no bottom padding is applied.
                TermsAndConditionsCaliforniaCaseForMatchUnlock(
                    termsAndConditionsUiItem = uiItem,
                    handleUiEvent = handleUiEvent,
                    modifier = modifier.padding(
                        start = SpacingTokens.horizontalSpacing(),
                        top = SpacingTokens.topSpacing(),
                        end = SpacingTokens.horizontalSpacing(),
                    )
                )
            }
            is TermsAndConditionsOptionalCheckboxUiItem -> TermsAndConditionsOptionalCheckboxForMatchUnlock(
                productLawTextUiData = productLawTextUiData,
                termsAndConditionsOptionalCheckboxUiItem = uiItem,
                handleUiEvent = handleUiEvent,
                modifier = modifier,
            )
        }
    }

    @Composable
    fun createForMatchUnlock(
        productLawTextUiData: ProductLawTextUiData,
        uiState: UnlockPageUiState,
        handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    ) {
        // A bare Modifier is passed, so the only padding comes from renderContent's California
        // branch.
        val modifier = Modifier
        renderContent(
            productLawTextUiData = productLawTextUiData,
            uiItem = uiState.getTermsAndConditionsUiState()!!,
            handleUiEvent = handleUiEvent,
            modifier = modifier,
        )
    }

    @Composable
    fun createForPremium(
        productLawTextUiData: ProductLawTextUiData,
        uiState: UnlockPageUiState,
        handleUiEvent: (uiEvent: PaywallUiEvent) -> Unit,
    ) {
        // Same branching as renderContent, but the premium composables are called directly, and
        // the item is again unwrapped with !!.
        when (val item = uiState.getTermsAndConditionsUiState()!!) {
            is TermsAndConditionsCaliforniaCaseUiItem -> {
                TermsAndConditionsCaliforniaCase(
                    termsAndConditionsUiItem = item,
                    handleUiEvent = handleUiEvent,
                    modifier = Modifier.padding(
                        start = SpacingTokens.horizontalSpacing(),
                        top = SpacingTokens.topSpacing(),
                        end = SpacingTokens.horizontalSpacing(),
                    )
                )
            }
            is TermsAndConditionsOptionalCheckboxUiItem -> {
                // No modifier is passed here, unlike the California branch above, so this block
                // gets no spacing from this call.
                TermsAndConditionsOptionalCheckbox(
                    productLawTextUiData = productLawTextUiData,
                    termsAndConditionsOptionalCheckboxUiItem = item,
                    handleUiEvent = handleUiEvent,
                )
            }
        }
    }
}
