package de.bravivan.settings.profilesettings.datasettings.data.api

import Mn.f_2
import On.a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse

/**
 * Results come back as a_2 with ApiError as the error type; callers handle failures as returned
 * values.
 */
interface ProfileSettingsApi {

    @lA.f_2("/settings/profile")
    @f_2
    suspend fun getProfileSettings(): a_2<ProfileSettingsResponse, ApiError>
}
