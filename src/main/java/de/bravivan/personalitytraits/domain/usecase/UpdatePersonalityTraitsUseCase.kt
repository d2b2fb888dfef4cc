/*
 * Suspending use case that updates personality traits, taking and returning nothing.
 */
package de.bravivan.personalitytraits.domain.usecase

interface UpdatePersonalityTraitsUseCase {
    suspend operator fun invoke()
}
