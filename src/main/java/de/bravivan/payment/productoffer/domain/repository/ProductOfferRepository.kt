/*
 * Domain port that loads the product offer as a core Result.
 */
package de.bravivan.payment.productoffer.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer

interface ProductOfferRepository {
    suspend fun loadProductOffer(): Result<ProductOffer>
}
