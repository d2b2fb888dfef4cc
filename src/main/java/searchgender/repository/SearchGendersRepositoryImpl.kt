/*
 * Passes both calls straight to the remote data source and returns its Result unchanged, so every
 * read goes to the server.
 */
package searchgender.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import searchgender.remote.SearchGenderRemoteDataSource

/**
 * The server is the only source; nothing is cached.
 */
class SearchGendersRepositoryImpl(
    private val searchGenderRemoteDataSource: SearchGenderRemoteDataSource,
) : SearchGendersRepository {
    override suspend fun getSearchGenders(): Result<List<SearchGender>> =
        searchGenderRemoteDataSource.getSearchGenders()

    /**
     * Whatever the remote source returns for the update, errors included, is what the caller gets.
     */
    override suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>> =
        searchGenderRemoteDataSource.updateSearchGenders(searchGenders)
}
