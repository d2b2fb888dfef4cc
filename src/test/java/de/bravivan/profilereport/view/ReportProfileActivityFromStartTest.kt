/*
 * A report is sent through the report activity when it is started directly with an intent carrying
 * the chiffre extra. The test signs in first and then builds the activity on its own. It drives
 * the two view models rather than clicking: it opens the reason selection, picks its first reason,
 * saves it back and sends. Finally it checks the reporter, target and reason that the stub backend
 * recorded.
 */
package de.bravivan.profilereport.view

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.ReportProfileViewModel
import de.bravivan.profilereport.view.dsa.ReportUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionViewModel
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reportgraph.R
import stubs.backend.endpoints.MatchProfileEndpoints

/**
 * Reporting a profile as the report activity's host starts it (nothing in the tree starts it): the signed-in
 * member opens the activity for a chiffre, picks a reason on the reason selection, sends the
 * report, and the activity closes.
 */
@RunWith(RobolectricTestRunner::class)
class ReportProfileActivityFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun theActivityReportsTheProfileOfItsChiffre() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The sign-in has to complete before the activity is built; only its side effects are
        // needed here, so its returned intent is ignored.
        StartTestSupport.startToMainScreen()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportProfileActivity::class.java)
            .putExtra("chiffre", "M000003")
        val activity = Robolectric.buildActivity(ReportProfileActivity::class.java, intent).setup().get()

        // The host fragment may not exist on the first pass, so the lookup is repeated inside the
        // wait. The safe cast yields null until the container holds a NavHostFragment.
        var graph: NavHostFragment? = null
        await {
            graph = activity.supportFragmentManager.findFragmentById(R.id.report_profile_container) as? NavHostFragment
            // Waiting for isResumed, not just for presence, ensures the start destination is fully
            // up before its view model receives events.
            graph?.childFragmentManager?.primaryNavigationFragment?.isResumed == true
        }
        val navHost = graph!!
        val report = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as ReportProfileFragment)[ReportProfileViewModel::class.java]
        report.onEvent(ReportUiEvent.ReasonClicked)
        // The fragment type and its resumed state are both checked, because the previous fragment
        // can still be primary while the navigation runs.
        await { navHost.childFragmentManager.primaryNavigationFragment is ReasonSelectionFragment && navHost.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        val selection = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as ReasonSelectionFragment)[ReasonSelectionViewModel::class.java]
        await { selection.uiState.value is ReasonSelectionUiState.Content }
        // first() on both lists throws if the selection offers no category or a category has no
        // reasons.
        val reason = (selection.uiState.value as ReasonSelectionUiState.Content).categories.first().reasons.first()
        selection.onEvent(ReasonSelectionUiEvent.ReasonClicked(reason))
        selection.onEvent(ReasonSelectionUiEvent.OnSave)
        await { report.uiState.value.reason == reason }
        report.onEvent(ReportUiEvent.Send)
        // The activity finishing marks the end of the send; the server record is read only after
        // that.
        await { activity.isFinishing }

        // last() takes the most recent report, so reports stored by earlier tests in the shared
        // backend do not interfere.
        val sent = MatchProfileEndpoints.reports(StartTestSupport.backend.store).last()
        assertEquals(listOf("M000001", "M000003", reason.name), listOf(sent.reporter, sent.chiffre, sent.reason))
    }
}
