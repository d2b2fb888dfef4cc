/*
 * Keeps one snapshot list from the remote data source in memory and serves it until the cache is
 * cleared. A fetch happens only while the cache is Empty, and only a successful result is stored.
 * Message-sent and partner-removed events remove that user from the cached list and then publish
 * the user id through a state flow. invalidateCache and reset clear both the cache and the
 * published id, so the next getSnapshotList fetches again.
 */
package app.brivetro

import app.lanrelin.SnapshotListDataSource
import app.reset.Resettable
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.result.ApiResult

class SnapshotListRepositoryImpl constructor(
    private val snapshotListRemoteDataSource: SnapshotListDataSource
) : SnapshotListRepository,
    Resettable,
    OnMessageSentListener,
    OnPartnerRemovedListener {

    /**
     * Holds the last user id marked contacted. Because StateFlow conflates equal values, marking
     * the same user twice in a row emits only once.
     */
    private val mutableContactedUserIds = MutableStateFlow("")
    override fun getContactedUserIds(): StateFlow<String> = mutableContactedUserIds

    /**
     * Each removal builds a new CachedResponse and assigns it here, so the cached object is
     * replaced rather than changed in place.
     */
    private var cache: SnapshotCache = SnapshotCache.Empty

    override suspend fun getSnapshotList(key: String): ApiResult<SnapshotListResponseWrapper, ApiError> {
        // The key is used only when fetching. Once a list is cached, calls with any other key get
        // that same list until the cache is cleared.
        if (cache is SnapshotCache.Empty) {
            val result = snapshotListRemoteDataSource.fetchSnapshotList(key)
            // A failed fetch leaves the cache Empty, so the next call tries the data source again.
            if (result is ApiResult.Success) {
                cache = SnapshotCache.CachedResponse(snapshotListResponseWrapper = result.entity)
            }
        }

        // Copying the var into a local val lets the CachedResponse check smart-cast it.
        val cachedResponse = cache

        return if (cachedResponse is SnapshotCache.CachedResponse) {
            ApiResult.Success(cachedResponse.snapshotListResponseWrapper)
        } else {
            val placeholderError = Throwable() // Reached when nothing could be fetched and cached
            // The data source's own failure is not passed on; callers get this UnknownError
            // instead.
            ApiResult.ApiFailure.UnknownError(placeholderError)
        }
    }

    override fun invalidateCache() {
        mutableContactedUserIds.value = ""
        cache = SnapshotCache.Empty
    }

    /**
     * Does nothing while the cache is Empty. Ids that are not in the list are simply ignored.
     */
    override fun removeInvalidUserIds(invalidUserIds: List<String>) {
        val cachedResponse = cache

        if (cachedResponse is SnapshotCache.CachedResponse) {
            removeUserIds(invalidUserIds, cachedResponse)
        }
    }

    /**
     * Any status marks the user as contacted.
     */
    override fun onMessageSent(userId: String, status: ConversationStatus) {
        markUserContacted(userId)
    }

    override suspend fun onPartnerRemoved(userId: String) {
        markUserContacted(userId)
    }

    override fun reset() {
        invalidateCache()
    }

    /**
     * Has no effect when nothing is cached: neither the list nor the flow changes. The cache is
     * updated before the flow emits, so a collector that reads the list on emission already sees
     * it without the user.
     */
    fun markUserContacted(userId: String) {
        val cachedResponse = cache

        if (cachedResponse is SnapshotCache.CachedResponse) {
            removeUserIds(listOf(userId), cachedResponse)
            mutableContactedUserIds.value = userId
        }
    }

    /**
     * Uses copy to build a new wrapper with every given id removed from
     * partnerSuggestionListSnaphot. The ids are turned into a set first, and the earlier wrapper
     * object is not modified.
     */
    private fun removeUserIds(userIds: List<String>, cachedResponse: SnapshotCache.CachedResponse) {
        cache = SnapshotCache.CachedResponse(
            snapshotListResponseWrapper = cachedResponse.snapshotListResponseWrapper.copy(
                partnerSuggestionListSnaphot = cachedResponse.snapshotListResponseWrapper.partnerSuggestionListSnaphot.minus(userIds.toSet())
            )
        )
    }

    /**
     * Empty means nothing has been fetched yet or the cache was cleared. CachedResponse holds the
     * last successful response, with any removals applied.
     */
    sealed class SnapshotCache {
        object Empty : SnapshotCache()
        data class CachedResponse(val snapshotListResponseWrapper: SnapshotListResponseWrapper) : SnapshotCache()
    }
}
