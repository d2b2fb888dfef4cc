/*
 * Declares the settings fragment's injection entry point, which DaggerSettingsComponent
 * implements.
 */
package settingsdi

import de.bravivan.messenger.app.settings.view.SettingsFragment

/**
 * Injects the settings overview.
 */
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)
}
