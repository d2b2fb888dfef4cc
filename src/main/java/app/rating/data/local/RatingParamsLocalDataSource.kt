/*
 * Reads and writes go through one Mutex. getRatingParams maps the stored entry while holding it,
 * and every store call runs update, which loads, changes and puts the whole entry under the same
 * lock. A missing entry becomes a default StoredRatingParamsDao before a change, while reading
 * passes null to the mapper.
 */
package app.rating.data.local

import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.Mapper
import storage.preferences.JsonPreferencesStore

/**
 * Keeps the rating parameters as one JSON entry; every change reads, updates and writes it back
 * under a lock so concurrent events are not lost.
 */
class RatingParamsLocalDataSource(
    private val jsonPreferencesStore: JsonPreferencesStore,
    private val ratingParamsMapper: Mapper<StoredRatingParamsDao?, RatingParams>
) {
    private val mutex = Mutex()

    /**
     * Not locked itself; call it only from inside mutex.withLock.
     */
    private fun load(): StoredRatingParamsDao? = jsonPreferencesStore[KEY, StoredRatingParamsDao::class.java]

    /**
     * Kotlin's Mutex is not reentrant, so change must not call another method of this class, or it
     * waits forever.
     */
    private suspend fun update(change: (StoredRatingParamsDao) -> StoredRatingParamsDao) {
        mutex.withLock {
            jsonPreferencesStore.put(KEY, change(load() ?: StoredRatingParamsDao()))
        }
    }

    suspend fun getRatingParams(): RatingParams = mutex.withLock { ratingParamsMapper.map(load()) }

    suspend fun storeAppInstallTimestamp(timestamp: Long) = update { it.copy(appInstallTimestamp = timestamp) }

    suspend fun storeAppRatingShownTimestamp(timestamp: Long) = update { it.copy(appRatingShownTimestamp = timestamp) }

    /**
     * Increments the counter and stamps the time in one write; for example, a count of 2 becomes
     * 3.
     */
    suspend fun storeAppRatingLaterEvent(timestamp: Long) = update {
        it.copy(maybeLaterButtonClickCount = it.maybeLaterButtonClickCount + 1, maybeLaterButtonClickedTimestamp = timestamp)
    }

    suspend fun storeAppRatingFlag() = update { it.copy(hasRatingButtonBeenClicked = true) }

    suspend fun storeFeedbackSentFlag() = update { it.copy(hasSendFeedbackButtonBeenClicked = true) }

    suspend fun storeVisitPaywallEvent() = update { it.copy(paywallVisitsCount = it.paywallVisitsCount + 1) }

    private companion object {
        const val KEY = "app_rating_params"
    }
}
