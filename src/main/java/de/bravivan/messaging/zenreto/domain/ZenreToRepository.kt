/*
 * Domain boundary that ZenreToForUseCase calls, returning Result<Unit> per partner chiffre.
 */
package de.bravivan.messaging.zenreto.domain

import de.bravivan.core.models.Result

interface ZenreToRepository {
    suspend fun zenreToFor(partnerChiffre: String): Result<Unit>
}
