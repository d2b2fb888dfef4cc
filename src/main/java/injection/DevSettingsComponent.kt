/*
 * Implemented by DaggerDevSettingsComponent, which builds its graph anew on every inject.
 */
package injection

import de.bravivan.messenger.app.settings.debugsettings.view.DevSettingsFragment

/**
 * Fills the developer settings screen.
 */
interface DevSettingsComponent {
    fun inject(fragment: DevSettingsFragment)
}
