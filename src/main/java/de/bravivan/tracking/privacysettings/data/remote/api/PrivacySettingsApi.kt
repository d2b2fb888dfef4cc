/*
 * Declares a Retrofit endpoint that fetches whether the reject-all consent button is enabled,
 * using a suspending GET whose response is wrapped in an ApiResult.
 */
package de.bravivan.tracking.privacysettings.data.remote.api

import de.bravivan.tracking.privacysettings.data.model.IsRejectAllButtonEnabledStatusData
import retrofit2.http.GET
import network.di.NetworkMethodMarker
import network.result.ApiResult

interface PrivacySettingsApi {
    @NetworkMethodMarker
    @GET("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus(): ApiResult<
        IsRejectAllButtonEnabledStatusData,
        Unit
        >
}
