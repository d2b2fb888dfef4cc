/*
 * Returns the id and its scope wrapped in Result, so a failure comes back as a value.
 */
package appset.remote

import appsetid.AppSetIdResult
import de.bravivan.core.models.Result

/**
 * Reads the app set id from Google Play services.
 */
interface AppSetRemoteDataSource {
    suspend fun fetchAppSetId(): Result<AppSetIdResult>
}
