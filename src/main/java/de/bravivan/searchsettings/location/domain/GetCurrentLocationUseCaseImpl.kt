/*
 * Returns the current location repository's result as it is, adding no logic.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.Location

class GetCurrentLocationUseCaseImpl(private val repo: CurrentLocationRepository) {
    suspend operator fun invoke(): Result<Location> = repo.getCurrentLocation()
}
