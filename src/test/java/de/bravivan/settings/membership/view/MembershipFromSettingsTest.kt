/*
 * A subscription bought on the web can only be managed where it was bought. The test gives M000001
 * the WEB_SUBSCRIPTION type and signs in. It then goes from the own-profile tab through the
 * settings to the membership screen and taps manage. It expects a dialog naming the web purchase.
 * The finally block removes the subscription type again, because the store is shared.
 */
package de.bravivan.settings.membership.view

import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport.click
import de.bravivan.messenger.splash.StartTestSupport.texts
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the start: the settings overview (own profile tab) leads a member with a
 * subscription to my membership; one bought on the web can't be managed in the app, so managing
 * it shows where it can be.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipFromSettingsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun webSubscriptionIsManagedWhereItWasBought() {
        val anna = StartTestSupport.backend.store.member("M000001")!!
        // The type is set before sign-in and start, so the app reads it when the membership screen
        // loads.
        anna.attributes["subscriptionType"] = JsonPrimitive("WEB_SUBSCRIPTION")
        try {
            StartTestSupport.storeLogin("anna@example.com", "anna-secret")
            val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
            // Selecting the tab item programmatically navigates as a user tap would.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.myProfileFragment
            await { "Settings" in texts(activity) }
            click(activity, "Settings")
            await { "Manage membership" in texts(activity) }
            click(activity, "Manage membership")
            // The text on the membership screen is awaited before the destination is asserted, so
            // navigation has finished by the time of the assert.
            await { "Manage subscription" in texts(activity) }
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // Confirms the click reached the membership destination, not just some screen with the
            // same label.
            assertEquals(R.id.membershipFragment, navHost.navController.currentDestination?.id)

            click(activity, "Manage subscription")
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The dialog's texts are read from its own decor view, not from the activity, because
            // a dialog has a separate window.
            assertEquals(true, "Subscription bought on the web" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        } finally {
            anna.attributes.remove("subscriptionType")
        }
    }
}
