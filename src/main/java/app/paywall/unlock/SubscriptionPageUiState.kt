package app.paywall.unlock

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.paywall.producttabs.ProductTabBrushFactory
import app.paywall.producttabs.productRadioGroup
import app.paywall.ui.ProductLawTextUiData
import app.paywall.ui.ProductViewUiData
import app.paywall.ui.TermsAndConditionsUiItem
import app.ui.strings.localizedString
import app.ui.theme.AppTheme
import app.ui.theme.SpacingTokens
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import tag.DiscountTagFactory
import paywall.resources.PaywallResources
import paywall.terms.TermsAndConditionsFactory
import paywall3.BuyButtonFactory
import paywall3.InformationPurchaseView
import state.ProductBenefitsSection
import java.util.Date

/**
 * Paywall page state for the subscription offer with three product slots; discountValidThruDate is
 * null when no discount end date applies.
 */
data class SubscriptionPageUiState(
    override val productLeft: ProductViewUiData,
    override val productMiddle: ProductViewUiData,
    override val productRight: ProductViewUiData,
    override val iapPaywallTermsAndConditionsUiState: TermsAndConditionsUiItem,
    val discountValidThruDate: Date?,
) : UnlockPageUiState {
    override val titleResId: Int
        get() = PaywallResources.subscriptionPageTitle

    @Composable
    override fun ProductBenefits(
        handleUiEvent: (PaywallUiEvent) -> Unit,
        contentDescriptionCallback: (String) -> Unit,
    ) {
        val productBenefitsHeadline = localizedString(PaywallResources.productBenefitsHeadline)
        ProductBenefitsSection.Content(
            screenUiState = this,
            buttonClickListener = handleUiEvent,
            setContentDescription = { contentDescription ->
                contentDescriptionCallback(
                    if (contentDescription.isNotBlank()) {
                        "$productBenefitsHeadline. $contentDescription."
                    } else {
                        // A blank description is passed through unchanged, so the headline is
                        // never announced on its own with stray punctuation.
                        contentDescription
                    },
                )
            },
        )
    }

    @Composable
    override fun PaywallTeaser(handleUiEvent: (PaywallUiEvent) -> Unit) {
        // No paywall teaser on this page
    }

    @Composable
    override fun DiscountTag(iapDiscountTag: IapDiscountTag, modifier: Modifier) {
        DiscountTagFactory().createForMatchUnlock(iapDiscountTag, modifier)
    }

    @Composable
    override fun InformationOnPurchaseProcess(handleUiEvent: (PaywallUiEvent) -> Unit) {
        InformationPurchaseView.createForPremium(handleUiEvent)
    }

    @Composable
    override fun ProductBenefitsHeadline(
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // The headline is part of the product benefits content description
    }

    @Composable
    override fun ProductSelector(handleUiEvent: (PaywallUiEvent) -> Unit) {
        // Argument order is positional: brush, tint, then the left, middle and right titles must
        // line up with the three products passed first.
        productRadioGroup(
            productLeft,
            productMiddle,
            productRight,
            Modifier.Companion.padding(horizontal = SpacingTokens.horizontalPadding()),
            handleUiEvent,
            getProductTabBrush(),
            getSelectedProductTint(),
            resolveTitleResId(productLeft, PaywallResources.productLeftTitle),
            resolveTitleResId(productMiddle, PaywallResources.productMiddleTitle),
            resolveTitleResId(productRight, PaywallResources.productRightTitle),
        )
    }

    @Composable
    override fun BuyButton(
        position: Int,
        modifier: Modifier,
        clickListener: () -> Unit,
    ) {
        BuyButtonFactory().createForPremium(clickListener, position, modifier)
    }

    @Composable
    override fun TermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallUiEvent) -> Unit,
    ) {
        // Passing this page state lets the terms text read the same products and terms state shown
        // above it.
        TermsAndConditionsFactory.createForPremium(
            productLawTextUiData,
            this,
            handleUiEvent,
        )
    }

    /**
     * Left wins over right when both are selected, and the middle product is the fallback whenever
     * neither outer product is selected.
     */
    override fun getPreferredProduct(): ProductViewUiData =
        when {
            productLeft.isSelected -> productLeft
            productRight.isSelected -> productRight
            else -> productMiddle
        }

    /**
     * Composable because the brush and tint may read theme values that exist only inside a
     * composition.
     */
    @Composable
    fun getProductTabBrush(): Brush = ProductTabBrushFactory().createForPremium()

    @Composable
    fun getSelectedProductTint(): Long = AppTheme.selectedTintColor()
}

// Products with match unlock or unlimited communication policies share one title
private fun resolveTitleResId(
    product: ProductViewUiData,
    defaultTitle: Int,
): Int {
    return when {
        // A match unlock or unlimited communication policy on any slot replaces that slot's
        // positional title, so two slots can show the same title.
        product.policies.containsMatchUnlockPolicies() ||
            product.policies.containsUnlimitedCommunicationPolicies() ->
            PaywallResources.unlimitedProductTitle

        else -> defaultTitle
    }
}
