/*
 * Builds the mappers that turn product responses into domain ProductPair values. The policy mapper
 * wraps the crash logger, and the product mapper takes that policy mapper as its dependency. This
 * means the policy mapper must be available before the product mapper is built.
 */
package payment.productoffer.di

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse
import app.data.CrashLogger
import payment.productoffer.mapping.PolicyMapper
import payment.productoffer.mapping.ProductPairNewMapper
import mapper.Mapper

class ProductOfferMapperModule {

    /**
     * The declared result is a nullable list, so consumers must handle a null policy list.
     */
    fun providePolicyResponseMapper(crashManager: CrashLogger): Mapper<List<PolicyResponse>, List<Policy>?> =
        PolicyMapper(crashManager)

    /**
     * The nullable ProductPairNew return type means a response may map to no product pair.
     */
    fun provideProductResponseMapper(
        policyResponseToPolicyMapper: Mapper<List<PolicyResponse>, List<Policy>?>
    ): Mapper<ProductResponse, ProductPair.ProductPairNew?> =
        ProductPairNewMapper(policyResponseToPolicyMapper)
}
