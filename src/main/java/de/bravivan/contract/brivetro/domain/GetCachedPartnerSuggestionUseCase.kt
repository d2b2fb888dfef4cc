/*
 * A synchronous read of one cached suggestion, keyed by chiffre.
 */
package de.bravivan.contract.brivetro.domain

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result

interface GetCachedPartnerSuggestionUseCase {
    /**
     * The suggestion last loaded for this chiffre, or a success with null when none is cached.
     */
    operator fun invoke(chiffre: String): Result<PartnerSuggestion?>
}
