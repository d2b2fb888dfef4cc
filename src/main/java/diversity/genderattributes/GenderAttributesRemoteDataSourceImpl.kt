/*
 * Loads gender attributes from the API and turns the network ApiResult into the core Result type,
 * with the response converted by the injected Mapper.
 */
package diversity.genderattributes

import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.diversity.data.remote.api.GenderAttributesApi
import de.bravivan.diversity.domain.model.DiversityQuameTra
import mapper.Mapper
import network.result.ApiResult

class GenderAttributesRemoteDataSourceImpl(
    private val api: GenderAttributesApi,
    private val resultMapper: Mapper<GenderAttributesResponse, List<DiversityQuameTra>>
) : GenderAttributesDataSource {

    override suspend fun loadGenderAttributes(gender: Gender): Result<List<DiversityQuameTra>> {
        // The gender's enum name is the request argument. A failure becomes Result.Error through
        // toThrowable, and a success maps its entity.
        return when (val apiResult = api.getGenderAttributes(gender.name)) {
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
            is ApiResult.Success -> Result.Success(resultMapper.map(apiResult.entity))
        }
    }
}
