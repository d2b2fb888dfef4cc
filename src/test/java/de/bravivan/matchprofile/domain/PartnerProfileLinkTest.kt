package de.bravivan.matchprofile.domain

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 129's partner profile link: /partnerProfile?chiffre=... of the backend's host opens the app's
 * link screen, which loads the partner's short profile and opens the main screen on that profile.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProfileLinkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun partnerProfileLinkOpensTheProfile() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(StartTestSupport.backend.baseUrl + "partnerProfile?chiffre=M000003"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val linkScreen = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        await { linkScreen.isFinishing }

        val toMain = StartTestSupport.awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as MatchProfileFragment
        // The short profile's name came with the link's params, before the profile itself loads.
        @Suppress("DEPRECATION")
        assertEquals("Clara", (fragment.requireArguments().getParcelable<MatchProfileParams>("fragmentParams"))?.displayName)
        val profile = ViewModelProvider(fragment)[MatchProfileViewModel::class.java]
        await { profile.uiStateFlow.value.listItems.let { it.isNotEmpty() && MatchProfileElement.Loading !in it } }
    }
}
