/*
 * Declares a Retrofit endpoint that removes a profile by its chiffre.
 */
package de.bravivan.removepartner.data.remote

import network.di.ServiceMethodMarker as f
import network.result.ApiResult as a
import de.bravivan.network.common.models.ApiError
import retrofit2.http.DELETE as b
import retrofit2.http.Path as s

interface RemovePartnerApi {

    @f
    @b("/user/profile/{chiffre}")
    suspend fun removePartner(@s("chiffre") chiffre: String): a<Unit, ApiError>
}
