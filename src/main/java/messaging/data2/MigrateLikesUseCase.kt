package messaging.data2

import like.storage.MigrateLikesLocalDataSource

class MigrateLikesUseCase(
    private val migrateLikesLocalDataSource: MigrateLikesLocalDataSource,
) {
    /**
     * Runs the migration into local storage; the data source decides whether it is needed.
     */
    suspend operator fun invoke() {
        migrateLikesLocalDataSource.migrateLikesToLocalStorageIfNeeded()
    }

    suspend fun cleanUpLikes() {
        migrateLikesLocalDataSource.migrateLikesToSingleLikeIfNeeded()
    }
}
