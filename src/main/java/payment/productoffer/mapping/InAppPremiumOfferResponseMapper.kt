/*
 * Builds a PremiumOffer from an in-app premium response after checking that it has exactly three
 * products, discount info and legal info, and reports the first missing piece to the crash logger.
 * Products become either new-style or legacy product pairs. One choice is made for the whole list,
 * based on whether the first product has a name. The result is null when any new-style pair fails
 * to map.
 */
package payment.productoffer.mapping

import app.data.CrashLogger
import raltetra.logErrorMessage
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppPremiumInfoResponse
import mapper.Mapper

/**
 * @param crashManager see [CrashLogger]
 * @param iapDiscountInfoResponseMapper see [Mapper]
 * @param legalInfoResponseMapper see [Mapper]
 * @param productPairResponseMapper see [Mapper]
 */
class InAppPremiumOfferResponseMapper(private val crashManager: CrashLogger,
                                      private val iapDiscountInfoResponseMapper: Mapper<IapDiscountInfoResponse, IapDiscountInfo>,
                                      private val legalInfoResponseMapper: Mapper<LegalInfoResponse, LegalInfo>,
                                      private val productPairResponseMapper: Mapper<ProductResponse, ProductPair.ProductPairLegacy>,
                                      private val productPairNewResponseMapper: Mapper<ProductResponse, ProductPair.ProductPairNew?>
) : Mapper<InAppPremiumInfoResponse, PremiumOffer?> {

    override fun map(from: InAppPremiumInfoResponse): PremiumOffer? {
        return when {
            // A null product list also lands here, since null != 3 holds; passing this check means
            // the else branch sees exactly three products.
            from.products?.size != 3 -> crashManager.logErrorMessage("Premium products size must be equal to 3: %s")
            from.discountInfo == null -> crashManager.logErrorMessage("Premium discountInfo does not exist: %s")
            from.legalInfo == null -> crashManager.logErrorMessage("Premium legalInfo does not exist: %s")
            else -> {
                // When buildProductPairs returns null, let is skipped and map returns null without
                // logging anything.
                buildProductPairs(from.products)?.let { pairs ->
                    PremiumOffer(
                        discountInfo = iapDiscountInfoResponseMapper.map(from.discountInfo),
                        legalInfo = legalInfoResponseMapper.map(from.legalInfo),
                        products = pairs
                    )
                }
            }
        }
    }

    /**
     * All-or-nothing: the first product's name picks the mapper for every product. For example,
     * three products where the first is named "a" and the new mapper returns null for the third
     * give null, not two pairs.
     */
    private fun buildProductPairs(productList: List<ProductResponse>): List<ProductPair>? {
        // first() needs a non-empty list; this point is reached only after the size check has
        // guaranteed three items.
        return if (!productList.first().name.isNullOrEmpty()) {
            val productPairHalfNew = productList.map { product ->
                productPairNewResponseMapper.map(product)
            }
            if (!productPairHalfNew.contains(null)) {
                productPairHalfNew.filterNotNull()
            } else {
                null
            }
        } else {
            // Legacy path: the legacy mapper returns non-null pairs, so this branch cannot yield
            // null.
            productList.map { productPairResponseMapper.map(it) }
        }
    }
}
