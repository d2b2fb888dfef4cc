/*
 * Implements the data source by delegating each call straight to PersonalityTraitApi, with no
 * caching, mapping or retry. Outcomes therefore arrive exactly as the API's ApiResult.
 */
package soldafen.data.source

import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.api.PersonalityTraitApi
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import network.result.ApiResult

class PersonalityTraitRemoteDataSource(
    private val api: PersonalityTraitApi
) : PersonalityTraitDataSource {
    override suspend fun fetchPersonalityTraits(): ApiResult<PersonalityResponse, ApiError> =
        api.getPersonalityTraits()

    override suspend fun fetchMatchingWithPartner(matchChiffre: String): ApiResult<PersonalityResponse, ApiError> =
        api.getMatchingWithPartner(matchChiffre)
}
