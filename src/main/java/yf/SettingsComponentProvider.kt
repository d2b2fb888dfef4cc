package yf

/**
 * Implemented by the Application, which hands out the settings subcomponent.
 */
interface SettingsComponentProvider {
    /**
     * Single accessor for the subcomponent; whether calls share one instance is up to the
     * implementer.
     */
    fun settingsComponent(): SettingsComponent
}
