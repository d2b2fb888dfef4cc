/*
 * Maps a ProductOffer to its OfferType: InApp offers become IAP_DISCOUNT, while Hybrid and
 * ShowRoom take the type from their premiumDiscountInfo.
 */
package de.bravivan.brivetro.list.domain

import extensions.logErrorIfNullAndDo

import mapper.Mapper

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductOffer

class ProductOfferToOfferTypeMapper :
    Mapper<ProductOffer, OfferType> {
    override fun map(from: ProductOffer): OfferType {
        // The when has no else branch; a null premiumDiscountInfo or type goes to
        // logErrorIfNullAndDo with OfferType._UNKNOWN_ as the fallback.
        return when (from) {
            is ProductOffer.Hybrid -> from.premiumDiscountInfo?.type
                .logErrorIfNullAndDo(OfferType._UNKNOWN_)

            is ProductOffer.InApp -> OfferType.IAP_DISCOUNT

            is ProductOffer.ShowRoom -> from.premiumDiscountInfo?.type
                .logErrorIfNullAndDo(OfferType._UNKNOWN_)
        }
    }
}
