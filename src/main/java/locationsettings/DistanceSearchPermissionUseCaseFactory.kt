/*
 * Builds the use case that loads the distance search permission by wrapping the given repository.
 * Each call to create returns a new instance.
 */
package locationsettings

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.searchsettings.location.domain.usecase.LoadDistanceSearchPermissionUseCase
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl

object DistanceSearchPermissionUseCaseFactory {
    fun create(
        searchSettingsRepository: DistanceSearchPermissionRepositoryImpl,
        isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
    ): LoadDistanceSearchPermissionUseCase =
        LoadDistanceSearchPermissionUseCase(searchSettingsRepository)
}
