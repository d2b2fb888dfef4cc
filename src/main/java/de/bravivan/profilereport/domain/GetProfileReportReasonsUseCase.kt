/*
 * Fetches the available profile reporting reasons by delegating straight to the repository and
 * returning its Result unchanged.
 */
package de.bravivan.profilereport.domain

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReportingReason
import repository.ReportProfileReasonsRepository

class GetProfileReportReasonsUseCase(private val reportProfileReasonsRepository: ReportProfileReasonsRepository) {

suspend operator fun invoke(): Result<List<ProfileReportingReason>> =
    reportProfileReasonsRepository.getReasons()
}
