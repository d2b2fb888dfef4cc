package de.bravivan.rtm.appid.domain

import app.bootstrap2.BootstrapState
import appid.AppIdDataSource
import appid.PushAppIdRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Job 144 (push app id step of the splash bootstrap): the installation id is fetched once from the
 * push host; without one the step fails without a retry.
 */
class PushIdBootstrapTaskTest {

    /** The push host's installation id service. */
    private class InstallationIds(private val id: String?) : AppIdDataSource {
        var fetches = 0
        override var appId: String? = null

        override suspend fun fetchAppId() {
            fetches++
            appId = id
        }
    }

    @Test
    fun fetchedInstallationIdCompletesTheStep() = runBlocking {
        val installationIds = InstallationIds("fid-123")
        val repository = PushAppIdRepositoryImpl(installationIds)

        assertEquals(BootstrapState.Success, PushIdBootstrapTask(repository).launch())
        assertEquals(BootstrapState.Success, PushIdBootstrapTask(repository).launch())
        assertEquals(1, installationIds.fetches)
    }

    @Test
    fun missingInstallationIdFailsWithoutRetry() = runBlocking {
        val state = PushIdBootstrapTask(PushAppIdRepositoryImpl(InstallationIds(null))).launch()

        assertFalse(state.shouldRetry())
        assertEquals(BootstrapState.Error(false, null), state)
    }
}
