/*
 * Delegates straight to the repository and adds no caching or mapping of its own.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

class GetMatchingWithPartnerUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : GetMatchingWithPartnerUseCase {
    /**
     * Unwraps the value class here, because the repository takes the chiffre as a plain String.
     */
    override suspend fun invoke(partnerChiffre: PartnerChiffre): Result<Personality> =
        personalityTraitRepository.getMatchingWithPartner(partnerChiffre.value)
}
