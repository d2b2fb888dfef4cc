/*
 * Lists the navigation and dialog requests the location settings screen can raise. NavigateUp
 * carries an optional distance search to hand back. The validation dialog carries the message it
 * shows.
 */
package searchsettings.location.navigation

import de.bravivan.searchsettings.core.domain.model.DistanceSearch

internal sealed class LocationSettingsAction {
    data class NavigateUp(val distanceSearch: DistanceSearch?) : LocationSettingsAction()
    data object OpenPaywall : LocationSettingsAction()
    data class ShowValidationFailedDialog(val errorMessage: String) : LocationSettingsAction()
    data object OpenAppDetailsSettings : LocationSettingsAction()
    data object ShowAppUpdateDialog : LocationSettingsAction()
    data object ShowUpgradeSubscriptionDialog : LocationSettingsAction()
}
