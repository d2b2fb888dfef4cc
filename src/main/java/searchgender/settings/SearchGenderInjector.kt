/*
 * Declares an injector, made through its Factory, that fills a SearchGenderFragment's
 * dependencies.
 */
package searchgender.settings

import de.bravivan.settings.profilesettings.searchgender.view.SearchGenderFragment

abstract class SearchGenderInjector {
    interface Factory {
        fun create(): SearchGenderInjector
    }

    abstract fun inject(searchGenderFragment: SearchGenderFragment)
}
