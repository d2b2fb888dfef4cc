/*
 * Exposes two local like migrations, one to local storage and one to a single like, both carried
 * out by the data source.
 */
package messaging.data2

import like.storage.MigrateLikesLocalDataSource
import repository.LikeMigrationRepository

class MigrateLikesUseCase(
    private val migrateLikesLocalDataSource: MigrateLikesLocalDataSource,
) : LikeMigrationRepository {
    suspend operator fun invoke() {
        migrateLikesLocalDataSource.migrateLikesToLocalStorageIfNeeded()
    }

    suspend fun cleanUpLikes() {
        migrateLikesLocalDataSource.migrateLikesToSingleLikeIfNeeded()
    }

    /**
     * The overrides forward to invoke and cleanUpLikes, so either entry point runs the same
     * migration.
     */
    override suspend fun migrateLikesToLocalStorage() = invoke()

    override suspend fun migrateStoredLikesToSingleLike() = cleanUpLikes()
}
