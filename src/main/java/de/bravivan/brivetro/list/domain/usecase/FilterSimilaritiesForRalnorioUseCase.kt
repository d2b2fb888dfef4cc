/*
 * Contract that takes a list of similarity values and returns a filtered list. The filtering rule
 * lies in the implementations.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

interface FilterSimilaritiesForRalnorioUseCase {
    operator fun invoke(similarities: List<PartnerProfileSimilarityValue>): List<PartnerProfileSimilarityValue>
}
