/*
 * Resolves each identifier through GetLifestyleUseCase one at a time, in the order given.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase

/**
 * Identifiers the catalogue does not know are left out.
 */
class GetSortedHighlightableLifestylesUseCaseImpl(
    private val getLifestyleUseCase: GetLifestyleUseCase,
) : GetSortedHighlightableLifestylesUseCase {
    override fun invoke(
        identifiers: List<Long>,
        sortStrategy: GetSortedHighlightableLifestylesUseCase.SortStrategy,
    ): List<Lifestyle> = when (sortStrategy) {
        // mapNotNull drops identifiers that resolve to null and keeps duplicates: for [5, 9, 5]
        // with 9 unknown, the result is the lifestyle for 5 twice.
        GetSortedHighlightableLifestylesUseCase.SortStrategy.INPUT_ORDER -> identifiers.mapNotNull { getLifestyleUseCase(it) }
    }
}
