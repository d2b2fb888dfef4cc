package de.bravivan.messenger.app.settings.view

import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import app.launch.LoginActivityIntentFactory
import auth.loginguard.LoginTaskGuard
import cn.ApplicationModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.legaldocument.LegalDocumentActivity
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import serialization.JsonProvider
import stubs.backend.endpoints.SettingsEndpoints
import time.SystemTimeProvider
import java.time.Duration

/**
 * The settings as the app opens them: the own profile tab of the main screen hands over to the
 * settings overview, whose "More" entry lists the legal documents and opens
 * them (the tracking document opens the consent details), whose help entry opens the help site and whose logout
 * ends the session at the backend and shows the login. Its account entry opens the account
 * settings with the profile ID and the service password to copy and the
 * account deletion page; its gender entry saves the member's gender and its
 * search-gender entry the genders searched for.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val application = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(what: String, block: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            if (block()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /** Starts the app to its main screen, opens the own profile tab and taps its settings entry; returns the main screen. */
    private fun openSettings(intent: Intent = StartTestSupport.startToMainScreen()): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.myProfileFragment
        waitFor("the own profile") { "Settings" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "Settings")
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.settingsFragment, navHost.navController.currentDestination?.id)
        waitFor("the settings overview") { "Account" in StartTestSupport.texts(activity) }
        return activity
    }

    @Test
    fun helpOpensTheHelpSite() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openSettings()
        StartTestSupport.scrollTo(activity, "Help and FAQ")

        StartTestSupport.click(activity, "Help and FAQ")

        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(application.getString(R.string.help_website_url), intent.dataString)
    }

    @Test
    fun logoutEndsTheSessionAndShowsTheLogin() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The device's task list: the app's task with the main screen on top.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            topActivity = ComponentName(application, MainActivity::class.java)
        })
        shadowOf(application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task))
        val activity = openSettings()
        val token = ApplicationModule(application).provideOAuthStorage(application, JsonProvider.createJson(), SystemTimeProvider())
            .load()!!.accessToken!!

        StartTestSupport.click(activity, "Log out")

        var started: Intent? = null
        waitFor("the login screen") {
            started = shadowOf(application).nextStartedActivity
            started != null
        }
        assertEquals(LoginAndRegistrationActivity::class.java.name, started!!.component?.className)
        assertEquals("NAVIGATE_TO_START", started!!.getStringExtra("START_NAVIGATION_EXTRA"))
        assertNull(StartTestSupport.backend.store.session(token))
    }

    @Test
    fun loginGuardWithoutAnAppTaskOpensNothing() {
        LoginTaskGuard(LoginActivityIntentFactory()).guard(application)
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun moreListsTheLegalDocuments() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openSettings()

        StartTestSupport.click(activity, "More")

        waitFor("the more settings") { "Terms and conditions" in StartTestSupport.texts(activity) }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.settingsMoreFragment, navHost.navController.currentDestination?.id)
        // The compliance row comes once the owner location has loaded, after the page's first rows.
        waitFor("the compliance row") { "Compliance" in StartTestSupport.texts(activity) }
        // The safety row follows the app's configuration, compliance the member's owner location (an
        // account held in Germany, one of the compliance countries) and consumer health data the
        // tree's own check.
        assertEquals(
            listOf("Terms and conditions", "Privacy policy", "Tracking", "Safety", "Compliance"),
            StartTestSupport.texts(activity).filter { it in listOf("Terms and conditions", "Privacy policy", "Tracking", "Safety", "Compliance", "Consumer health data") },
        )
    }

    /**
     * Starts the app from the launcher (the start loads the translations, which hold the legal
     * documents' addresses), taps the "More" entry [title] and opens the screen the app starts for it.
     */
    private fun openLegalDocument(title: String, beforeSettings: () -> Unit = {}): LegalDocumentActivity {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val toMain = StartTestSupport.startToMainScreen()
        beforeSettings()
        val activity = openSettings(toMain)
        StartTestSupport.click(activity, "More")
        waitFor("the more settings") { title in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, title)
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(LegalDocumentActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LegalDocumentActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyPolicyShowsTheAddressOfTheLanguage() {
        val webView = openLegalDocument("Privacy policy").findViewById<WebView>(R.id.webView)!!

        waitFor("the privacy policy") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:18080/legal/en/privacy", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun legalDocumentOpensOtherSitesOutsideTheApp() {
        val webView = openLegalDocument("Privacy policy").findViewById<WebView>(R.id.webView)!!
        waitFor("the privacy policy") { shadowOf(webView).lastLoadedUrl != null }
        val client = shadowOf(webView).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18080/legal/en/conditions"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://partner.example.org/offer"))
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://partner.example.org/offer", intent.dataString)
    }

    @Test
    fun trackingDocumentChangesTheConsentsOnTheConsentDetails() {
        // The member declined every consent after the start.
        val activity = openLegalDocument("Tracking") {
            Usercentrics.saveDecisions(Usercentrics.services.map { UsercentricsServiceConsent(it, false) })
        }
        val button = activity.findViewById<Button>(R.id.legal_document_footer_button)!!
        waitFor("the tracking preferences button") { button.visibility == View.VISIBLE }

        button.performClick()
        waitFor("the consent details") { "Accept all" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "Accept all")

        waitFor("the consent details to close") {
            activity.supportFragmentManager.findFragmentById(R.id.consentsDetailsContainer) == null
        }
        assertEquals(Usercentrics.services.map { UsercentricsServiceConsent(it, true) }.toSet(), Usercentrics.getConsents().toSet())
    }

    /** Taps the overview's account entry and opens the screen the app starts for it. */
    private fun openAccountSettings(): ProfileSettingsActivity {
        StartTestSupport.click(openSettings(), "Account")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(ProfileSettingsActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
        waitFor("the account settings") { "M000001" in StartTestSupport.texts(activity) }
        return activity
    }

    @Test
    fun accountSettingsCopyTheServicePassword() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openAccountSettings()

        StartTestSupport.click(activity, "SP-M000001")

        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SP-M000001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun searchGenderIsSavedAtTheBackend() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openAccountSettings()

        StartTestSupport.click(activity, "My essex")
        waitFor("the search genders") { "Non-binary" in StartTestSupport.texts(activity) }
        val chosenBefore = SettingsEndpoints.settings(StartTestSupport.backend.store).searchGenders["M000001"]
        StartTestSupport.click(activity, "Select all")
        StartTestSupport.click(activity, "Submit")

        waitFor("the saved search genders") {
            SettingsEndpoints.settings(StartTestSupport.backend.store).searchGenders["M000001"] != chosenBefore
        }
        assertEquals(listOf("MALE", "FEMALE", "DIVERSE"), SettingsEndpoints.settings(StartTestSupport.backend.store).searchGenders["M000001"])
    }

    @Test
    fun myGenderIsSavedAtTheBackend() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openAccountSettings()

        StartTestSupport.click(activity, "My gender")
        // The genders' names are translation keys; without the start's translation load the
        // translator shows each key in its fallback form.
        waitFor("the genders") { "#gender_diverse" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "#gender_diverse")
        StartTestSupport.click(activity, "Submit content description")

        waitFor("the saved gender") { StartTestSupport.backend.store.member("M000001")!!.sex == "DIVERSE" }
    }

    @Test
    fun accountSettingsOpenTheAccountDeletionPage() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = openAccountSettings()

        StartTestSupport.click(activity, "Delete my account")

        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(stubs.backend.endpoints.SettingsEndpoints.PROFILE_DELETION_URL, intent.dataString)
    }
}
