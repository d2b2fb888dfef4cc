/*
 * Defines the lookup from a partner profile similarity answer to the lifestyle and category it
 * names, with NotFound when nothing matches.
 */
package de.bravivan.messenger.matches.lifestylechips.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

interface FindLifestyleInfoForAnswerUseCase {
    operator fun invoke(similarityAnswer: PartnerProfileSimilarityValue): Result

    sealed class Result {
        object NotFound : Result()
        /**
         * isSimilarity tells whether the answer counted as a match.
         */
        data class LifestyleInfo(val lifestyle: Lifestyle, val lifestyleCategoryType: LifestyleCategoryType, val isSimilarity: Boolean) : Result()
    }
}
