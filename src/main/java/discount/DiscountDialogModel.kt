package discount

import de.bravivan.payment.contract.domain.model.OfferType

/** What the discount dialog shows: the offer's type, its amount with unit and its text. */
data class DiscountDialogModel(val type: OfferType, val amount: String, val text: String?)
