/*
 * Tests the opt-in dialog for showing the first name and unblurred photos: it appears on the home
 * list's second visit, and tapping "Show them" stores the consent at the backend and closes the
 * dialog. A second test builds the dialog's view model directly and checks that a refused consent
 * leaves loading false. Both tests share the backend member "M000001"; tearDown clears its opt-in
 * setting and consent after each test.
 */
package de.bravivan.messenger.matches.view

import android.os.Looper
import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialogViewModel
import app.zenvelin.EventEngine
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * While the member has not agreed to show her first name and unblurred photos, the home
 * list asks from its second visit on; agreeing sends the consent, which the server keeps.
 * A consent the server refuses ends the dialog's loading.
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
     * The store outlives each test instance, so changes made to this member carry into later tests
     * unless tearDown removes them.
     */
    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.configuration.remove("firstnameAndPhotoOptinGiven")
        anna.consents.remove("firstnameAndPhotos")
    }

    @Test
    fun theSecondVisitAsksAndTheServerKeepsTheConsent() {
        // Marks the opt-in as not given.
        anna.configuration["firstnameAndPhotoOptinGiven"] = "false"
        val (controller, home) = HomeListTestSupport.openHome()
        HomeListTestSupport.awaitDecks(controller.get())
        val tag = "ShowFirstNameAndUnblurredPhotoOptInDialog"
        // The first visit, once the decks have loaded, shows no dialog.
        assertNull(HomeListTestSupport.dialogWindow(home, tag))

        // Pausing and resuming the home screen makes the second visit.
        controller.pause().resume()
        StartTestSupport.await { HomeListTestSupport.dialogWindow(home, tag)?.let { "Show them" in StartTestSupport.texts(it) } == true }
        StartTestSupport.click(HomeListTestSupport.dialogWindow(home, tag)!!, "Show them")
        // Waits for both the stored consent and the closed dialog, so the test fails if either one
        // is missing.
        StartTestSupport.await { "firstnameAndPhotos" in anna.consents && HomeListTestSupport.dialogWindow(home, tag) == null }
    }

    @Test
    fun aRefusedConsentEndsTheLoading() {
        // Every call on such a proxy returns null.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val refused = object : SetUserConsentUseCase {
            override suspend fun invoke(consentType: ConsentType) = SetUserConsentUseCase.Result.Error
        }
        val viewModel = ShowFirstNameAndUnblurredPhotoOptInDialogViewModel(
            unused(EventEngine::class.java), unused(Translator::class.java), unused(GetUserPhotosUseCase::class.java),
            unused(GetMyUserUseCase::class.java), refused
        )

        viewModel.onAcceptClicked()
        // Runs the main looper's queued work so that the work posted by the accept runs before
        // loading is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.loading.value)
    }
}
