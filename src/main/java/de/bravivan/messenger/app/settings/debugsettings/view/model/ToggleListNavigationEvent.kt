/*
 * Sealed set of navigation events; restarting the activity is its only case.
 */
package de.bravivan.messenger.app.settings.debugsettings.view.model

sealed class ToggleListNavigationEvent {
    object RestartActivity : ToggleListNavigationEvent()
}
