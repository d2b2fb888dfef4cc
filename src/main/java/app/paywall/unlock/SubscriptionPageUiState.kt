/*
 * Describes the subscription (premium) variant of the unlock paywall page. It holds three products
 * and the terms item, and supplies the page's composable sections by handing them to shared
 * factories and components using their premium or match-unlock variants. The product benefits
 * section owns its own headline, so the separate headline slot stays empty. Each tab title is
 * chosen per product from its policies by the private helper at the bottom.
 */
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
import resources.localizedString
import app.ui.theme.AppTheme
import app.ui.theme.SpacingTokens
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import tag.DiscountTagFactory
import paywall.PaywallResources
import paywall.terms.TermsAndConditionsFactory
import paywall3.BuyButtonFactory
import paywall3.InformationPurchaseProcessFactory
import state.ProductBenefitsSection
import java.util.Date

/**
 * The product fields are private and reached through the interface getters, while
 * discountValidThruDate stays public; a null date means no discount end date is carried.
 */
data class SubscriptionPageUiState(
    private val productLeft: ProductViewUiData,
    private val productMiddle: ProductViewUiData,
    private val productRight: ProductViewUiData,
    private val iapPaywallTermsAndConditionsUiState: TermsAndConditionsUiItem,
    val discountValidThruDate: Date?,
) : UnlockPageUiState {
    override fun getProductLeft(): ProductViewUiData = productLeft

    override fun getProductMiddle(): ProductViewUiData = productMiddle

    override fun getProductRight(): ProductViewUiData = productRight

    override fun getTermsAndConditionsUiState(): TermsAndConditionsUiItem = iapPaywallTermsAndConditionsUiState

    override fun getTitleResId(): Int = PaywallResources.subscriptionPageTitle

    @Composable
    override fun getProductBenefits(
        handleUiEvent: (PaywallUiEvent?) -> Unit,
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // The headline is resolved here because it is folded into the benefits content
        // description, not drawn by getProductBenefitsHeadline.
        val productBenefitsHeadline = localizedString(PaywallResources.productBenefitsHeadline)
        ProductBenefitsSection.Content(
            screenUiState = this,
            buttonClickListener = handleUiEvent,
            setContentDescription = { contentDescription ->
                contentDescriptionCallback(
                    if (contentDescription.isNotBlank()) {
                        "$productBenefitsHeadline. $contentDescription."
                    } else {
                        // A blank description is passed on unchanged, so the headline is never
                        // announced alone; a non-blank "Unlimited likes" becomes "<headline>.
                        // Unlimited likes.".
                        contentDescription
                    },
                )
            },
        )
    }

    @Composable
    override fun getPaywallTeaser(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        // No paywall teaser on this page
    }

    @Composable
    override fun getDiscountTag(iapDiscountTag: IapDiscountTag, modifier: Modifier) {
        DiscountTagFactory().createForMatchUnlock(iapDiscountTag, modifier)
    }

    @Composable
    override fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        InformationPurchaseProcessFactory.createForPremium(handleUiEvent)
    }

    @Composable
    override fun getProductBenefitsHeadline(
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // The headline is part of the product benefits content description
    }

    @Composable
    override fun getProductSelector(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        // Products go to the radio group in left, middle, right order, and each of the three
        // titles is resolved from its own product, so a policy match changes only that tab's
        // title.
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
    override fun getBuyButton(
        position: Int,
        modifier: Modifier,
        clickListener: () -> Unit,
    ) {
        BuyButtonFactory().createForPremium(clickListener, position, modifier)
    }

    @Composable
    override fun getTermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallUiEvent?) -> Unit,
    ) {
        // This state object is passed along so the terms component can read page data such as
        // getTermsAndConditionsUiState.
        TermsAndConditionsFactory.createForPremium(
            productLawTextUiData,
            this,
            handleUiEvent,
        )
    }

    /**
     * Left is checked before right, so left wins if both are flagged selected; when no product is
     * selected, or only the middle one is, the middle product is returned.
     */
    override fun getPreferredProduct(): ProductViewUiData =
        when {
            productLeft.isSelected -> productLeft
            productRight.isSelected -> productRight
            else -> productMiddle
        }

    /**
     * Consumed by getProductSelector as the tab background brush.
     */
    @Composable
    fun getProductTabBrush(): Brush = ProductTabBrushFactory().createForPremium()

    /**
     * Consumed by getProductSelector as the tint for the selected tab.
     */
    @Composable
    fun getSelectedProductTint(): androidx.compose.ui.graphics.Color = AppTheme.selectedTintColor()
}

// Products with match unlock or unlimited communication policies share one title
private fun resolveTitleResId(
    product: ProductViewUiData,
    defaultTitle: Int,
): Int {
    // Either policy check alone is enough; for example, a middle product with match-unlock
    // policies gets unlimitedProductTitle instead of productMiddleTitle, and a product with
    // neither keeps its position-based default.
    return when {
        product.policies.containsMatchUnlockPolicies() ||
            product.policies.containsUnlimitedCommunicationPolicies() ->
            PaywallResources.unlimitedProductTitle

        else -> defaultTitle
    }
}
