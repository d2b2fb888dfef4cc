/*
 * Forwards the version query to the repository and returns its UpdateResult unchanged. Unlike the
 * remote data source, no Result wrapper appears at this level.
 */
package de.bravivan.appupdate.core.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.appupdate.updatesuggestion.domain.GetUpdateInformationUseCase
import de.bravivan.messenger.appupdate.domain.AppUpdateRepository

class GetUpdateInformationUseCaseImpl(
    private val appUpdateRepository: AppUpdateRepository,
) : GetUpdateInformationUseCase {
    override suspend fun invoke(osVersion: String, appVersion: String, platform: String): UpdateResult =
        appUpdateRepository.getUpdateInformation(osVersion, appVersion, platform)
}
