/*
 * Contract of the account settings component: inject fills one fragment, and Factory creates
 * components on demand.
 */
package de.bravivan.settings.profilesettings.datasettings.view

/**
 * Injects the account settings screen.
 */
interface ProfileSettingsComponent {
    fun inject(fragment: ProfileSettingsFragment)

    fun interface Factory {
        fun create(): ProfileSettingsComponent
    }
}
