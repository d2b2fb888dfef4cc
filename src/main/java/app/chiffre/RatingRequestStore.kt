/*
 * Reads, writes and removes one long in the preferences store, under a key that ends with the
 * current user's chiffre, so each user has their own timestamp.
 */
package app.chiffre

import datastore.PreferencesStore
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

/**
 * Keeps the earliest time of the next rating layer request, per signed-in user.
 */
class RatingRequestStore(
    private val getUserChiffreUseCase: GetUserChiffreUseCase,
    private val preferencesStore: PreferencesStore
) {
    /**
     * Built on each call, so a change of signed-in user takes effect at once.
     */
    private fun key() = "$KEY_EARLIEST_RATING_REQUEST_TIMESTAMP${getUserChiffreUseCase()}"

    suspend fun getEarliestRatingRequestTimestamp(): Long = preferencesStore.getLongOrDefault(key(), 0L)

    suspend fun saveEarliestRatingRequestTimestamp(timestamp: Long) {
        preferencesStore.setLong(key(), timestamp)
    }

    suspend fun resetEarliestRatingRequestTimestamp() {
        // Removing the key makes the next read fall back to 0.
        preferencesStore.remove(key())
    }

    private companion object {
        const val KEY_EARLIEST_RATING_REQUEST_TIMESTAMP = "EARLIEST_RATING_REQUEST_TIMESTAMP_"
    }
}
