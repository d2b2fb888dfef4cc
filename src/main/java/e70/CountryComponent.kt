/*
 * Declares a subcomponent type whose builder takes the country it is built for.
 */
package e70

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface CountryComponent {
    interface Builder {
        fun build(country: CountryWithStatecodes): CountryComponent
    }
}
