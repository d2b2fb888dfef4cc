/*
 * Resolves a similarity answer by scanning the repository's lifestyle categories in order and
 * comparing each lifestyle's identifier with the answer's. The scan stops at the first hit.
 */
package de.bravivan.messenger.matches.lifestylechips.domain

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

class FindLifestyleInfoForAnswerUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository) :
    FindLifestyleInfoForAnswerUseCase {
    override fun invoke(similarityAnswer: PartnerProfileSimilarityValue): FindLifestyleInfoForAnswerUseCase.Result {
        // The first category containing a matching lifestyle wins
        for (availableCategory in profileElementValuesRepository.getLifestyleCategories()) {
            // The identifier is converted with toLong so it can be compared with the answer's
            // identifier.
            val lifestyle = availableCategory.availableLifestyles.find { it.identifier.toLong() == similarityAnswer.identifier }
            if (lifestyle != null) {
                // isSimilarity is taken straight from the answer's matched flag.
                return FindLifestyleInfoForAnswerUseCase.Result.LifestyleInfo(lifestyle, availableCategory.type, similarityAnswer.matched)
            }
        }
        // Reached when no category holds a matching lifestyle, which includes the case where the
        // repository returns no categories.
        return FindLifestyleInfoForAnswerUseCase.Result.NotFound
    }
}
