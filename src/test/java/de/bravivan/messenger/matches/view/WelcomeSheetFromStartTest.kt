package de.bravivan.messenger.matches.view

import android.os.Looper
import brivetro.onboarding.ValleZoOnboardingDialogFragment
import brivetro.onboarding.WelcomeBottomSheetFragment
import de.bravivan.vallezo.domain.model.ValleZoToggle
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle
import org.junit.Assert.assertTrue
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 40: with the featured profiles after registration on, the first visit of the home list shows the welcome sheet;
 * once it is closed, the next visit may show the next onboarding dialog (the featured single profile's intro).
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSheetFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.configuration.remove(SyvaLioEnabledToggle.key)
        anna.configuration.remove(ValleZoToggle.key)
    }

    @Test
    fun theFirstVisitShowsTheWelcomeSheet() {
        anna.configuration[SyvaLioEnabledToggle.key] = "true"
        anna.configuration[ValleZoToggle.key] = "true"
        val (controller, home) = HomeListTestSupport.openHome()
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, "WelcomeBottomSheet") != null }
        val sheet = home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")
        assertTrue(sheet is WelcomeBottomSheetFragment)

        (sheet as WelcomeBottomSheetFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().resume()
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, "ValleZoOnboardingDialog") != null }
        assertTrue(home.childFragmentManager.findFragmentByTag("ValleZoOnboardingDialog") is ValleZoOnboardingDialogFragment)
    }
}
