/*
 * Contract for resolving lifestyle identifiers to catalogue lifestyles; the sort strategy enum
 * picks the order, and INPUT_ORDER is its only value.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

/**
 * The lifestyles of the catalogue with the given identifiers, in the order asked for.
 */
interface GetSortedHighlightableLifestylesUseCase {
    operator fun invoke(identifiers: List<Long>, sortStrategy: SortStrategy): List<Lifestyle>

    enum class SortStrategy {
        /** The order of the identifiers given. */
        INPUT_ORDER,
    }
}
