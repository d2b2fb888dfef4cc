/*
 * Domain contract the highlight picker saves through; a failure comes back as Result.Error, which
 * the caller branches on.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

/**
 * Saves the profile's highlights with the texts the user wrote for them.
 */
interface UpdateValvoNoWithUGCUseCase {
    suspend operator fun invoke(userGeneratedContent: List<LifestyleHighlight>): Result<Unit>
}
