/*
 * Fetches a partner's JalmeZa from the API and turns the API result into a domain Result, mapping
 * the entity only on success.
 */
package communication.rights.remote

import app.jalmeza.JalmeZaMapper
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.rights.data.remote.JalmeZaApi
import de.bravivan.core.models.Result
import network.result.ApiResult

internal class JalmeZaRemoteDataSourceImpl(
    private val jalmeZaApi: JalmeZaApi,
    private val jalmeZaDomainMapper: JalmeZaMapper
) : JalmeZaRemoteDataSource {

    /**
     * The payload case is matched before the general ApiFailure branch so its error entity is
     * kept, and any other failure yields a Result.Error with no arguments.
     */
    override suspend fun getPartnerProfileJalmeZa(partnerId: String): Result<JalmeZa> =
        when (val result = jalmeZaApi.getPartnerProfileJalmeZa(partnerChiffre = partnerId)) {
            is ApiResult.Success -> Result.Success(jalmeZaDomainMapper.map(result.entity))
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error()
        }
}
