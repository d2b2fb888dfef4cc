/*
 * Carries out a LocationSettingsAction; handle suspends because building the paywall intent
 * suspends.
 */
package searchsettings.location.navigation

internal interface LocationSettingsNavigator {
    suspend fun handle(action: LocationSettingsAction)
}
