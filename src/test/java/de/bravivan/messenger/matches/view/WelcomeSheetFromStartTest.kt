/*
 * Checks that member M000001, with SyvaLioEnabledToggle set to "true", is shown the
 * WelcomeBottomSheet on the very first visit of the home list, with no pause or resume needed. The
 * toggle lives in the shared backend store, so tearDown removes it to keep later tests unaffected.
 */
package de.bravivan.messenger.matches.view

import brivetro.onboarding.WelcomeBottomSheetFragment
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle
import org.junit.Assert.assertTrue
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the featured profiles after registration on, the first visit of the home list shows the welcome sheet.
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
        // Runs even when the assertion fails, so the toggle never leaks into the next test's
        // start.
        anna.configuration.remove(SyvaLioEnabledToggle.key)
    }

    @Test
    fun theFirstVisitShowsTheWelcomeSheet() {
        anna.configuration[SyvaLioEnabledToggle.key] = "true"
        val (_, home) = HomeListTestSupport.openHome()
        // Waiting for the sheet's window first means the fragment lookup below runs only once the
        // sheet is actually shown.
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, "WelcomeBottomSheet") != null }
        val sheet = home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")
        assertTrue(sheet is WelcomeBottomSheetFragment)
    }
}
