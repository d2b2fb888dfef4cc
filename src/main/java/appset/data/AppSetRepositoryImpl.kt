/*
 * Returns the app set id from memory once a scope-2 id has been cached. Until then, every call
 * fetches it again from the remote data source.
 */
package appset.data

import app.data.CrashLogger
import appset.remote.AppSetRemoteDataSource
import appsetid.AppSetIdResult
import de.bravivan.appset.domain.repository.AppSetRepository
import de.bravivan.core.models.Result

class AppSetRepositoryImpl(
    private val appSetRemoteDataSource: AppSetRemoteDataSource,
    private val crashManager: CrashLogger,
) : AppSetRepository {

    /**
     * Stays null until a scope-2 id arrives. Ids of any other scope are returned but never stored,
     * so the next call fetches again.
     */
    private var cachedAppSetId: String? = null

    override suspend fun getAppSetId(): String {
        return cachedAppSetId ?: fetchAndCache()
    }

    private suspend fun fetchAndCache(): String {
        return when (val result = appSetRemoteDataSource.fetchAppSetId()) {
            is Result.Success -> extractAppSetId(result.data)
            is Result.Error -> {
                // On failure the error is logged if present, an empty string is returned and
                // nothing is cached.
                result.error?.let { crashManager.logException(it) }
                ""
            }
        }
    }

    private fun extractAppSetId(appSetId: AppSetIdResult): String {
        // Only ids of scope 2 are kept for later calls
        if (appSetId.scope == 2) {
            cachedAppSetId = appSetId.id
        }
        return appSetId.id
    }
}
