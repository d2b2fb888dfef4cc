/*
 * Builds a ProductPairNew from a ProductResponse, but only if its policies map successfully. Other
 * missing fields get defaults.
 */
package payment.productoffer.mapping

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse

class ProductPairNewMapper(
    private val policyResponseToPolicyMapper: Mapper<List<PolicyResponse>, List<Policy>?>
) : Mapper<ProductResponse, ProductPair.ProductPairNew?> {

    /**
     * A null policies field is passed to the mapper as an empty list. If the policy mapper returns
     * null, the whole pair is null.
     */
    override fun map(from: ProductResponse): ProductPair.ProductPairNew? =
        policyResponseToPolicyMapper.map(from.policies ?: emptyList())?.let {
            // Defaults for missing fields: an empty name, no bullet points, a runtime of 0 and not
            // most popular. The product ids are copied unchanged.
            ProductPair.ProductPairNew(
                productName = from.name ?: "",
                bulletPoints = from.bulletPoints ?: emptyList(),
                policies = it,
                runtime = from.runtime ?: 0,
                mostPopular = from.mostPopular ?: false,
                discountedProductId = from.discountedProductId,
                baseProductId = from.baseProductId
            )
        }
}
