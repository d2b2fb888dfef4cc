/*
 * The searchsettings link opens the search settings. The test then unticks one smoking choice in
 * the list dialog, confirms it and leaves the screen. It waits until the stub backend holds
 * M000001's settings with the two remaining smoking values, and then until navigation has moved
 * away.
 */
package de.bravivan.searchsettings.core.view

import android.app.AlertDialog
import android.content.DialogInterface
import app.R
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.endpoints.SettingsEndpoints

/**
 * The /searchsettings link opens the search settings on the main screen; the smoking row's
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
        val (main, navHost) = StartTestSupport.openLinkAsAnna("searchsettings")
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.searchSettingsFragment }
        StartTestSupport.await { "Smoking" in StartTestSupport.texts(main) && "Age" in StartTestSupport.texts(main) }

        // Clears dialogs recorded earlier, so the latest dialog can only be the one this click
        // opens.
        ShadowAlertDialog.reset()
        StartTestSupport.click(main, "Smoking")
        StartTestSupport.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Checks the label at position 2 before clicking it, so a change in item order fails here
        // rather than saving the wrong choice.
        assertEquals("Regular smoker", dialog.listView.adapter.getItem(2).toString())
        dialog.listView.performItemClick(null, 2, 2L) // no longer regular smokers
        // The choice is applied only by the positive button; closing the dialog any other way
        // would leave the settings unchanged.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartTestSupport.await { !dialog.isShowing }
        // The save is triggered by leaving the screen, which is why the backend is read only after
        // this back press.
        main.onBackPressedDispatcher.onBackPressed()

        val store = SettingsEndpoints.settings(StartTestSupport.backend.store)
        StartTestSupport.await { store.searchSettings["M000001"] != null }
        // Of the three choices, position 2 was unticked, so the saved array holds the other two in
        // their order.
        assertEquals(JsonArray(listOf(JsonPrimitive("NONSMOKER"), JsonPrimitive("IRREGULARSMOKER"))), store.searchSettings.getValue("M000001")["smoking"])
        StartTestSupport.await { navHost.navController.currentDestination?.id != R.id.searchSettingsFragment }
    }
}
