/*
 * Retrofit declaration of the snapshot request. GetSnapshotUseCase and
 * GetSortedUserIdsFromSnapshotUseCase read its chiffre list through the repository.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The ordered chiffres of the member's suggestions for one sort option, with the sort options.
 */
interface SnapshotListApi {
    /**
     * The sort option key goes out as the sortBy query. A failed request comes back as an
     * ApiFailure rather than the wrapper.
     */
    @ServiceMethodMarker
    @GET("user/brivetro/snapshot")
    suspend fun getSnapshotList(
        @Query("sortBy") sortOption: String,
    ): ApiResult<SnapshotListResponseWrapper, ApiError>
}
