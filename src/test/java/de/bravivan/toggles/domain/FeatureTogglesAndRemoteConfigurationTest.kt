package de.bravivan.toggles.domain

import androidx.test.core.app.ApplicationProvider
import app.featuretoggle.GardaLixToggle
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import featuretoggles.FvvCancellationToggle
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 134: through the Application's graph, the global configuration is preloaded for the toggles
 * that need no login, the member's user configuration decides the others, and a country toggle
 * asks the configuration for its country.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesAndRemoteConfigurationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store = StartTestSupport.backend.store
    private val member = store.member("M000001")!!

    @After
    fun tearDown() {
        store.configurationByCountry["enableUserIntent"]?.remove("AT")
        member.configuration.remove(FvvCancellationToggle.key)
        StartTestSupport.clearLogin()
    }

    @Test
    fun preloadedAndUserConfigurationDecideTheToggles() = runBlocking {
        store.configurationByCountry.getOrPut("enableUserIntent") { mutableMapOf() }["AT"] = JsonPrimitive("false")
        member.configuration[FvvCancellationToggle.key] = "true"
        val graph = ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent
        val isFeatureEnabled = graph.isFeatureEnabledUseCase()

        // Before login only the toggles that need no login are read from the global configuration.
        assertFalse(isFeatureEnabled(GardaLixToggle))
        graph.preLoadConfigurationsUseCase()()
        assertTrue(isFeatureEnabled(GardaLixToggle))
        assertFalse(isFeatureEnabled(FvvCancellationToggle))

        // After login the member's configuration turns the other toggle on.
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        graph.getUserConfigurationUseCase()(true)
        assertTrue(isFeatureEnabled(FvvCancellationToggle))

        // The country toggle asks the configuration of its country.
        assertFalse(graph.isFeatureByCountryEnabledUseCase()(GardaLixToggle, "AT"))
        assertTrue(graph.isFeatureByCountryEnabledUseCase()(GardaLixToggle, "DE"))
    }
}
