package de.bravivan.appupdate.forceupdate.domain.repository

import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult

/**
 * A suspending lookup that reports a failure through the NoData result.
 */
interface SupportedAppVersionsRepository {
    suspend fun getSupportedAppVersions(): SupportedAppVersionsResult
}
