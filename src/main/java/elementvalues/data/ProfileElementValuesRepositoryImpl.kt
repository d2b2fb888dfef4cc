/*
 * Caches profile element values from local storage in a StateFlow and derives two more from it:
 * all similarity element values, and only those whose key is not UNKNOWN. All three start eagerly
 * in the given scope, so the synchronous getters read the latest value without suspending, and the
 * category getters map raw values to lifestyle categories on every call. Refreshing fetches
 * remotely and saves successes locally, which is the only source the flows read.
 */
package elementvalues.data

import app.flow.Logger
import app.flow.mapState
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import mapping.Mapper

class ProfileElementValuesRepositoryImpl(
    private val localDataSource: ProfileElementValuesLocalDataSource,
    private val remoteDataSource: ProfileElementValuesRemoteDataSource,
    private val lifestyleElementValuesMapper: Mapper<SimilarityElementValues, LifestyleCategory>,
    coroutineScope: CoroutineScope
) : ProfileElementValuesRepository {

    /**
     * Holds a default-constructed value until local storage emits, so getters can return that
     * default early on.
     */
    private var profileElementValues: StateFlow<ProfileElementValues> =
        localDataSource.profileElementValuesFlow().stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            initialValue = ProfileElementValues()
        )

    private val similarities: StateFlow<List<SimilarityElementValues>> =
        profileElementValues.mapState(coroutineScope, SharingStarted.Eagerly) {
            profileElementValues ->
            profileElementValues.extractSimilarities()
        }

    private val supportedCategories: StateFlow<List<SimilarityElementValues>> =
        similarities.mapState(coroutineScope, SharingStarted.Eagerly) {
            similarities ->
            similarities.filterKnownElements()
        }

    override fun areElementValuesAvailable(): Boolean {
        // Availability means the cached value differs from a default-constructed one; it stays
        // false until local storage emits something non-default.
        return profileElementValues.value != ProfileElementValues()
    }

    override fun getLifestyleCategories(): List<LifestyleCategory> {
        return similarities.value.map { lifestyleElementValuesMapper.map(it) }
    }

    override fun getLifestyleCategoryById(id: Int): LifestyleCategory? {
        // Searches only supported categories, so an id that is absent or whose key is UNKNOWN
        // returns null.
        return supportedCategories.value.firstOrNull { it.identifier == id }
            ?.let {
                lifestyleElementValuesMapper.map(it)
            }
    }

    override fun getProfileElementValues(): ProfileElementValues {
        return profileElementValues.value
    }

    override fun getSupportedLifestyleCategories(): List<LifestyleCategory> {
        return supportedCategories.value.map { lifestyleElementValuesMapper.map(it) }
    }

    override suspend fun updateProfileElementValues(): Result<ProfileElementValues> =
        when (val result = remoteDataSource.fetchProfileElementValues()) {
            is Result.Success -> {
                // The result is returned without waiting for the cached flow, which changes only
                // when the local flow emits.
                localDataSource.saveProfileElementValues(result.data)
                result
            }
            is Result.Error -> {
                // On error nothing is saved, so the cached values stay as they were.
                Logger.logError()
                result
            }
        }

    private fun ProfileElementValues.extractSimilarities(): List<SimilarityElementValues> {
        // Resolves to the receiver's own similarities list, because the extension receiver shadows
        // this class's property of the same name.
        return similarities
    }

    private fun List<SimilarityElementValues>.filterKnownElements(): List<SimilarityElementValues> {
        return this.filter { it.elementKey != SimilarityElementKey.UNKNOWN }
    }
}
