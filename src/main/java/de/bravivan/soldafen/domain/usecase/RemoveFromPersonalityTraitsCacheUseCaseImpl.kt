/*
 * Unlike the other use cases, this one does not suspend and implements no interface, so callers
 * use the concrete class and invoke it directly.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

/**
 * Drops the cached personality of one chiffre, so the next read loads it again.
 */
class RemoveFromPersonalityTraitsCacheUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) {
    operator fun invoke(chiffre: String) {
        personalityTraitRepository.clearCache(chiffre)
    }
}
