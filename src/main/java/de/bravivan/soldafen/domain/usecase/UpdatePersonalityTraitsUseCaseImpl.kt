/*
 * Implements an update contract from the personalitytraits package by calling
 * updatePersonalityTraits alone; updateMatchingWithPartner is never called here.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.personalitytraits.domain.usecase.UpdatePersonalityTraitsUseCase
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

class UpdatePersonalityTraitsUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : UpdatePersonalityTraitsUseCase {
    override suspend fun invoke() {
        personalityTraitRepository.updatePersonalityTraits()
    }
}
