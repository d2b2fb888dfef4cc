/*
 * Contract for reading one toggle's values across several countries, each country paired with its
 * result.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.debugtoogle.domain.model.ToggleWithValues

interface GetCountryToggleValuesUseCase {
    suspend operator fun invoke(key: String, countries: List<String>): List<Pair<String, ToggleWithValues?>>
}
