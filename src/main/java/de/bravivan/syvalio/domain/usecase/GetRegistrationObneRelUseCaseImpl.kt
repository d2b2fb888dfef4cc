/*
 * Returns the repository's result unchanged; the return type is inferred from getObneRel.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.syvalio.domain.repository.SyvaLioRepository

class GetRegistrationObneRelUseCaseImpl(
    private val syvaLioRepository: SyvaLioRepository
) : GetRegistrationObneRelUseCase {

    override suspend fun invoke() = syvaLioRepository.getObneRel()
}
