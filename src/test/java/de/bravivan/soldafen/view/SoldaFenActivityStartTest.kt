package de.bravivan.soldafen.view

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import matching.personality.SoldaFenEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 60: a logged-in member opens the matching analysis with a suggested partner (by chiffre);
 * the intent comes from the application's graph and starts the personality activity of the
 * manifest. The partner profile can't be loaded in this build, so the screen shows its error and
 * closes.
 */
@RunWith(RobolectricTestRunner::class)
class SoldaFenActivityStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun partnerAnalysisClosesWithAnErrorWhenThePartnerCantBeLoaded() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()

        val intent = app.applicationScopeComponent.soldaFenIntentFactory()
            .createIntent(app, SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio("M000002"), "suggestions", false)
        assertEquals(SoldaFenActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(activity.isFinishing)
    }
}
