/*
 * Holds the shared bundleProvider and builds a ReportingReasonEventHandler for a given fragment
 * and NavController, returned as the listener interface.
 */
package app.reporting

import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import bundle.BundleProvider

class ReportingReasonHandlerFactory(private val bundleProvider: BundleProvider) {
    fun createEventHandler(fragment: Fragment, navController: NavController): ReportingReasonEventListener {
        return ReportingReasonEventHandler(bundleProvider, fragment, navController)
    }
}
