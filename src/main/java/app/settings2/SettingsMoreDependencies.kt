/*
 * Exposes the factory that builds SettingsMoreSubcomponent instances.
 */
package app.settings2

interface SettingsMoreDependencies {
    val settingsMoreComponentFactory: SettingsMoreSubcomponent.Factory
}
