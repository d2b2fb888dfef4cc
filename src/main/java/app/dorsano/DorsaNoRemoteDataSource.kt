/*
 * Contract for loading the DorsaNo wrapper response, with failures carried as a Result.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse

interface DorsaNoRemoteDataSource {
    suspend fun getDorsaNo(): Result<DorsaNoWrapperResponse>
}
