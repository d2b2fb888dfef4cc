/*
 * Maps a domain profile report onto the server's request and sends it through the remote data
 * source, returning the data source's result as it is.
 */
package profilereport.data

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import de.bravivan.profilereport.domain.model.ProfileReport
import profilereport.datasource.ReportProfileRemoteDataSource
import repository.ReportProfileRepository

/**
 * Sends the report; with includeMessages the conversation with the partner is named as evidence.
 */
class ReportProfileRepositoryImpl(
    private val remoteDataSource: ReportProfileRemoteDataSource,
) : ReportProfileRepository {

    /**
     * The evidence set holds the messages marker only when includeMessages is set and is empty
     * otherwise; the chiffre, reason and free text are copied as they are.
     */
    override suspend fun reportProfile(profileReport: ProfileReport): Result<Unit> =
        remoteDataSource.reportingProfile(
            ProfileReportingRequest(
                chiffre = profileReport.partnerChiffre,
                reason = profileReport.profileReportingIdentifier,
                freetext = profileReport.profileReportingFreeText,
                reporterName = "",
                reporterEmail = "",
                evidence = if (profileReport.includeMessages) setOf(EVIDENCE_MESSAGES) else emptySet(),
            )
        )

    private companion object {
        // The value the request uses to name message evidence.
        const val EVIDENCE_MESSAGES = "MESSAGES"
    }
}
