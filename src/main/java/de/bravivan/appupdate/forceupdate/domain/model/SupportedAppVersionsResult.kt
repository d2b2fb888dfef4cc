/*
 * The outcome of loading the supported versions: either the version info or NoData. A when over it
 * must handle both.
 */
package de.bravivan.appupdate.forceupdate.domain.model

import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfo

sealed class SupportedAppVersionsResult {
    data class Success(val data: AppVersionInfo) : SupportedAppVersionsResult()

    /**
     * The supported versions could not be loaded.
     */
    data object NoData : SupportedAppVersionsResult()
}
