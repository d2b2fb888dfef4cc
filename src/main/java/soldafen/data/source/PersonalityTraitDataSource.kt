/*
 * Declares suspending fetches for personality traits and for the matching with the partner given
 * by matchChiffre. Both return an ApiResult with either the response or an ApiError.
 */
package soldafen.data.source

import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import network.result.ApiResult

interface PersonalityTraitDataSource {
    suspend fun fetchPersonalityTraits(): ApiResult<PersonalityResponse, ApiError>

    suspend fun fetchMatchingWithPartner(matchChiffre: String): ApiResult<PersonalityResponse, ApiError>
}
