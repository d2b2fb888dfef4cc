package de.bravivan.deeplinking.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.R
import de.bravivan.contract.translation.domain.Translator
import kotlinx.serialization.json.JsonPrimitive
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import personality.StandInRetrofit
import zaldano.DeeplinkActivityComponent
import zaldano.DeeplinkActivityComponentImpl
import zaldano.DeeplinkActivityComponentProvider

/**
 * Jobs 129 and 33: a link opened in the app is resolved; the payment-app link starts the app from
 * the splash screen, and the e-mail confirmation link is sent to the server, which confirms the
 * member's address, before the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeeplinkActivityTest.TestApp::class)
class DeeplinkActivityTest {

    class SplashStandIn : Activity()

    class MainStandIn : Activity()

    class TestApp : Application(), DeeplinkActivityComponentProvider {
        val standIn by lazy { StandInRetrofit() }

        override fun provideDeeplinkActivityComponent(): DeeplinkActivityComponent =
            DeeplinkActivityComponentImpl(
                context = this,
                retrofit = standIn.retrofit,
                translator = object : Translator {
                    override fun getTranslation(resourceId: Int, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                    override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
                },
                uriHelper = UriHelper(UriBuilderFactory()),
                featureResolvers = emptySet(),
                subNavigators = emptySet(),
                splashActivityClass = SplashStandIn::class.java,
                mainActivityClass = MainStandIn::class.java,
                mainGraphId = 0
            )
    }

    private val app get() = org.robolectric.RuntimeEnvironment.getApplication() as TestApp

    @After
    fun tearDown() = app.standIn.stop()

    private fun open(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun paymentAppLinkStartsTheAppFromTheSplashScreen() {
        val activity = open("https://example.org/payment/app/telvivia?status=ok")

        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashStandIn::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun confirmationLinkConfirmsTheEmailAddress() {
        val member = app.standIn.backend.store.member("M000001")!!
        member.attributes["emailConfirmationCode"] = JsonPrimitive("C0DE")

        val activity = open("${app.standIn.backend.baseUrl.trimEnd('/')}/confirm?code=C0DE")

        assertEquals(JsonPrimitive(true), member.attribute("emailConfirmed"))
        assertEquals(app.getString(R.string.deeplink_email_confirmed), ShadowToast.getTextOfLatestToast())
        assertEquals(SplashStandIn::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongConfirmationCodeIsReported() {
        app.standIn.backend.store.member("M000001")!!.attributes["emailConfirmationCode"] = JsonPrimitive("C0DE")

        open("${app.standIn.backend.baseUrl.trimEnd('/')}/confirm?code=WRONG")

        assertEquals(app.getString(R.string.deeplink_email_confirmation_failed), ShadowToast.getTextOfLatestToast())
    }
}
