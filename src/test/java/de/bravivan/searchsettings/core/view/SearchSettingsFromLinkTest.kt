package de.bravivan.searchsettings.core.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.endpoints.SettingsEndpoints

/**
 * Job 46: the /searchsettings link opens the search settings on the main screen; the smoking row's
 * dialog changes the choice, and leaving the screen saves it at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSettingsFromLinkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun smokingChoiceIsSavedWhenLeaving() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(StartTestSupport.backend.baseUrl + "searchsettings"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup()
        val toMain = StartTestSupport.awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.searchSettingsFragment }
        StartTestSupport.await { "Smoking" in StartTestSupport.texts(main) && "Age" in StartTestSupport.texts(main) }

        ShadowAlertDialog.reset()
        StartTestSupport.click(main, "Smoking")
        StartTestSupport.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Regular smoker", dialog.listView.adapter.getItem(2).toString())
        dialog.listView.performItemClick(null, 2, 2L) // no longer regular smokers
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartTestSupport.await { !dialog.isShowing }
        main.onBackPressedDispatcher.onBackPressed()

        val store = SettingsEndpoints.settings(StartTestSupport.backend.store)
        StartTestSupport.await { store.searchSettings["M000001"] != null }
        assertEquals(JsonArray(listOf(JsonPrimitive("NONSMOKER"), JsonPrimitive("IRREGULARSMOKER"))), store.searchSettings.getValue("M000001")["smoking"])
        StartTestSupport.await { navHost.navController.currentDestination?.id != R.id.searchSettingsFragment }
    }
}
