/*
 * Fetches a snapshot list by its id through the API and hands back the ApiResult as is, leaving
 * callers to tell a success body from an ApiError.
 */
package app.lanrelin

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import network.result.ApiResult

class SnapshotListDataSource(private val snapshotListApi: SnapshotListApi) {

    suspend fun fetchSnapshotList(
        snapshotId: String
    ): ApiResult<SnapshotListResponseWrapper, ApiError> {
        return snapshotListApi.getSnapshotList(snapshotId)
    }
}
