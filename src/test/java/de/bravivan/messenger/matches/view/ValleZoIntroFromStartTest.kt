/*
 * Checks that member M000001, with the ValleZoToggle key set to "true" in her configuration, is
 * shown the ValleZoOnboardingDialog as a child fragment of the home list on her second visit to
 * it. The backend starts once for the class. The toggle is set inside the test and removed in
 * tearDown, so other tests sharing the JVM and the backend store see her configuration without it.
 */
package de.bravivan.messenger.matches.view

import brivetro.onboarding.ValleZoOnboardingDialogFragment
import de.bravivan.vallezo.domain.model.ValleZoToggle
import org.junit.Assert.assertTrue
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The featured single profile's intro (the profile itself has no way in): with the featured single profile
 * on, the home list introduces it on the second visit.
 */
@RunWith(RobolectricTestRunner::class)
class ValleZoIntroFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy property is enough: it starts the backend and sets its system
            // properties before any test creates the Application.
            StartTestSupport.backend
        }
    }

    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.configuration.remove(ValleZoToggle.key)
    }

    @Test
    fun theSecondVisitIntroducesTheFeaturedProfile() {
        anna.configuration[ValleZoToggle.key] = "true"
        val (controller, home) = HomeListTestSupport.openHome()
        HomeListTestSupport.awaitDecks(controller.get())
        // Pausing and resuming the already loaded home list makes the second visit, which is what
        // the intro waits for. The dialog is then awaited by its window and checked by its
        // fragment tag.
        controller.pause().resume()
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, "ValleZoOnboardingDialog") != null }
        assertTrue(home.childFragmentManager.findFragmentByTag("ValleZoOnboardingDialog") is ValleZoOnboardingDialogFragment)
    }
}
