/*
 * Supplies the factory that builds the profile settings injection component.
 */
package de.bravivan.settings.profilesettings.datasettings.view

interface ProfileSettingsComponentProvider {
    fun createComponentBuilder(): ProfileSettingsComponent.Factory
}
