/*
 * Contract for ending the featured profile series; it reports the outcome as a Result.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.core.models.Result

interface SkipSyvaLioFlowUseCase {
    suspend operator fun invoke(): Result<Unit>
}
