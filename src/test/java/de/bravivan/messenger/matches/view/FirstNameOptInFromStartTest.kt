/*
 * Sets the member's opt-in flag to "false" in the shared store, opens the home tab twice through
 * HomeListTestSupport and answers the dialog that appears on the second visit. The test passes
 * once the server's consent map holds the key and the dialog is gone. tearDown removes both keys,
 * so later tests in the same JVM see the member as before.
 */
package de.bravivan.messenger.matches.view

import org.junit.Assert.assertNull
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * While the member has not agreed to show her first name and unblurred photos, the home
 * list asks from its second visit on; agreeing sends the consent, which the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class FirstNameOptInFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * Resolved when each test instance is built; the !! fails construction if the store has no
     * M000001.
     */
    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.configuration.remove("firstnameAndPhotoOptinGiven")
        anna.consents.remove("firstnameAndPhotos")
    }

    @Test
    fun theSecondVisitAsksAndTheServerKeepsTheConsent() {
        anna.configuration["firstnameAndPhotoOptinGiven"] = "false"
        val (controller, home) = HomeListTestSupport.openHome()
        HomeListTestSupport.awaitDecks(controller.get())
        val tag = "ShowFirstNameAndUnblurredPhotoOptInDialog"
        // The first visit must not show the dialog.
        assertNull(HomeListTestSupport.dialogWindow(home, tag))

        // Pausing and resuming the main screen counts as the list's second visit.
        controller.pause().resume()
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, tag)?.let { "Show them" in StartTestSupport.texts(it) } == true }
        StartTestSupport.click(HomeListTestSupport.dialogWindow(home, tag)!!, "Show them")
        // Both conditions are needed: the server stored the consent, and the dialog closed after
        // the answer.
        StartTestSupport.await { "firstnameAndPhotos" in anna.consents && HomeListTestSupport.dialogWindow(home, tag) == null }
    }
}
