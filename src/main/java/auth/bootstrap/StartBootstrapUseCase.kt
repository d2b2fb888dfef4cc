/*
 * Runs all starters concurrently inside one coroutineScope and folds their final states into one
 * Result.
 */
package auth.bootstrap

import app.bootstrap2.BootstrapException
import app.bootstrap2.BootstrapStarter
import app.bootstrap2.BootstrapState
import de.bravivan.core.models.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Launches every bootstrap step side by side; a step that fails and asks for a retry is launched
 * once more. The bootstrap fails when a step still fails after that.
 */
class StartBootstrapUseCase(
    private val starters: Set<@JvmSuppressWildcards BootstrapStarter>,
) : StartBootstrap {

    override suspend fun invoke(): Result<Unit> = coroutineScope {
        // awaitAll waits for every step. An exception in one step cancels the others and is
        // rethrown by the scope.
        val states = starters.map { starter -> async { launchWithRetry(starter) } }.awaitAll()
        // With no starters, all() is true on the empty list, so the result is Success.
        if (states.all { it is BootstrapState.Success }) {
            Result.Success(Unit)
        } else {
            Result.Error(BootstrapException("${states.count { it !is BootstrapState.Success }} of ${states.size} bootstrap steps failed"))
        }
    }

    private suspend fun launchWithRetry(starter: BootstrapStarter): BootstrapState {
        val state = starter.launch()
        // There is only one retry: the second state is returned even if it asks for a retry again.
        return if (state.shouldRetry()) starter.launch() else state
    }
}
