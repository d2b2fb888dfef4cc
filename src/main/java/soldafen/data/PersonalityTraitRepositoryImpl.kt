/*
 * Serves the user's own personality traits and partner matching results, fetched through the data
 * source, mapped to the domain model and kept in one in-memory map keyed by chiffre. Get calls
 * return a cached entry as Result.Success, or else load, cache and return the result. Update calls
 * fetch only on a cache miss and log failures instead of returning them. Errors are never cached,
 * so a later call retries the request. reset and clearCache are the only ways to drop entries.
 */
package soldafen.data

import app.flow.Logger
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository
import network.result.ApiResult
import soldafen.data.source.PersonalityTraitDataSource

internal class PersonalityTraitRepositoryImpl(
    private val personalityTraitDataSource: PersonalityTraitDataSource,
    private val getChiffre: GetUserChiffreUseCase,
    private val personalityResponseMapper: Mapper<PersonalityResponse, Personality>,
) : PersonalityTraitRepository {

    /**
     * Holds both kinds of entry in one map: own traits under the current user's chiffre, and
     * partner matchings under their matchChiffre.
     */
    private val personalityCache = hashMapOf<String, Personality>()

    /**
     * Read anew from GetUserChiffreUseCase on each access, so the cache key follows the current
     * user rather than the one at construction.
     */
    private val chiffre: String
        get() = getChiffre()

    override fun reset() {
        personalityCache.clear()
    }

    override fun clearCache(chiffre: String) {
        personalityCache.remove(chiffre)
    }

    /**
     * Only warms the cache: on a hit nothing is fetched, and a failed fetch is logged and
     * discarded.
     */
    override suspend fun updateMatchingWithPartner(matchChiffre: String) {
        if (personalityCache[matchChiffre] == null) {
            val apiResult = personalityTraitDataSource.fetchMatchingWithPartner(matchChiffre)
            when (val result = mapResponse(apiResult)) {
                is Result.Success -> personalityCache[matchChiffre] = result.data
                is Result.Error -> Logger.log()
            }
        }
    }

    override suspend fun updatePersonalityTraits() {
        if (personalityCache[chiffre] == null) {
            val apiResult = personalityTraitDataSource.fetchPersonalityTraits()
            when (val result = mapResponse(apiResult)) {
                is Result.Success -> personalityCache[chiffre] = result.data
                is Result.Error -> Logger.log()
            }
        }
    }

    override suspend fun getMatchingWithPartner(matchChiffre: String): Result<Personality> {
        // Example: a first call misses, loads and stores the result; a second call for the same
        // matchChiffre returns the stored value without a fetch.
        personalityCache[matchChiffre]?.let { return Result.Success(it) }
        return loadMatchingWithPartner(matchChiffre)
    }

    override suspend fun getPersonalityTraits(): Result<Personality> {
        personalityCache[chiffre]?.let { return Result.Success(it) }
        return loadPersonalityTraits()
    }

    private suspend fun loadMatchingWithPartner(matchChiffre: String): Result<Personality> {
        val apiResult = personalityTraitDataSource.fetchMatchingWithPartner(matchChiffre)
        return when (val result = mapResponse(apiResult)) {
            is Result.Success -> {
                personalityCache[matchChiffre] = result.data
                result
            }
            is Result.Error -> {
                Logger.log()
                result
            }
        }
    }

    private suspend fun loadPersonalityTraits(): Result<Personality> {
        val apiResult = personalityTraitDataSource.fetchPersonalityTraits()
        return when (val result = mapResponse(apiResult)) {
            is Result.Success -> {
                personalityCache[chiffre] = result.data
                result
            }
            is Result.Error -> {
                Logger.log()
                result
            }
        }
    }

    /**
     * Failures become Result.Error carrying the failure's throwable; success payloads go through
     * the injected mapper.
     */
    private fun mapResponse(selfPersonalityResult: ApiResult<PersonalityResponse, ApiError>): Result<Personality> {
        return when (selfPersonalityResult) {
            is ApiResult.ApiFailure -> Result.Error(selfPersonalityResult.toThrowable())
            is ApiResult.Success -> Result.Success(personalityResponseMapper.map(selfPersonalityResult.entity))
        }
    }
}
