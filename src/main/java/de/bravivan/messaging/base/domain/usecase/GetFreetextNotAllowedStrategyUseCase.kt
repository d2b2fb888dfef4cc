/*
 * Maps a communication right to a FreetextNotAllowedStrategy. Because unlocks defaults to an empty
 * list, callers may omit it.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy

interface GetFreetextNotAllowedStrategyUseCase {
    suspend operator fun invoke(
        rights: CommunicationRight,
        communicationPrimerStrategy: Boolean,
        unlocks: List<Boolean> = emptyList()
    ): FreetextNotAllowedStrategy
}
