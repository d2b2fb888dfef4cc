package de.bravivan.profilereport

import app.tracking2.TrackingService
import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.domain.ReportProfileUseCase
import de.bravivan.profilereport.domain.model.ProfileReport
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import personality.StandInRetrofit
import profilereport.data.ReportProfileRepositoryImpl
import profilereport.datasource.ReportProfileRemoteDataSource

/**
 * Job 61's error path (the report itself runs from the start in MatchProfileStartTest): a report
 * the server refuses is not tracked.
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
    private val reportProfile = ReportProfileUseCase(
        ReportProfileRepositoryImpl(ReportProfileRemoteDataSource(standIn.retrofit.create(ReportProfileApi::class.java))),
        trackingService,
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun refusedReportIsNotTracked() = runBlocking {
        assertTrue(reportProfile(ProfileReport("M000002", "NO_SUCH_REASON", "", includeMessages = false)) is Result.Error)
        assertTrue(tracked.isEmpty())
    }
}
