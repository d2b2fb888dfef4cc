/*
 * Keeps one long, the newest mutual match time, under a single preferences key. Loading gives 0
 * until a value is saved, and each save overwrites the stored value without comparing it to the
 * old one.
 */
package local

import datastore.PreferencesStore

/**
 * The time of the newest mutual match the member has seen, kept in the preferences; the next
 * request for mutual matches asks only for newer ones.
 */
class MutualMatchesLocalDataSource(private val preferencesStore: PreferencesStore) {
    suspend fun loadSavedTimestamp(): Long = preferencesStore.getLongOrDefault(KEY, 0L)

    suspend fun saveMutualMatchTimestamp(timestamp: Long) {
        preferencesStore.setLong(KEY, timestamp)
    }

    private companion object {
        const val KEY = "mutual_match_timestamp"
    }
}
