/*
 * Assembles the full UI model for one paywall product by running several mappers on the same
 * product view data and copying the remaining fields across. The discount tag, bullet points,
 * price block and legal text each come from their own mapper. A feature toggle read through
 * ResourceAccessor decides whether purchase-process information is shown. The input's
 * isHighlighted flag is what turns the bullet points dark.
 */
package paywall.ui

import mapper.Mapper
import draratia.ResourceAccessor
import app.paywall.iap.IapDiscountTagMapper
import app.paywall.ui.ProductViewUiData
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData.BulletpointViewData
import de.bravivan.paywall.inapppurchase.view.model.containsMatchUnlockPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import resources.FeatureToggles
import paywall.legaltext.PaywallLegalTextMapper

internal class IapProductViewDataToProductViewUiStateMapper(
    private val configResourcesWrapper: ResourceAccessor,
    private val iapProductViewDataToIapDiscountTagMapper: IapDiscountTagMapper,
    private val iapProductViewDataToPaywallPricePremiumUiStateMapper: IapProductViewDataToPaywallPricePremiumUiStateMapper,
    private val iapProductViewDataToProductBenefitsUiStateMapper: IapProductViewDataToProductBenefitsUiStateMapper,
    private val productViewDataToLawTextUiStateMapper: PaywallLegalTextMapper,
) : Mapper<IapProductViewDataToProductViewUiStateMapperInput, ProductViewUiData> {

    /**
     * A product whose policies include match-unlock or unlimited-communication policies keeps its
     * bullet list exactly as given. Its Empty entries stay, and no dark styling is applied.
     */
    private fun resolveBulletPoints(
        dataProductViewData: IapProductViewData,
        isDark: Boolean
    ): List<BulletpointViewData> = if (dataProductViewData.policies.containsMatchUnlockPolicies() ||
        dataProductViewData.policies.containsUnlimitedCommunicationPolicies()
    ) {
        dataProductViewData.bulletPoints
    } else {
        // All other products go through the benefits mapper, which drops Empty entries. The dark
        // flag passed in is isDark.
        iapProductViewDataToProductBenefitsUiStateMapper.map(
            from = IapProductViewDataToProductBenefitsUiStateMapper.Input(
                dataProductViewData.bulletPoints,
                isDark
            )
        )
    }

    /**
     * isHighlighted from the input becomes the dark flag for the bullet points. getBoolean is
     * called on every map, so a changed toggle value shows up on the next call. The sku becomes
     * the UI id.
     */
    override fun map(from: IapProductViewDataToProductViewUiStateMapperInput) =
        ProductViewUiData(
            id = from.productViewData.sku,
            isSelected = from.isProductSelected,
            discountTagItem = iapProductViewDataToIapDiscountTagMapper.map(from.productViewData),
            benefitBulletPoints = resolveBulletPoints(from.productViewData, from.isHighlighted),
            iapPaywallPricePremiumUiState = iapProductViewDataToPaywallPricePremiumUiStateMapper.map(from = from.productViewData),
            lawTextUiState = productViewDataToLawTextUiStateMapper.map(
                PaywallLegalTextMapper.Input(
                    product = from.productViewData,
                    paywallType = from.paywallLegalType
                )
            ),
            showInformationOnPurchaseProcess = configResourcesWrapper.getBoolean(FeatureToggles.SHOW_INFORMATION_ON_PURCHASE_PROCESS),
            policies = from.productViewData.policies,
            productAvailability = from.productViewData.productAvailability,
            productName = from.productViewData.productName,
            promoTagVisible = from.productViewData.promoTagVisible
        )
}
