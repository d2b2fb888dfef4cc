/*
 * Declares a Retrofit GET that suspends until the data-and-settings payload arrives, returning it
 * or an ApiError inside a_2.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import network.di.ServiceMethodMarker as f_2
import network.result.ApiResult as a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse

interface DataAndSettingsApi {

    /**
     * The leading slash resolves this path from the host root, dropping any path segment of the
     * base URL.
     */
    @retrofit2.http.GET("/settings/dataandsettings")
    @f_2
    suspend fun getDataAndSettings(): a_2<DataAndSettingsResponse, ApiError>
}
