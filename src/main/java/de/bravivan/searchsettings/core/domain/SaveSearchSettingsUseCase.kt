/*
 * Passes the edited settings straight to the distance search permission repository's save call and
 * returns its Result unchanged, with no checks or mapping of its own.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl

/**
 * Saves the edited search settings; the result holds them as the server stored them.
 */
class SaveSearchSettingsUseCase(
    private val distanceSearchPermissionRepositoryImpl: DistanceSearchPermissionRepositoryImpl
) {
    suspend operator fun invoke(entity: SearchSettingsEntity): Result<SearchSettingsEntity> =
        distanceSearchPermissionRepositoryImpl.saveSearchSettings(entity)
}
