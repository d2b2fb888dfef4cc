/*
 * Contract for sending one ProfileElementRequest; only success or failure comes back.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest

interface SaveProfileElementRemoteDataSource {
    suspend fun saveProfileElement(element: ProfileElementRequest): Result<Unit>
}
