/*
 * Supplies the match-unlock version of the unlock paywall page. It holds three products, the terms
 * data and an optional discount end date, and answers the page's queries with fixed match-unlock
 * resources and factories. Plain getters return the stored data, while the composable methods emit
 * UI by delegating to shared factories chosen for match unlocks. ProductBenefitsSection and
 * TermsAndConditionsFactory receive this object itself, so they can call back into its getters.
 * The preferred product is derived from each product's selection flag rather than stored.
 */
package app.paywall.unlock

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import paywall.PaywallResources
import tag.DiscountTagFactory
import app.paywall.producttabs.ProductTabBrushFactory
import app.paywall.producttabs.productRadioGroup
import paywall.terms.TermsAndConditionsFactory
import paywall.teaser.OfferingTeaserFactory
import app.paywall.ui.ProductLawTextUiData
import app.paywall.ui.ProductViewUiData
import app.paywall.ui.TermsAndConditionsUiItem
import ui.text.DlsText
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import resources.StringResources
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import paywall3.BuyButtonFactory
import paywall3.InformationPurchaseProcessFactory
import state.ProductBenefitsSection
import java.util.Date

/**
 * Fields are private and read only through the getters. As a data class, equality and copy cover
 * all five fields, including the nullable date.
 */
data class MatchUnlockPageUiState(
    private val productLeft: ProductViewUiData,
    private val productMiddle: ProductViewUiData,
    private val productRight: ProductViewUiData,
    private val iapPaywallTermsAndConditionsUiState: TermsAndConditionsUiItem,
    private val discountValidThruDate: Date?
) : UnlockPageUiState {

    override fun getProductLeft(): ProductViewUiData = productLeft

    override fun getProductMiddle(): ProductViewUiData = productMiddle

    override fun getProductRight(): ProductViewUiData = productRight

    override fun getTitleResId(): Int = PaywallResources.titleResId

    @Composable
    override fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        InformationPurchaseProcessFactory.createForMatchUnlock(handleUiEvent)
    }

    /**
     * Left wins over right if both are selected. When neither is selected, middle is returned
     * regardless of its own flag, so all three flags false yields productMiddle.
     */
    override fun getPreferredProduct(): ProductViewUiData {
        return when {
            productLeft.isSelected -> productLeft
            productRight.isSelected -> productRight
            else -> productMiddle
        }
    }

    override fun getTermsAndConditionsUiState(): TermsAndConditionsUiItem {
        return iapPaywallTermsAndConditionsUiState
    }

    @Composable
    override fun getBuyButton(textResId: Int, modifier: Modifier, clickListener: () -> Unit) {
        BuyButtonFactory().createForMatchUnlocks(
            clickListener = clickListener,
            text = textResId,
            modifier = modifier
        )
    }

    @Composable
    override fun getDiscountTag(iapDiscountTag: IapDiscountTag, modifier: Modifier) {
        // Unlike the other factories here, the discount tag uses the premium variant, and a new
        // factory instance is made on each call.
        DiscountTagFactory().createForPremium(iapDiscountTag, modifier)
    }

    @Composable
    override fun getPaywallTeaser(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        OfferingTeaserFactory.createForMatchUnlocks(handleUiEvent)
    }


    @Composable
    override fun getProductBenefits(handleUiEvent: (PaywallUiEvent?) -> Unit, contentDescriptionCallback: (String) -> Unit) {
        // Passes this state itself, so the section receives the whole object rather than chosen
        // fields.
        ProductBenefitsSection.Content(this, handleUiEvent, contentDescriptionCallback)
    }

    @Composable
    override fun getProductBenefitsHeadline(contentDescriptionCallback: (String) -> Unit) {
        // The headline is resolved on every composition, and the effect below relaunches only when
        // the resolved text changes.
        val headline = StringResources.getString(PaywallResources.benefitsHeadlineResId)
        // Reports the headline, closed with a period, as content description
        LaunchedEffect(key1 = headline) {
            contentDescriptionCallback("$headline.")
        }
        DlsText(
            text = headline,
            modifier = Modifier.padding(
                start = SpacingTokens.medium(),
                end = SpacingTokens.medium(),
                bottom = SpacingTokens.medium()
            ),
            style = DlsTextStyles.bodyStyle()
        )
    }

    @Composable
    override fun getProductSelector(handleUiEvent: (PaywallUiEvent?) -> Unit) {
        // The local copies are passed in left, middle, right order, matching the order of the
        // three label resources that follow.
        val productMiddleUiData = this.productMiddle
        val productLeftUiData = this.productLeft
        val productRightUiData = this.productRight
        productRadioGroup(
            productLeftUiData,
            productMiddleUiData,
            productRightUiData,
            Modifier.padding(horizontal = SpacingTokens.medium()),
            handleUiEvent,
            getProductTabBrush(),
            getSelectedProductTint(),
            PaywallResources.leftLabelResId,
            PaywallResources.middleLabelResId,
            PaywallResources.rightLabelResId
        )
    }

    @Composable
    override fun getTermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallUiEvent?) -> Unit
    ) {
        // Passes this state along with the law text, so the factory can read the stored terms data
        // from it.
        TermsAndConditionsFactory.createForMatchUnlock(productLawTextUiData, this, handleUiEvent)
    }

    /**
     * This getter is not part of UnlockPageUiState, so callers need the concrete type to read it;
     * it is null when no date was supplied.
     */
    fun getDiscountValidThruDate(): Date? {
        return discountValidThruDate
    }

    /**
     * This is not an override. getProductSelector uses it, and a new factory is built on each
     * call.
     */
    @Composable
    fun getProductTabBrush(): Brush{
        return ProductTabBrushFactory().createForMatchUnlocks()
    }

    /**
     * The selection tint follows the theme's primary color, read during composition.
     */
    @Composable
    fun getSelectedProductTint(): androidx.compose.ui.graphics.Color{
        return AppTheme.primaryColor()
    }

}
