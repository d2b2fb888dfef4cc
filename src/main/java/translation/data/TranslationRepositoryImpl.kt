/*
 * Serves translations from the local cache and refreshes them from the remote source on request.
 */
package translation.data

import de.bravivan.core.models.Result
import de.bravivan.translation.domain.repository.TranslationRepository

class TranslationRepositoryImpl (
    private val translationsRemoteDataSource: TranslationsRemoteDataSource,
    private val translationsLocalDataSource: TranslationsLocalDataSource) : TranslationRepository {

    override fun getTranslations() = translationsLocalDataSource.getCachedTranslations()

    /**
     * Only a successful fetch is written to the local store; an error is returned as is and leaves
     * the stored translations untouched.
     */
    override suspend fun updateTranslations(): Result<HashMap<String, String>> {
        val result = translationsRemoteDataSource.getTranslations()
        if(result is Result.Success) {
            translationsLocalDataSource.saveTranslations(result.data)
        }

        return result
    }
}
