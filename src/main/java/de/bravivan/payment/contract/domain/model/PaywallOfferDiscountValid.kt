/*
 * Two states telling whether a paywall offer carries a valid discount.
 */
package de.bravivan.payment.contract.domain.model

enum class PaywallOfferDiscountValid {
    NO_VALID_DISCOUNT,
    VALID_DISCOUNT
}
