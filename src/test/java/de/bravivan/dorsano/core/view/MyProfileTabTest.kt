/*
 * Logs in, starts MainActivity with the intent the start path returns, and selects the profile tab
 * in the bottom navigation. It then checks the own profile screen. It waits first for the
 * navigation destination and then for the member id among the shown texts. Only then does it
 * snapshot the texts and look for the completeness line and two hints.
 */
package de.bravivan.dorsano.core.view

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profile.R as ProfileR

/**
 * From the launcher: a logged-in member opens the profile tab of the main screen; the own
 * profile screen shows the member's editable profile from the stand-in backend with its
 * completeness and the hints for what is missing.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTabTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun profileTabShowsTheOwnProfile() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The login is stored first so the start path runs signed in; the intent it returns then
        // builds MainActivity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        bottomNav.selectedItemId = ProfileR.id.myProfileFragment

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StartTestSupport.await { navHost.navController.currentDestination?.id == ProfileR.id.myProfileFragment }
        StartTestSupport.await { "M000001" in StartTestSupport.texts(activity) }
        val shown = StartTestSupport.texts(activity)
        for (text in listOf("Profile 80% complete", "Add photos", "Answer profile questions")) {
            // Each expected text must match exactly. The whole list of shown texts is the failure
            // message, so a miss shows everything that was on screen.
            assertEquals("$shown", text, shown.firstOrNull { it == text })
        }
        // The bottom navigation stays visible while the profile tab is shown.
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }
}
