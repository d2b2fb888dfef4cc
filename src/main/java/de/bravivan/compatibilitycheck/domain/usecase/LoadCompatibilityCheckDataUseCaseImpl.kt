/*
 * Runs one repository load per collection of the flow and turns its Result into the screen's
 * result states. Loading comes first, so the screen can show progress before the call returns.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import app.dispatch.PaletteProvider
import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorNoNetworkException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorUnsupportedException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadCompatibilityCheckDataUseCaseImpl(
    private val repository: CompatibilityCheckRepository,
    private val dispatcher: PaletteProvider
) : LoadCompatibilityCheckDataUseCase {

    /**
     * The flow is cold, so nothing loads until it is collected, and each new collection loads
     * again; flowOn moves the load and both emissions into the context getAccent returns.
     */
    override fun invoke(partnerId: String): Flow<CompatibilityCheckResult> = flow {
        emit(CompatibilityCheckResult.Loading)
        // Error kinds map by exception type: the two check exceptions get their own states, and
        // any other failure becomes Generic.
        val result = when (val data = repository.loadCompatibilityCheckData(partnerId)) {
            is Result.Success -> CompatibilityCheckResult.Success(data.data)
            is Result.Error -> when (data.error) {
                is CompatibilityCheckErrorNoNetworkException -> CompatibilityCheckResult.Error.NoNetwork
                is CompatibilityCheckErrorUnsupportedException -> CompatibilityCheckResult.Error.Unsupported
                else -> CompatibilityCheckResult.Error.Generic
            }
        }
        emit(result)
    }.flowOn(dispatcher.getAccent())
}
