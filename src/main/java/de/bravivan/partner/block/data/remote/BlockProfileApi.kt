/*
 * Declares the authenticated DELETE request that blocks a match profile, identified by its chiffre
 * in the request path.
 */
package de.bravivan.partner.block.data.remote

import de.bravivan.network.common.models.ApiError
import network.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Path
import network.di.ServiceMethodMarker as Secured

interface BlockProfileApi {

    @DELETE("/user/profile/{matchChiffre}")
    @Secured
    suspend fun blockMatchProfile(@Path("matchChiffre") matchChiffre: String): ApiResult<Unit, ApiError>
}
