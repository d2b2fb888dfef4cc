/*
 * Passes the repository's promotion straight through as the use case result, including null,
 * without filtering or mapping.
 */
package de.bravivan.promotions.domain

import de.bravivan.promotions.domain.repository.PromotionRepository
import promotion.GetMgmPromotionUseCase
import promotion.Promotion

class GetMembersGetMembersPromotionsUseCaseImpl(
    private val promotionRepository: PromotionRepository
) : GetMgmPromotionUseCase {

    override suspend fun invoke(): Promotion? = promotionRepository.getPromotion()
}
