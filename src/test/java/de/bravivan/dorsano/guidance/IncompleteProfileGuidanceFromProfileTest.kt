/*
 * Drives a real start into a partner's profile and checks the incomplete-profile dialog and where
 * its positive button leads. The companion's class setup starts the shared backend once. The test
 * then lowers M000001's stored profile completeness, opens partner M000003 from the lists and
 * waits for the dialog. It presses the dialog's button and checks that the member's own profile
 * opens with the bottom bar hidden. The stored profile information is put back in a finally block,
 * because the backend store outlives this test.
 */
package de.bravivan.dorsano.guidance

import android.view.View
import android.widget.TextView
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import profile.R as ProfileR

/**
 * From the main screen, as the program runs with the new nudges off (the stand-in serves no
 * toggle for them): Anna's profile is under half complete, so a partner's profile opened from the
 * lists shows the incomplete-profile guidance (she has photos, so not the photo one); its "Complete profile" opens her own profile without
 * the bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
class IncompleteProfileGuidanceFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the read matters: it makes the shared backend exist before any test in the
            // class opens an activity.
            StartTestSupport.backend
        }
    }

    @Test
    fun anIncompleteProfileIsGuidedToTheOwnProfile() {
        val anna = StartTestSupport.backend.store.member("M000001")!!
        val information = anna.attributes["profileInformation"] as JsonObject
        // JsonObject plus a map keeps every existing key and overrides just these two: 30 puts
        // completeness under half, and a photo count of 3 rules out the photo guidance.
        anna.attributes["profileInformation"] = JsonObject(information + mapOf("completeness" to JsonPrimitive(30), "photoCount" to JsonPrimitive(3)))
        try {
            val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")

            var guidance: android.app.Dialog? = null
            // takeIf skips a dialog that was shown earlier and is already closed, so the loop
            // waits for one that is on screen now.
            StartTestSupport.await { guidance = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; guidance != null }
            assertEquals(
                "Complete your profile to contact other members.",
                guidance!!.findViewById<TextView>(android.R.id.message)!!.text.toString(),
            )
            // button1 is the dialog's positive button, which holds the complete-profile action.
            guidance!!.findViewById<View>(android.R.id.button1)!!.performClick()

            StartTestSupport.await { navHost.navController.currentDestination?.id == ProfileR.id.myProfileFragment }
            // The own profile shows the member's chiffre once its data has loaded.
            StartTestSupport.await { "M000001" in StartTestSupport.texts(activity) }
            // Any value other than VISIBLE passes, so GONE and INVISIBLE both count as hidden.
            assertTrue(activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.visibility != View.VISIBLE)
        } finally {
            // Puts back the original object, so later tests that read M000001 from the same store
            // see the seeded data.
            anna.attributes["profileInformation"] = information
        }
    }
}
