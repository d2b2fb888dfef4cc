/*
 * Calls the repository class's getDistanceSearchPermission on each invoke and returns its Result
 * unchanged, caching nothing.
 */
package de.bravivan.searchsettings.location.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl

/**
 * Not in the tree; written from DistanceSearchPermissionUseCaseFactory: loads the distance search
 * permission through the repository.
 */
class LoadDistanceSearchPermissionUseCase(private val repository: DistanceSearchPermissionRepositoryImpl) {
    suspend operator fun invoke(): Result<DistanceSearchPermission> = repository.getDistanceSearchPermission()
}
