/*
 * Forwards link data to the repository's request; failures arrive as Result.Error, not as
 * exceptions.
 */
package de.bravivan.deeplinking.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeeplinkRepository

class SendDeeplinkRequestUseCase internal constructor(private val deeplinkRepository: DeeplinkRepository) {
    suspend operator fun invoke(data: String): Result<Unit> = deeplinkRepository.sendRequest(data)
}
