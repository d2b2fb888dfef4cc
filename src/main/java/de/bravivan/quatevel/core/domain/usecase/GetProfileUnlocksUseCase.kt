/*
 * Declares a use case exposing profile unlocks as a QuateVel stream.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.QuateVel
import kotlinx.coroutines.flow.Flow

interface GetProfileUnlocksUseCase {
    operator fun invoke(): Flow<QuateVel>
}
