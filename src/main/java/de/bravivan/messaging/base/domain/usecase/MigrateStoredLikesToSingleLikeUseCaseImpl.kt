/*
 * Runs migrateStoredLikesToSingleLike inside withContext, using the context from getAccent. The
 * caller suspends until it completes, gets the migration's result, and receives any exception it
 * throws.
 */
package de.bravivan.messaging.base.domain.usecase

import app.dispatch.PaletteProvider
import de.bravivan.contract.messaging.base.domain.usecase.MigrateStoredLikesToSingleLikeUseCase
import kotlinx.coroutines.withContext
import repository.LikeMigrationRepository

class MigrateStoredLikesToSingleLikeUseCaseImpl(
    private val repository: LikeMigrationRepository,
    private val dispatcherProvider: PaletteProvider
) : MigrateStoredLikesToSingleLikeUseCase {
    override suspend operator fun invoke() =
        withContext(dispatcherProvider.getAccent()) {
            repository.migrateStoredLikesToSingleLike()
        }
}
