/*
 * Declares how compatibility-check data is loaded by ID, wrapped in a Result instead of thrown.
 */
package compatibility.di

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.core.models.Result

interface CompatibilityCheckRemoteDataSource {
    suspend fun loadCompatibilityCheckData(loadingId: String): Result<CompatibilityCheckDataResponse>
}
