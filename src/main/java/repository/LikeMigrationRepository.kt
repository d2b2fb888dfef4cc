/*
 * Offers two suspending migration steps, each run as a separate call.
 */
package repository

/**
 * Moves likes stored by older versions into the current storage.
 */
interface LikeMigrationRepository {
    suspend fun migrateLikesToLocalStorage()

    suspend fun migrateStoredLikesToSingleLike()
}
