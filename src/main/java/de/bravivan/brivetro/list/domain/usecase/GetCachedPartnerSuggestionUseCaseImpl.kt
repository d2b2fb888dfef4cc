/*
 * Looks up one suggestion by chiffre in the repository's cache without making a request.
 * Result<PartnerSuggestion?> lets a lookup succeed with no suggestion.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository

class GetCachedPartnerSuggestionUseCaseImpl(
    private val briveTroRepository: BriveTroRepository
) : GetCachedPartnerSuggestionUseCase {
    override fun invoke(chiffre: String): Result<PartnerSuggestion?> =
        briveTroRepository.getCachedPartnerSuggestion(chiffre)
}
