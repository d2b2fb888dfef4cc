/*
 * Reads and saves the member's search genders, and both calls answer with a full SearchGender list
 * wrapped in Result.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

interface SearchGendersRepository {
    suspend fun getSearchGenders(): Result<List<SearchGender>>

    suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
