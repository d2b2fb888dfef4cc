/*
 * Contract for loading the findings with one partner as a stream of result states.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import kotlinx.coroutines.flow.Flow

interface LoadCompatibilityCheckDataUseCase {
    /**
     * Emits Loading, then the result of one load.
     */
    operator fun invoke(partnerId: String): Flow<CompatibilityCheckResult>
}
