/*
 * Reads the repository's country options synchronously and loads nothing itself, so it returns
 * whatever the repository holds at the moment of the call.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption

/**
 * The countries and regions the region search offers, as loaded last.
 */
class GetCountryOptionsUseCase(private val repository: SearchOptionsRepository) {
    operator fun invoke(): List<RegionSearchCountryOption> = repository.countryOptions
}
