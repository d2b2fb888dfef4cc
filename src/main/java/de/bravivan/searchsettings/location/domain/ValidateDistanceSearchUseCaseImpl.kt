/*
 * Sends the whole distance search (country, postal code and range name) to the repository for
 * validation and returns its Result unchanged.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.domain.model.ValidationResult

class ValidateDistanceSearchUseCaseImpl(private val locationSettingsRepository: LocationSettingsRepository) {
    suspend operator fun invoke(distanceSearch: DistanceSearch): Result<ValidationResult> =
        locationSettingsRepository.validateDistanceSearch(distanceSearch)
}
