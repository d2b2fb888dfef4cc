/*
 * Declares the suspend contract for sending the selected lifestyle value IDs to the remote side.
 */
package editprofile.lifestyle.data

import de.bravivan.core.models.Result

interface LifestyleRemoteDataSource {
    suspend fun updateLifestyles(selectedLifestyleValuesIds: Set<Long>): Result<Unit>
}
