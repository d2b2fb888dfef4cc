/*
 * Declares a Retrofit GET that suspends until the profile settings payload arrives, returning it
 * or an ApiError inside a_2.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import network.di.ServiceMethodMarker as f_2
import network.result.ApiResult as a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse

interface ProfileSettingsApi {

    /**
     * The leading slash makes this path absolute against the base URL's host.
     */
    @retrofit2.http.GET("/settings/profile")
    @f_2
    suspend fun getProfileSettings(): a_2<ProfileSettingsResponse, ApiError>
}
