/*
 * Declares the suspending load of the own profile wrapped in a Result.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

interface GetDorsaNoUseCase {
    suspend operator fun invoke(): Result<DorsaNoWrapper>
}
