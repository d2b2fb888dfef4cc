/*
 * Passes the repository's Result through unchanged, so callers decide what a failed skip means.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.repository.SyvaLioRepository

/**
 * Tells the server to skip all remaining featured profiles.
 */
class SkipSyvaLioFlowUseCaseImpl(
    private val syvaLioRepository: SyvaLioRepository
) : SkipSyvaLioFlowUseCase {

    override suspend fun invoke(): Result<Unit> = syvaLioRepository.skipAllProfiles()
}
