/*
 * A suspending source of the distance search permission, wrapped in the core Result type.
 */
package de.bravivan.searchsettings.location.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission

interface DistanceSearchPermissionRepository {
    suspend fun getDistanceSearchPermission(): Result<DistanceSearchPermission>
}
