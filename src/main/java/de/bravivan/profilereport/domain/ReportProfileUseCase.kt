/*
 * Submits a profile report through the repository, then reacts to the outcome. On success it
 * records a partner profile report tracking event, and on error it calls the error reporter. The
 * repository's Result is returned to the caller as is.
 */
package de.bravivan.profilereport.domain

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReport
import de.bravivan.tracking.core.model.TrackingEvent
import reporting.ErrorReporter
import repository.ReportProfileRepository
import app.tracking2.TrackingService

class ReportProfileUseCase(
    private val reportProfileRepository: ReportProfileRepository,
    private val trackingService: TrackingService,
) {
    suspend operator fun invoke(profileReportRequest: ProfileReport): Result<Unit> {
        val result = reportProfileRepository.reportProfile(profileReportRequest)
        when (result) {
            is Result.Success -> trackingService.trackEvent(TrackingEvent.PARTNER_PROFILE_REPORT)
            is Result.Error -> ErrorReporter.report()
        }
        return result
    }
}
