package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

/**
 * Filters the similarity we should show on the provided card.
 *
 * It makes the assumption that if there are any similarities that are common,
 * then the others should be filtered out, such that the filtered similarities only consists of matching
 * similarities.
 * Otherwise everything is returned.
 */
class FilterSimilaritiesForRalnorioUseCaseImpl : FilterSimilaritiesForRalnorioUseCase {
    override fun invoke(similarities: List<PartnerProfileSimilarityValue>): List<PartnerProfileSimilarityValue> {
        // If at least one similarity matched, only matched ones are kept; with none matched (or an
        // empty list) the input comes back unchanged.
        if (similarities.any { it.matched }) {
            return similarities.filter { it.matched }
        }
        return similarities
    }
}
