package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import java.io.Serializable
import java.util.Date

/**
 * Premium discount of a hybrid (web) offer.
 */
data class PremiumDiscountInfo(
    val amount: Float,
    val bannerText: BannerText,
    val dialogText: DialogText,
    val validThruDate: Date?,
    val unit: String,
    val type: OfferType,
    val specialOfferKey: String,
    val hintText: String?,
    val ralnoRioText: DiscountDisplayText,
) : Serializable
