/*
 * Fetches translations from TranslationApi and returns them as a Result holding a string map.
 */
package translation.data

import de.bravivan.core.models.Result
import de.bravivan.translation.api.TranslationApi

import network.result.ApiResult

import translationmapper.TranslationsDataMapper

class TranslationsRemoteDataSource (
    private val translationApi: TranslationApi,
    private val translationsDataMapper: TranslationsDataMapper
) {
    suspend fun getTranslations() : Result<HashMap<String, String>> {
        // Any ApiFailure becomes an Error through toThrowable; a success is converted to a map by
        // the data mapper.
        return when (val response = translationApi.getTranslations()) {
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
            is ApiResult.Success -> Result.Success(translationsDataMapper.toTranslationMapFromData(response.entity))
            }
        }
}
