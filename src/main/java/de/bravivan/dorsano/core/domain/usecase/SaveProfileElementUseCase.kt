/*
 * Contract for saving one ProfileElement, reporting the outcome as a Result with no payload.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.ProfileElement

interface SaveProfileElementUseCase {

    suspend operator fun invoke(element: ProfileElement): Result<Unit>
}
