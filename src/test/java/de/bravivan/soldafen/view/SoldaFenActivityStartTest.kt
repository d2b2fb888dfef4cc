/*
 * Drives the app from a stored login to the main screen and selects the own profile tab. Once that
 * tab's DorsaNoFragment is the primary navigation fragment, the test builds its navigator and
 * hands it a StartSoldaFen event directly. The intent this starts is read from MainActivity's
 * shadow, and SoldaFenActivity is built from that same intent, so it gets the extras the navigator
 * set. The test then scrolls the analysis until a group text appears and checks the first tab's
 * title.
 */
package de.bravivan.soldafen.view

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import editprofile.navigation.DorsaNoNavigationEvent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.R as ProfileR
import soldafen.R as SoldaFenR

/**
 * From the launcher: the own profile tab's navigator opens the own personality analysis
 * on its `StartSoldaFen` event, which no view model of the tree sends (README), so the test hands
 * the event to the navigator the profile screen's graph creates; the analysis shows the member's
 * categories as tabs and on their pages the trait groups with the member's texts from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SoldaFenActivityStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the property starts the shared backend once for the class, before any test
            // builds an activity.
            StartTestSupport.backend
        }
    }

    @Test
    fun ownAnalysisShowsTheMembersCategoriesAndTraits() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Selecting the tab only starts navigation and the fragment becomes primary later, so the
        // test waits; reading it at once would make the cast below fail.
        StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is DorsaNoFragment }
        val profile = navHost.childFragmentManager.primaryNavigationFragment as DorsaNoFragment

        // The factory gets the fragment and the NavController found from that same fragment, so
        // the navigator works on the profile tab's graph.
        profile.dorsaNoNavigatorFactory.create(profile, profile.findNavController())
            .handleNavigationEvent(DorsaNoNavigationEvent.StartSoldaFen("https://img/anna"))

        // nextStartedActivity takes the intent off the shadow's queue, so it is read once and
        // kept.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SoldaFenActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().get()
        // The analysis goes on below the fold: the test scrolls down to the group's text as a user would.
        val page = activity.window.decorView
        val scroll = LoginFromStartSupport.views<NestedScrollView>(page).single()
        // Each check that misses scrolls down by half the view's height (400 pixels for an
        // 800-pixel view) before await tries again, so scrolling goes on only while the text is
        // absent.
        StartTestSupport.await {
            ("Your Basic behaviour is balanced." in LoginFromStartSupport.texts(page)).also { if (!it) scroll.scrollBy(0, scroll.height / 2) }
        }
        val tabs = activity.findViewById<TabLayout>(SoldaFenR.id.tabLayout)!!
        // Tab 0 is the first of the member's categories.
        assertEquals("Personality structure", tabs.getTabAt(0)!!.text.toString())
    }
}
