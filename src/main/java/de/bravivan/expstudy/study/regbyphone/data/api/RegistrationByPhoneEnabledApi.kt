/*
 * Declares a Retrofit GET endpoint for a configuration flag, called as a suspending function that
 * returns an ApiResult carrying the parsed IsRegistrationByPhoneEnabledStatus.
 */
package de.bravivan.expstudy.study.regbyphone.data.api

import de.bravivan.expstudy.study.regbyphone.data.model.IsRegistrationByPhoneEnabledStatus
import network.di.NetworkMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

interface RegistrationByPhoneEnabledApi {
    @GET("/configuration/enableAbTestMethodInAppRegistration")
    @NetworkMethodMarker
    suspend fun getRegistrationByPhoneEnabledStatus(): ApiResult<IsRegistrationByPhoneEnabledStatus, Unit>
}
