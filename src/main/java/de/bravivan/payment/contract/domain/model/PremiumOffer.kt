package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The in-app premium part of an offer: three product pairs with their discount and legal info.
 */
data class PremiumOffer(
    val discountInfo: IapDiscountInfo,
    val legalInfo: LegalInfo,
    val products: List<ProductPair>,
) : Serializable
