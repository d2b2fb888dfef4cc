/*
 * Two tests walk from the search settings link through the location row to the location settings,
 * move the distance slider from the range labelled "50 …" to the one labelled "200 …", and press
 * back. In the first test, leaving the search settings saves KM_200 at the stub server. In the
 * second, the stored settings carry the zip code "ABC", so leaving the location settings shows a
 * dialog, and its negative button returns to the search settings. A shadow geocoder answers every
 * forward lookup with one fixed address.
 */
package de.bravivan.searchsettings.location.view

import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import androidx.appcompat.app.AlertDialog
import app.R
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendJson
import stubs.backend.endpoints.SettingsEndpoints
import java.util.Locale

/**
 * The search settings' location row opens the location settings, which show the member's
 * distance search over the base settings' distance ranges; a premium member's chosen range goes
 * back to the search settings, which save it at the server when left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationSettingsFromSearchSettingsTest.HamburgGeocoder::class])
class LocationSettingsFromSearchSettingsTest {

    /**
     * The device's geocoder (a platform service the host does not serve: Robolectric's own shadow
     * answers no forward geocoding on SDK 35): every place name is Hamburg's city centre.
     */
    @Implements(Geocoder::class)
    class HamburgGeocoder {
        /**
         * Replaces the listener form of forward geocoding: it calls back at once with a single
         * address in Germany, whatever the name or bounds.
         */
        @Implementation
        fun getFromLocationName(
            name: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
            upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener,
        ) {
            listener.onGeocode(listOf(Address(Locale.GERMANY).apply {
                countryCode = "DE"; postalCode = "20095"; latitude = 53.55; longitude = 10.0
            }))
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun locationSettingsSaveTheChosenDistance() {
        // The subscription type makes the member premium, the case in which the chosen range is
        // passed back to the search settings.
        StartTestSupport.backend.store.member("M000001")!!.attributes["subscriptionType"] = JsonPrimitive("ANDROID_SUBSCRIPTION")
        val (main, navHost) = StartTestSupport.openLinkAsAnna("searchsettings")
        StartTestSupport.await { "Location" in StartTestSupport.texts(main) }

        StartTestSupport.click(main, "Location")
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.locationSettingsFragment }
        StartTestSupport.await { StartTestSupport.texts(main).any { it.startsWith("50 ") } }

        // Sliding by 4f moves the label from "50 …" to "200 …", which the save below expects as
        // KM_200.
        StartTestSupport.slide(main, 4f)
        StartTestSupport.await { StartTestSupport.texts(main).any { it.startsWith("200 ") } }
        // The first back returns the chosen range to the search settings; the second, below,
        // leaves them and triggers the save.
        main.onBackPressedDispatcher.onBackPressed()
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.searchSettingsFragment }

        main.onBackPressedDispatcher.onBackPressed()
        StartTestSupport.await {
            val saved = SettingsEndpoints.settings(StartTestSupport.backend.store).searchSettings["M000001"]
            ((saved?.get("distanceSearch") as? JsonObject)?.get("distanceRangeName") as? JsonPrimitive)?.content == "KM_200"
        }
    }

    /** A range the server refuses shows its message; Cancel leaves the location settings. */
    @Test
    fun cancelOnARefusedDistanceLeavesTheLocationSettings() {
        StartTestSupport.backend.store.member("M000001")!!.attributes["subscriptionType"] = JsonPrimitive("ANDROID_SUBSCRIPTION")
        val saved = SettingsEndpoints.settings(StartTestSupport.backend.store).searchSettings
        val before = saved["M000001"]
        val defaults = BackendJson.parse(SettingsEndpoints.DEFAULT_SEARCH_SETTINGS) as JsonObject
        // Adding a pair to a map replaces that key, so this is the default settings with only
        // distanceSearch.zipCode changed to "ABC".
        saved["M000001"] = JsonObject(defaults + ("distanceSearch" to JsonObject((defaults["distanceSearch"] as JsonObject) + ("zipCode" to JsonPrimitive("ABC")))))
        try {
            val (main, navHost) = StartTestSupport.openLinkAsAnna("searchsettings")
            StartTestSupport.await { "Location" in StartTestSupport.texts(main) }
            StartTestSupport.click(main, "Location")
            StartTestSupport.await { StartTestSupport.texts(main).any { it.startsWith("50 ") } }

            StartTestSupport.slide(main, 4f)
            StartTestSupport.await { StartTestSupport.texts(main).any { it.startsWith("200 ") } }
            main.onBackPressedDispatcher.onBackPressed()
            // With these stored settings, back opens a dialog instead of navigating.
            StartTestSupport.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            StartTestSupport.await {
                navHost.navController.currentDestination?.id == R.id.searchSettingsFragment && "Location" in StartTestSupport.texts(main)
            }
        } finally {
            // Puts back the entry read before the test, or removes it if there was none.
            if (before == null) saved.remove("M000001") else saved["M000001"] = before
        }
    }
}
