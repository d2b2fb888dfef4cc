/*
 * Offer kinds, passed together with the product type when an offer's event name is built.
 */
package de.bravivan.payment.contract.domain.model

/**
 * Kind of offer a discount or paywall comes from; _UNKNOWN_ stands for an offer the app can't
 * name.
 */
enum class OfferType {
    CRM,
    CRM_RENEWAL,
    DIRECT,
    IAP_DISCOUNT,
    IAP_INTERSTITIAL,
    INTERSTITIAL,
    LAST_CHANCE,
    MARKETING,
    WELCOME_BACK,
    _UNKNOWN_
}
