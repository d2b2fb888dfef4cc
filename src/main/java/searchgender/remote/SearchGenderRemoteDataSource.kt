/*
 * Contract for fetching and updating search genders remotely, with each outcome wrapped in Result.
 */
package searchgender.remote

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

interface SearchGenderRemoteDataSource {
    suspend fun getSearchGenders(): Result<List<SearchGender>>
    suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
