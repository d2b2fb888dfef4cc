/*
 * Promotion repository that passes each request straight to the remote data source without
 * changing the result.
 */
package app.promotions

import promotion.Promotion
import de.bravivan.promotions.domain.repository.PromotionRepository

class PromotionRepositoryImpl (private val promotionsRemoteDataSource: PromotionsRemoteDataSource): PromotionRepository{

    override suspend fun getPromotion(): Promotion {
        return promotionsRemoteDataSource.getPromotions()
    }
}
