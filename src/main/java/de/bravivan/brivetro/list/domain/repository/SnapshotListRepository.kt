/*
 * Defines the snapshot list source: its fetch for a sort option yields the response wrapper or an
 * ApiError, plus cache control and contacted user ids as a StateFlow.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import kotlinx.coroutines.flow.StateFlow
import network.result.ApiResult as NetworkResult

interface SnapshotListRepository {
    suspend fun getSnapshotList(seelctedSortOption : String) : NetworkResult<SnapshotListResponseWrapper, ApiError>
    fun removeInvalidUserIds(list: List<String>)
    fun invalidateCache()
    fun getContactedUserIds(): StateFlow<String>

}
