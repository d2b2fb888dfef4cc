/*
 * Wires the paywall link data layer from the API up to the repository. A request mapper turns
 * ProductType into ProductLinkType. A response mapper turns PaymentLinkResponse into a nullable
 * WebLink. Both mappers and the API go into the remote data source, and the repository wraps that
 * data source. The providers therefore have to be resolved in this order: mappers and API, then
 * data source, then repository.
 */
package app.paywall.module

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository
import app.data.CrashLogger
import paywall.link.PaywallLinkResponseMapper
import paywall.link.ProductLinkTypeMapper
import paywall.remote.PaywallLinkRemoteDataSource
import paywall.remote.PaywallLinkRemoteDataSourceImpl
import paywall.repository.PaywallLinkRepositoryImpl

class PaywallLinkModule {

    fun provideRequestMapper(): Mapper<ProductType, ProductLinkType> = ProductLinkTypeMapper()

    /**
     * The mapper's output type is nullable, so a response can map to no link. The crash logger is
     * handed to the mapper.
     */
    fun provideResponseMapper(
        crashManager: CrashLogger
    ): Mapper<PaymentLinkResponse, WebLink?> = PaywallLinkResponseMapper(crashManager)

    /**
     * The named arguments bind the generic mapper parameters to the specific constructor slots, so
     * a request mapper cannot be passed where the response mapper goes.
     */
    fun provideRemoteDataSource(
        api: PaywallLinkApi,
        requestMapper: Mapper<ProductType, ProductLinkType>,
        responseMapper: Mapper<PaymentLinkResponse, WebLink?>
    ): PaywallLinkRemoteDataSource = PaywallLinkRemoteDataSourceImpl(
        paywallLinkApi = api,
        productLinkTypeMapper = requestMapper,
        responseLinkMapper = responseMapper
    )

    fun provideRepository(
        remoteDataSource: PaywallLinkRemoteDataSource
    ): PaywallLinkRepository = PaywallLinkRepositoryImpl(remoteDataSource)
}
