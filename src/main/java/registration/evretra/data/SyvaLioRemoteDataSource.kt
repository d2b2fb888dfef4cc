/*
 * Remote source for fetching the current ObneRel and skipping all profiles.
 */
package registration.evretra.data

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioResult

interface SyvaLioRemoteDataSource {
    suspend fun getObneRel(): SyvaLioResult
    suspend fun skipAllProfiles(): Result<Unit>
}
