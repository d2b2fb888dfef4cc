package de.bravivan.profilereport

import app.tracking2.TrackingService
import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import de.bravivan.profilereport.domain.GetProfileReportReasonsUseCase
import de.bravivan.profilereport.domain.ReportProfileUseCase
import de.bravivan.profilereport.domain.model.ProfileReport
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import profilereport.data.ReportProfileReasonsRepositoryImpl
import profilereport.data.ReportProfileRepositoryImpl
import profilereport.datasource.ReportProfileReasonsRemoteDataSource
import profilereport.datasource.ReportProfileRemoteDataSource
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Job 61: the reasons come from the server, and a report with one of them and a description
 * reaches it and is tracked; a report the server refuses is not tracked.
 */
class ReportProfileTest {

    private val standIn = StandInRetrofit()
    private val tracked = mutableListOf<TrackingEvent>()
    private val trackingService = object : TrackingService {
        override fun track(event: TrackingEvent, additionalParameters: Set<TrackingParameter>) {
            tracked += event
        }

        override fun trackEvent(event: TrackingEvent) {
            tracked += event
        }
    }
    private val getReasons = GetProfileReportReasonsUseCase(
        ReportProfileReasonsRepositoryImpl(
            ReportProfileReasonsRemoteDataSource(standIn.retrofit.create(ReportProfileReasonsApi::class.java))
        )
    )
    private val reportProfile = ReportProfileUseCase(
        ReportProfileRepositoryImpl(ReportProfileRemoteDataSource(standIn.retrofit.create(ReportProfileApi::class.java))),
        trackingService,
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun reportWithAServerReasonReachesTheServer() = runBlocking {
        val reason = (getReasons() as Result.Success).data.first()

        val result = reportProfile(ProfileReport("M000002", reason.profileReportingIdentifier, "Asked for money", includeMessages = true))

        assertEquals(Result.Success(Unit), result)
        val report = MatchProfileEndpoints.reports(standIn.backend.store).single()
        assertEquals(listOf("M000001", "M000002", reason.profileReportingIdentifier, "Asked for money"),
            listOf(report.reporter, report.chiffre, report.reason, report.freetext))
        assertEquals(listOf("MESSAGES"), report.evidence)
        assertEquals(listOf(TrackingEvent.PARTNER_PROFILE_REPORT), tracked)
    }

    @Test
    fun refusedReportIsNotTracked() = runBlocking {
        assertTrue(reportProfile(ProfileReport("M000002", "NO_SUCH_REASON", "", includeMessages = false)) is Result.Error)
        assertTrue(tracked.isEmpty())
    }
}
