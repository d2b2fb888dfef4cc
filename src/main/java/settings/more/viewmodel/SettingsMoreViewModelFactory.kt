/*
 * Supplies SettingsMoreViewModelImpl instances, typed as the concrete class rather than the
 * abstraction.
 */
package settings.more.viewmodel

interface SettingsMoreViewModelFactory {
    fun create(): SettingsMoreViewModelImpl
}
