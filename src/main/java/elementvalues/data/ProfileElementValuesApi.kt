/*
 * A Retrofit declaration of one suspend GET call, whose result is an ApiResult holding either the
 * parsed response or an ApiError; ResponseWrapped is an import alias for ServiceMethodMarker.
 */
package elementvalues.data

import de.bravivan.elementvalues.data.model.ProfileElementValuesResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import network.result.ApiResult
import retrofit2.http.GET

/** The catalogue of profile element values: each element's type, choices and limits, and the lifestyle categories. */
interface ProfileElementValuesApi {
    @ResponseWrapped
    @GET("/user/myeditableprofile/elementvalues")
    suspend fun getProfileElementValues(): ApiResult<ProfileElementValuesResponse, ApiError>
}
