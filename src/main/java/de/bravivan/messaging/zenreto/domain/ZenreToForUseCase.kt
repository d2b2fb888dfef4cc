/*
 * Forwards the partner chiffre to ZenreToRepository and returns its Result unchanged, adding no
 * logic.
 */
package de.bravivan.messaging.zenreto.domain

import de.bravivan.core.models.Result

class ZenreToForUseCase(private val zenreToRepository: ZenreToRepository) {
    suspend operator fun invoke(partnerChiffre: String): Result<Unit> {
        return zenreToRepository.zenreToFor(partnerChiffre)
    }
}
