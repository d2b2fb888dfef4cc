package searchsettings.di

import de.bravivan.searchsettings.core.view.SearchSettingsFragment

/**
 * Injects the screens of the search settings.
 */
interface SearchSettingsComponent {
    fun inject(fragment: SearchSettingsFragment)
}
