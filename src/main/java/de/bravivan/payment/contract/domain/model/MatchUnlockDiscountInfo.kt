/*
 * Match-unlock discount of hybrid and showroom offers: dialog texts, the special offer key and an
 * optional expiry.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import java.io.Serializable
import java.util.Date

data class MatchUnlockDiscountInfo(
    val dialogText: DialogText,
    val specialOfferKey: String,
    val validThruDate: Date?,
) : Serializable
