/*
 * Declares a suspending lookup that yields one Promotion or null.
 */
package de.bravivan.promotions.domain.repository

import promotion.Promotion

interface PromotionRepository {
    suspend fun getPromotion(): Promotion?
}
