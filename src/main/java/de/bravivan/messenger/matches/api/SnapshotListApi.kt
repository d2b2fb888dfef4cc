package de.bravivan.messenger.matches.api

import de.bravivan.messenger.matches.model.SnapshotListResponseWrapper
import de.bravivan.network.common.models.ApiError

import qh0.f_2
import qh0.t_2

import sz.g_2

import uz.a_2

interface SnapshotListApi {
    @g_2
    @f_2("user/brivetro/snapshot")
    suspend fun getSnapshotList(
        @t_2("sortBy") sortOption: String,
    ): a_2<SnapshotListResponseWrapper, ApiError>
}
