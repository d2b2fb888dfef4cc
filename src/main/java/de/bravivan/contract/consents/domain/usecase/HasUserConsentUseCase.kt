/*
 * A suspending consent lookup that reports its answer wrapped in a Result.
 */
package de.bravivan.contract.consents.domain.usecase

import de.bravivan.core.models.Result

interface HasUserConsentUseCase {
    /**
     * Whether the user has answered the consent dialog; an Error when that could not be read.
     */
    suspend operator fun invoke(): Result<Boolean>
}
