/*
 * Fetches the gender settings with one API call per request and maps them to ProfileSettings
 * through the injected mapper.
 */
package de.bravivan.settings.profilesettings.datasettings.data.repository

import mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository
import network.result.ApiResult

/**
 * Reads the member's gender settings from the server; nothing is cached.
 */
class ProfileSettingsRepositoryImpl(
    private val profileSettingsApi: ProfileSettingsApi,
    private val profileSettingsMapper: Mapper<ProfileSettingsResponse, ProfileSettings>,
) : ProfileSettingsRepository {

    /**
     * Success maps the response entity; any API failure becomes Result.Error carrying the failure
     * as a throwable, so callers never see ApiResult.
     */
    override suspend fun getProfileSettings(): Result<ProfileSettings> =
        when (val result = profileSettingsApi.getProfileSettings()) {
            is ApiResult.Success -> Result.Success(profileSettingsMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
