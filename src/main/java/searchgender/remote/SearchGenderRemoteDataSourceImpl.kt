/*
 * Connects the search gender API to the domain layer. On fetch, response items are mapped into
 * domain SearchGender values. On update, domain values are mapped into request strings. API
 * failures become Result.Error carrying the failure's throwable, so callers only ever deal with
 * Result.
 */
package searchgender.remote

import mapper.Mapper
import de.bravivan.core.models.Result
import network.result.ApiResult
import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderRequest
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

class SearchGenderRemoteDataSourceImpl(
    private val searchGenderApi: SearchGenderApi,
    private val searchGenderResponseToSearchGenderMapper: Mapper<SearchGenderResponse, SearchGender>,
    private val searchGenderToSearchGenderRequestMapper: Mapper<SearchGender, String>
) : SearchGenderRemoteDataSource {

    override suspend fun getSearchGenders(): Result<List<SearchGender>> {
        return when (val apiResult = searchGenderApi.getSearchGenders()) {
            is ApiResult.ApiFailure -> {
                Result.Error(error = apiResult.toThrowable())
            }
            is ApiResult.Success -> {
                // A successful response with a null genders list yields an empty list, not an
                // error.
                Result.Success(apiResult.entity.genders?.map(searchGenderResponseToSearchGenderMapper::map)?: listOf())
            }
        }
    }

    override suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>> {
        // Each domain value becomes one string in the request, in the same order, so an empty
        // input list sends a request with no genders.
        val genderRequest = SearchGenderRequest(searchGenders.map(searchGenderToSearchGenderRequestMapper::map))

        return when (val apiResult = searchGenderApi.setSearchGenders(genderRequest)) {
            is ApiResult.ApiFailure -> {
                Result.Error(error = apiResult.toThrowable())
            }
            is ApiResult.Success -> {
                // On success this returns the caller's own list instead of reading the response
                // body.
                Result.Success(searchGenders)
            }
        }
    }
}
