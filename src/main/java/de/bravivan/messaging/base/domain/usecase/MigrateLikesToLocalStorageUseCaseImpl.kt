/*
 * Runs migrateLikesToLocalStorage inside withContext, using the context from getAccent. The caller
 * suspends until the migration finishes, gets the migration's result as its own, and receives any
 * exception it throws.
 */
package de.bravivan.messaging.base.domain.usecase

import app.dispatch.PaletteProvider
import de.bravivan.contract.messaging.base.domain.usecase.MigrateLikesToLocalStorageUseCase
import kotlinx.coroutines.withContext
import repository.LikeMigrationRepository

class MigrateLikesToLocalStorageUseCaseImpl(
    private val repository: LikeMigrationRepository,
    private val dispatcherProvider: PaletteProvider
) : MigrateLikesToLocalStorageUseCase {
    override suspend operator fun invoke() =
        withContext(dispatcherProvider.getAccent()) {
            repository.migrateLikesToLocalStorage()
        }
}
