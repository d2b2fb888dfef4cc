package app.logout

import searchsettings.di.SearchSettingsComponent

/**
 * Implemented by the application; hands out the component of the search settings' screens.
 */
interface SearchSettingsComponentProvider {
    fun searchSettingsComponent(): SearchSettingsComponent
}
