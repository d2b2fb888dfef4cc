/*
 * A suspending source of the device position, wrapped in the core Result type.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.Location

/**
 * Where the device is now.
 */
interface CurrentLocationRepository {
    suspend fun getCurrentLocation(): Result<Location>
}
