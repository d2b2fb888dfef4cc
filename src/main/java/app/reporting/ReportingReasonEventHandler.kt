/*
 * Handles reporting-reason events for the owning fragment. A selected reason is packed into a
 * bundle, published as a fragment result, and the destination is popped. A dismissal only pops,
 * without publishing any result.
 */
package app.reporting

import androidx.navigation.NavController
import reporting.ReportingReason
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import bundle.BundleProvider

class ReportingReasonEventHandler(
    private val bundleProvider: BundleProvider,
    private val fragment: Fragment,
    private val navController: NavController
): ReportingReasonEventListener {

    private fun publishReasonResult(reason: ReportingReason) {
        val result =  bundleProvider(
            "key_selected_reporting_reason" to reason
        )
        // Any listener registered under key_reason_selection_result reads the reason from
        // key_selected_reporting_reason in this bundle.
        fragment.setFragmentResult("key_reason_selection_result", result)
        navController.popBackStack()
    }
    override fun handleEvent(event: ReportingReasonEvent) {
        when (event) {
            is ReportingReasonEvent.ReasonSelected -> publishReasonResult(event.reason)
            ReportingReasonEvent.ReasonDismissed -> navController.popBackStack()
        }
    }

}
