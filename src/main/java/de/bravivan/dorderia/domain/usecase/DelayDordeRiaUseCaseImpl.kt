/*
 * Passes the duration to the repository unchanged, with no check here for zero or negative values.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.dorderia.domain.DordeRiaRepository

class DelayDordeRiaUseCaseImpl(
    private val dordeRiaRepository: DordeRiaRepository,
) : DelayDordeRiaUseCase {
    override suspend fun invoke(duration: Long) {
        dordeRiaRepository.delayDordeRia(duration)
    }
}
