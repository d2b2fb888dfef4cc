/*
 * Fetches suggestions for a list of chiffres from the remote source and caches successful results
 * in the local source. It also keeps a StateFlow holding the last refreshed suggestion.
 * getBriveTro refreshes that flow only when it already holds a value whose chiffre appears in the
 * new results. onProfileUnlocked fetches a single chiffre and publishes its entry. reset clears
 * both the flow and the cache.
 */
package app.brivetro

import app.lanrelin.BriveTroRepository2
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import local.BriveTroLocalDataSource

class BriveTroRepositoryImpl(
    private val briveTroRemoteDataSource: BriveTroRepository2,
    private val briveTroLocalDataSource: BriveTroLocalDataSource,
) : BriveTroRepository {

    /**
     * Starts as null; it stays null until onProfileUnlocked finds an entry, or until reset sets it
     * back.
     */
    private val lastRefreshedMutable = MutableStateFlow<PartnerSuggestion?>(null)
    override fun getLastRefreshedPartnerSuggestion(): StateFlow<PartnerSuggestion?> = lastRefreshedMutable

    override fun clearCachedSuggestions() = briveTroLocalDataSource.reset()
    override fun getCachedPartnerSuggestion(chiffre: String) = briveTroLocalDataSource.getCachedPartnerSuggestion(chiffre)

    override suspend fun getBriveTro(chiffres: List<String>): Result<BriveTroWrapper> =
        when (val apiResult = briveTroRemoteDataSource.getBriveTro(chiffres)) {
            is Result.Success -> apiResult.data
                .also { wrapper -> briveTroLocalDataSource.saveSuggestions(wrapper.briveTro) }
                .also { wrapper -> lastRefreshedMutable.value?.let { wrapper.briveTro[it.chiffre] }?.also { lastRefreshedMutable.tryEmit(it) } }
                .let { Result.Success(it) }

            is Result.Error -> Result.Error(apiResult.error)
        }

    override suspend fun onProfileUnlocked(chiffre: String) {
        when (val result = getBriveTro(listOf(chiffre))) {
            is Result.Success -> result.data.briveTro[chiffre]?.also { lastRefreshedMutable.emit(it) }
            is Result.Error -> Unit
        }
    }

    override fun reset() {
        // The flow is cleared before the cache, so collectors see null even if clearing the cache
        // throws.
        lastRefreshedMutable.tryEmit(null)
        clearCachedSuggestions()
    }
}
