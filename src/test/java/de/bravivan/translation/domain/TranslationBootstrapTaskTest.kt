/*
 * Puts a greeting into the stub backend's English translations and starts the splash with no
 * stored login. Once the splash has started its next activity, the test polls the app's translator
 * until it formats that greeting. The key is removed after each test.
 */
package de.bravivan.translation.domain

import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The translations step of the splash bootstrap: the launcher's bootstrap loads the
 * translations, they are stored, and the app's translator reads them.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationBootstrapTaskTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val translations = StartTestSupport.backend.store.translations.getValue("en")

    @After
    fun tearDown() {
        translations.remove("greeting")
    }

    @Test
    fun splashBootstrapLoadsTranslationsForTheTranslator() {
        // The translator fills %1$s with the argument passed below, giving "Hello Anna"; the
        // dollar sign is escaped so Kotlin does not treat it as a template.
        translations["greeting"] = "Hello %1\$s"
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        StartTestSupport.awaitNextStartedActivity()

        val translator = ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.translator()
        // The stored translations reach the translator's cache through the store's flow.
        val end = System.currentTimeMillis() + 120_000
        // The fallback "#greeting" comes back while the key is missing. The loop only sleeps, so
        // it ends once the translations reach the translator's cache or after 120 s.
        while (System.currentTimeMillis() < end && translator.getTranslationOrFallback("greeting", "#greeting", "Anna") == "#greeting") {
            Thread.sleep(10)
        }
        assertEquals("Hello Anna", translator.getTranslationOrFallback("greeting", "#greeting", "Anna"))
    }
}
