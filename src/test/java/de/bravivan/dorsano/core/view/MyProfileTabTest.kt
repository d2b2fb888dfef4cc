package de.bravivan.dorsano.core.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import profile.R as ProfileR

/**
 * Job 81: a logged-in member opens the profile tab of the main screen; the own profile screen
 * loads the member's editable profile from the backend through the application's graph and shows
 * its completeness with the hints for what is missing (job 99's hints).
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        shadowOf(Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(ProfileR.id.myProfileFragment, navHost.navController.currentDestination?.id)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as DorsaNoFragment
        val viewModel = ViewModelProvider(fragment.viewModelStore, ViewModelProvider.NewInstanceFactory())[DorsaNoViewModelImpl::class.java]

        var state: DorsaNoUiState = viewModel.uiState.value
        repeat(300) {
            if (state !is DorsaNoUiState.Loading) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            state = viewModel.uiState.value
        }
        val content = state as DorsaNoUiState.Content
        assertEquals("M000001", content.header.chiffre)
        assertEquals(0.8f, content.completeness.progress.progress)
        assertEquals(
            listOf(ProfileCompletionHint.Photo::class, ProfileCompletionHint.ProfileQuestion::class),
            content.completeness.hints.map { it::class },
        )
        assertEquals(true, viewModel.showBottomNav)
    }
}
