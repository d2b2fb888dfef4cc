/*
 * Carries out each ValleZoNavigationEvent against the parent screen. It pops the parent
 * NavController's back stack, or navigates with directions from ValleZoDirectionsFactory. It can
 * also post a fragment result on the parent FragmentManager. The when over events has no else
 * branch, so a new event type must get its own branch here.
 */
package vallezo.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import bundle.BundleProvider
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import navigation.navigateTo

class ValleZoNavigatorImpl(
    private val valleZoDirectionsFactory: ValleZoDirectionsFactory,
    private val parentNavController: NavController,
    private val parentFragmentManager: FragmentManager,
    private val bundleProvider: BundleProvider
) : ValleZoNavigator {

    override suspend fun navigate(navigationEvent: ValleZoNavigationEvent) {
        when (navigationEvent) {
            ValleZoNavigationEvent.BackPressed -> navigateBack()
            // Going to discovery is handled the same way as back: both pop the parent back stack.
            ValleZoNavigationEvent.NavigateToDiscovery -> navigateBack()
            ValleZoNavigationEvent.OpenSearchSettings -> openSearchSettings()
            ValleZoNavigationEvent.SearchSettingsChanged -> notifySearchSettingsChanged()
            is ValleZoNavigationEvent.ShowCysaLioActiveLayer -> showCysaLioLayer(
                navigationEvent
            )
        }
    }

    private fun navigateBack() {
        parentNavController.popBackStack()
    }

    /**
     * The parent FragmentManager delivers this bundle, {"event": "searchSettingsChanged"}, to a
     * listener registered for the "valleZoResult" key.
     */
    private fun notifySearchSettingsChanged() {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleProvider.createBundle(RESULT_VALUE to SEARCH_SETTINGS_CHANGED_VALUE)
        )
    }

    /**
     * The event's sourcePage, userFirstName and partnerFirstName become the path, userName and
     * partnerName of the Active params.
     */
    private fun showCysaLioLayer(navigationEvent: ValleZoNavigationEvent.ShowCysaLioActiveLayer) {
        val params = CysaLioParams.Active(
            path = navigationEvent.sourcePage,
            userName = navigationEvent.userFirstName,
            partnerName = navigationEvent.partnerFirstName
        )
        parentNavController.navigateTo(valleZoDirectionsFactory.getCysaLioDirections(params))
    }

    private fun openSearchSettings() {
        parentNavController.navigateTo(valleZoDirectionsFactory.getSearchSettingsDirections())
    }

    /**
     * Any code that reads the fragment result must use these same literal strings, because the
     * constants are private.
     */
    companion object {
        private const val RESULT_KEY = "valleZoResult"
        private const val RESULT_VALUE = "event"
        private const val SEARCH_SETTINGS_CHANGED_VALUE = "searchSettingsChanged"
    }
}
