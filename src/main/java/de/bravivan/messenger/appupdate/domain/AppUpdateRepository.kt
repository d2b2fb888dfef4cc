/*
 * Fetches update information for an OS version, app version and platform as an UpdateResult.
 */
package de.bravivan.messenger.appupdate.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

interface AppUpdateRepository {
    suspend fun getUpdateInformation(
        osVersion: String,
        appVersion: String,
        platform: String,
    ): UpdateResult
}
