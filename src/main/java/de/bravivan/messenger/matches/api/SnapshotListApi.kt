/*
 * Declares a suspending Retrofit GET on user/brivetro/snapshot whose reply is an ApiResult of
 * SnapshotListResponseWrapper or ApiError.
 */
package de.bravivan.messenger.matches.api

import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.network.common.models.ApiError

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

import network.di.ServiceMethodMarker as g_2

import network.result.ApiResult as a_2

interface SnapshotListApi {
    @g_2
    @f_2("user/brivetro/snapshot")
    suspend fun getSnapshotList(
        @t_2("sortBy") sortOption: String,
    ): a_2<SnapshotListResponseWrapper, ApiError>
}
