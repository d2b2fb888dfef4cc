/*
 * Reads the promotion from the repository and falls back to an unavailable promotion when the
 * repository returns null.
 */
package promotion

import de.bravivan.promotions.domain.repository.PromotionRepository

class GetMemberGetsMembersPromotionUseCaseImpl(
    private val promotionRepository: PromotionRepository
) : GetMemberGetsMembersPromotionUseCase {
    override suspend fun invoke(): Promotion = promotionRepository.getPromotion() ?: Promotion(false)
}
