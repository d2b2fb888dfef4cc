package de.bravivan.searchsettings.location.view

import app.R
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 47: the search settings' location row opens the location settings; going back from them
 * returns to the search settings.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSettingsFromSearchSettingsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun locationRowOpensLocationSettings() {
        val (main, navHost) = StartTestSupport.openLinkAsAnna("searchsettings")
        StartTestSupport.await { "Location" in StartTestSupport.texts(main) }

        StartTestSupport.click(main, "Location")
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.locationSettingsFragment }
        StartTestSupport.await { "Location settings title" in StartTestSupport.texts(main) }

        main.onBackPressedDispatcher.onBackPressed()
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.searchSettingsFragment }
    }
}
