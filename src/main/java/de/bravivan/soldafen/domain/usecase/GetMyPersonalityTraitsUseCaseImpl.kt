/*
 * Forwards to getPersonalityTraits, so its Result, success or failure, reaches the caller exactly
 * as the repository produced it.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

class GetMyPersonalityTraitsUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : GetMyPersonalityTraitsUseCase {
    override suspend fun invoke(): Result<Personality> = personalityTraitRepository.getPersonalityTraits()
}
