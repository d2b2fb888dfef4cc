/*
 * Contract for loading the next featured profile as a SyvaLioResult.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.syvalio.domain.model.SyvaLioResult

interface GetRegistrationObneRelUseCase {
    suspend operator fun invoke(): SyvaLioResult
}
