/*
 * Exposes a stream of QuateVel values that callers collect over time.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.QuateVel
import kotlinx.coroutines.flow.Flow

interface ObserveProfileUnlocksUseCase {
    operator fun invoke(): Flow<QuateVel>
}
