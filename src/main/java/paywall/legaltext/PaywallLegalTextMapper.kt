/*
 * Turns a product view model and legal type into law-text UI data, taking the text straight from
 * the product's button law text.
 */
package paywall.legaltext

import app.paywall.ui.ProductLawTextUiData
import de.bravivan.contract.tracking.domain.BrandCodeProvider
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.domain.model.isAcceptTermsCase
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import mapper.Mapper

class PaywallLegalTextMapper(
    private val brandCodeProvider: BrandCodeProvider,
) : Mapper<PaywallLegalTextMapper.Input, ProductLawTextUiData> {

    override fun map(from: Input): ProductLawTextUiData {
        return ProductLawTextUiData(
            text = from.product.buttonLawText,
            isVisible = from.paywallType.isAcceptTermsCase() && brandCodeProvider.getBrandCode() != "eh"
        )
    }

    data class Input(val product: IapProductViewData, val paywallType: PaywallLegalType)
}
