package de.bravivan.removepartner

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import androidx.core.os.bundleOf
import de.bravivan.app.main.view.MainActivity
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Job 39: on the main screen, the lists' remove action opens the remove-partner dialog (injected
 * from the Application's graph); confirming removes the partner at the server and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RemovePartnerDialogTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun confirmRemovesThePartnerAndClosesTheDialog() {
        StartTestSupport.storeLogin("clara@example.com", "clara-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

        // The global action and argument key of the lists' RemovePartnerNavDirections.
        navController.navigate(
            R.id.action_global_remove_partner_dialog,
            bundleOf("key_remove_partner_dialog_params" to RemovePartnerDialogParams("M000004", "David", false, null, TrackingOrigin("requests"))),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<RemovePartnerDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)

        // The dialog's confirm button sends this event to the fragment's view model.
        ViewModelProvider(dialog)[RemovePartnerDialogViewModelImpl::class.java].onEvent(RemovePartnerDialogUiEvent.ConfirmRemove)
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end &&
            MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store)["M000003"]?.contains("M000004") != true
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertTrue("M000004" in MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store).getValue("M000003"))
        assertEquals(R.id.addMatchesFragment, navController.currentDestination?.id)
    }
}
