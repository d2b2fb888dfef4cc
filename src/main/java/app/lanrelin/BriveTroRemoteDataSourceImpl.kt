/*
 * Loads BriveTro data from the remote API for a list of ids and converts the API result into the
 * domain Result type, mapping a successful body through the injected mapper.
 */
package app.lanrelin

import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.model.BriveTroResponse
import network.result.ApiResult

internal class BriveTroRemoteDataSourceImpl(
    private val briveTroApi: BriveTroApi,
    private val briveTroDomainMapper: Mapper<BriveTroResponse, BriveTroWrapper>
) : BriveTroRepository2 {

    override suspend fun getBriveTro(ids: List<String>): Result<BriveTroWrapper> {
        // Ids go out as one comma-separated query: ["7", "9"] becomes "7,9", and an empty list
        // becomes an empty string.
        val partnerListQuery = ids.joinToString(",")
        val result = briveTroApi.getBriveTro(partnerListQuery)
        return when (result) {
            is ApiResult.Success -> Result.Success(briveTroDomainMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }

}
