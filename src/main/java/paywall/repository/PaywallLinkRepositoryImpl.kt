/*
 * Fetches the hybrid paywall's web link by handing origin, partner chiffre and product type to the
 * remote data source. The data source's Result is returned unchanged, errors included.
 */
package paywall.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository
import paywall.remote.PaywallLinkRemoteDataSource

class PaywallLinkRepositoryImpl(
    private val remoteDataSource: PaywallLinkRemoteDataSource,
) : PaywallLinkRepository {

    /**
     * The API takes only non-null query values, so a missing origin or partner is sent empty.
     */
    override suspend fun getPaywallLink(origin: String?, partnerChiffre: String?, type: ProductType): Result<WebLink> =
        remoteDataSource.getPaywallLink(origin.orEmpty(), partnerChiffre.orEmpty(), type)
}
