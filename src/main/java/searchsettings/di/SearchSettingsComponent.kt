/*
 * Declares the injection entry points of the search settings screens.
 */
package searchsettings.di

import de.bravivan.searchsettings.core.view.SearchSettingsFragment
import de.bravivan.searchsettings.country.view.DorvaFenFragment

/**
 * Injects the screens of the search settings.
 */
interface SearchSettingsComponent {
    fun inject(fragment: SearchSettingsFragment)
    /**
     * The overload is chosen by the argument's static type.
     */
    fun inject(fragment: DorvaFenFragment)
}
