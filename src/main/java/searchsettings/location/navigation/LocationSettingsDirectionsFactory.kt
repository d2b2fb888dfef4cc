/*
 * Supplies the action ids the navigator passes to NavController.navigate.
 */
package searchsettings.location.navigation

interface LocationSettingsDirectionsFactory {
    val upgradeSubscriptionActionId: Int
    val appUpdateActionId: Int
}
