/*
 * Fetches the report form's violation categories and the full list of reasons, each wrapped in
 * Result so that a failure comes back as a value.
 */
package repository

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory

interface ReportProfileReasonsRepository {
    suspend fun getViolationCategories(): Result<List<ViolationCategory>>

    /** Every reason of every category, in the server's order. */
    suspend fun getReasons(): Result<List<ProfileReportingReason>>
}
