/*
 * Makes one API call per method and turns its ApiResult into a domain result, with no retries. The
 * response mapper is injected as a generic Mapper.
 */
package de.bravivan.settings.profilesettings.datasettings.data.repository

import mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository
import network.result.ApiResult

/**
 * Reads the account data from the server and sends the chosen search gender; nothing is cached.
 */
class DataAndSettingsRepositoryImpl(
    private val dataAndSettingsApi: DataAndSettingsApi,
    private val selectEssexApi: SelectEssexApi,
    private val dataAndSettingsMapper: Mapper<DataAndSettingsResponse, DataAndSettings>,
) : DataAndSettingsRepository {

    /**
     * Only a success is mapped to DataAndSettings; a failure becomes Result.Error carrying the
     * throwable built from the API failure.
     */
    override suspend fun getDataAndSettings(): Result<DataAndSettings> =
        when (val result = dataAndSettingsApi.getDataAndSettings()) {
            is ApiResult.Success -> Result.Success(dataAndSettingsMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }

    /**
     * The search gender goes out as its integer code in SelectEssexRequest. The response body and
     * any failure detail are dropped, leaving only Success or Error.
     */
    override suspend fun selectEssex(searchGender: Int): SelectEssexResult =
        when (selectEssexApi.selectEssex(SelectEssexRequest(searchGender))) {
            is ApiResult.Success -> SelectEssexResult.Success
            is ApiResult.ApiFailure -> SelectEssexResult.Error
        }
}
