/*
 * Delegates straight to the concrete DistanceSearchPermissionRepositoryImpl and passes its Result
 * through unchanged, adding no mapping, caching or error handling of its own.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl

/**
 * Loads the member's search settings from the server.
 */
class GetSearchSettingsUseCase(
    private val distanceSearchPermissionRepositoryImpl: DistanceSearchPermissionRepositoryImpl
) {
    suspend operator fun invoke(): Result<SearchSettingsEntity> =
        distanceSearchPermissionRepositoryImpl.getSearchSettings()
}
