/*
 * Declares the suspending use case that postpones the rating layer by a duration.
 */
package de.bravivan.dorderia.domain.usecase

interface DelayDordeRiaUseCase {
    suspend operator fun invoke(duration: Long)
}
