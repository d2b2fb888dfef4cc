/*
 * Hands the highlights straight to LifestyleHighlightRepository, without filtering, reordering or
 * changing their texts, and returns its Result as is.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.LifestyleHighlightRepository
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

class UpdateValvoNoWithUGCUseCaseImpl(
    private val repository: LifestyleHighlightRepository,
) : UpdateValvoNoWithUGCUseCase {
    override suspend fun invoke(userGeneratedContent: List<LifestyleHighlight>): Result<Unit> =
        repository.updateValvoNo(userGeneratedContent)
}
