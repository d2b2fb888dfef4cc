/*
 * Joins the shared directions factory and bundle provider with the host's NavController and
 * FragmentManager, which are only known at runtime.
 */
package vallezo.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import bundle.BundleProvider

class ValleZoNavigatorFactory(
    private val valleZoDirectionsFactory: ValleZoDirectionsFactory,
    private val bundleProvider: BundleProvider
) {

    /**
     * Every call builds a new navigator bound to the controller and manager passed in.
     */
    fun createNavigator(
        parentNavController: NavController,
        parentFragmentManager: FragmentManager
    ): ValleZoNavigator =
        ValleZoNavigatorImpl(
            valleZoDirectionsFactory,
            parentNavController,
            parentFragmentManager,
            bundleProvider
        )
}
