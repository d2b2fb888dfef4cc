/*
 * Maps the update API call onto the app's Result type. A successful call always becomes
 * Result.Success, carrying either update details or NoUpdateAvailable. Only a failed call becomes
 * Result.Error.
 */
package de.bravivan.appupdate.core.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.core.models.Result
import de.bravivan.messenger.appupdate.data.api.AppUpdateApi
import network.result.ApiResult

/**
 * Asks the server whether an update should be offered for this OS version, app version and platform.
 * An answer without headline or text means no update is offered.
 */
class AppUpdateRemoteDataSource(
    private val appUpdateApi: AppUpdateApi,
) {
    suspend fun getAppUpdateInformation(osVersion: String, appVersion: String, platform: String): Result<UpdateResult> =
        when (val result = appUpdateApi.getAppUpdate(osVersion, appVersion, platform)) {
            is ApiResult.Success -> {
                val information = result.entity.updateInformation
                if (information.isValid()) {
                    // Only the headline, image URL and layer text are passed on from the server's
                    // information.
                    Result.Success(UpdateResult.UpdateInformation(information.headline, information.imageUrl, information.layerText))
                } else {
                    Result.Success(UpdateResult.NoUpdateAvailable)
                }
            }
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }
}
