/*
 * Moves legacy like records, which can hold several liked items per partner, into single-like
 * records in PreferencesStore. One pass reads its legacy entries from SharedPreferences through
 * JsonPreferencesStore. The other reads them from PreferencesStore itself. Both passes turn each
 * legacy entry into one LikeResourceEntity with toLikeResourceEntity, write it through
 * migrateLikeEntry, then clear the legacy entry. Each pass is skipped once its own completion flag
 * in PreferencesStore is true.
 */
package like.storage

import android.content.SharedPreferences
import datastore.PreferencesStore
import de.bravivan.messaging.base.data.local.model.LegacyLikeResourceEntity
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity
import storage.preferences.JsonPreferencesStore

class MigrateLikesLocalDataSource(
    private val sharedPreferences: SharedPreferences,
    private val sharedPreferencesHelper: JsonPreferencesStore,
    private val localStorage: PreferencesStore,
) {
    /**
     * Reads every stored key but keeps only those with the legacy "LIKES_FOR_" prefix.
     */
    private fun getLegacyLikeKeys(sharedPreferences: SharedPreferences): List<String> = sharedPreferences.all.keys.filter { key -> key.startsWith("LIKES_FOR_") }

    /**
     * Branch order sets priority, so only the first match is kept: a record with both
     * aboutMeStatementLiked and mySongLiked true becomes AboutMeStatement. For list fields only
     * the first element survives. A record with nothing liked gives null.
     */
    private fun LegacyLikeResourceEntity.toLikeResourceEntity(): LikeResourceEntity? {
        return when {
            this.aboutMeStatementLiked -> LikeResourceEntity.AboutMeStatement
            this.likedLifestyleHighlightId != null -> LikeResourceEntity.LifestyleHighLight(this.likedLifestyleHighlightId)
            !this.likedLifestyles.isNullOrEmpty() -> LikeResourceEntity.Lifestyle(this.likedLifestyles.first())
            this.compatibilityInsightLiked == true -> LikeResourceEntity.Insight
            this.mySongLiked == true -> LikeResourceEntity.MySong
            this.likedProfileQuestions.isNotEmpty() -> LikeResourceEntity.ProfileQuestion(this.likedProfileQuestions.first())
            this.lifestyleRalnorioLiked == true -> LikeResourceEntity.LifestyleGroup
            this.profileLiked == true -> LikeResourceEntity.Profile
            else -> null
        }
    }

    suspend fun migrateLikesToLocalStorageIfNeeded() {
        // return early if migration is completed
        val completed = localStorage.getBooleanOrDefault("KeyLikesMigrationCompleted", default = false)
        if (completed) return

        val keys = getLegacyLikeKeys(sharedPreferences = sharedPreferences)

        // Because let follows the safe call, a key whose entry is missing or does not convert
        // still gets null written under its new key before the legacy key is removed.
        keys.forEach { key ->
            sharedPreferencesHelper
                .get(key, cls = LegacyLikeResourceEntity::class.java)
                ?.toLikeResourceEntity()
                .let { data -> migrateLikeEntry(key, entry = data) }
                .also { sharedPreferencesHelper.remove(key) }
        }

        // The flag is set only after the loop ends, so an exception partway through leaves it
        // false and the next call runs the pass again.
        localStorage.setBoolean("KeyLikesMigrationCompleted", true)
    }

    suspend fun migrateLikesToSingleLikeIfNeeded() {
        val completed = localStorage.getBooleanOrDefault("KeyLikesToSingleMigrationCompleted", default = false)
        if (completed) return

        localStorage
            .getKeysMatching { key -> key.isLegacyLikeKey() }
            .forEach { key ->
                val legacy = localStorage.getValue(key, clazz = LegacyLikeResourceEntity::class.java)
                val entry = legacy?.toLikeResourceEntity()
                migrateLikeEntry(key, entry = entry)
                // Writes null over the legacy key once its data is copied, so the old multi-like
                // record is no longer kept there.
                localStorage.setValue(key, value = null, clazz = LegacyLikeResourceEntity::class.java)
            }

        localStorage.setBoolean("KeyLikesToSingleMigrationCompleted", true)
    }

    private fun String.isLegacyLikeKey() = this.startsWith("LIKES_FOR_")

    private suspend fun migrateLikeEntry(
        key: String,
        entry: LikeResourceEntity?,
    ) {
        // The legacy prefix is swapped for the single-like one, so "LIKES_FOR_u1_p2" becomes
        // "LIKE_FOR_u1_p2", the key LikeResourceStorage builds for the same pair.
        localStorage.setValue(key.replace("LIKES_FOR_", "LIKE_FOR_"), entry, LikeResourceEntity::class.java)
    }
}
