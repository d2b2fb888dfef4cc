/*
 * Submits one profile report; success carries no payload, only Unit.
 */
package repository

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReport

interface ReportProfileRepository {
    suspend fun reportProfile(profileReport: ProfileReport): Result<Unit>
}
