/*
 * Hands out a country subcomponent for a given country, and the state subcomponent without
 * arguments.
 */
package e70

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

/**
 * Implemented by the Application, which hands out the country subcomponent.
 */
interface CountryComponentProvider {
    fun countryComponent(country: CountryWithStatecodes): CountryComponent

    fun countryStateComponent(): CountryStateComponent
}
