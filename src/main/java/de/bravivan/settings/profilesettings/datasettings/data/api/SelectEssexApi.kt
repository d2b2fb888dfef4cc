/*
 * Declares a Retrofit PUT that sends a SelectEssexRequest as the request body and suspends until
 * the server answers.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import network.di.ServiceMethodMarker as f_2
import network.result.ApiResult as a_2
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest
import retrofit2.http.PUT as p_2

interface SelectEssexApi {

    /**
     * Success carries Unit, so no response body is decoded.
     */
    @p_2("/settings/dataandsettings/searchgender")
    @f_2
    suspend fun selectEssex(@retrofit2.http.Body request: SelectEssexRequest): a_2<Unit, ApiError>
}
