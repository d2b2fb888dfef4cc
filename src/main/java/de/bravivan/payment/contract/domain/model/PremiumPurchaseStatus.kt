package de.bravivan.payment.contract.domain.model

/**
 * Premium purchase status, independent of the library used for In App Purchases
 */
enum class PremiumPurchaseStatus {
    /**
     * The Consumables are currently in processing, its state is not known yet
     * until processing is complete with another enum case
     */
    PURCHASE_INFO_PROCESSING,

    /**
     * The Consumables were not requested and/or are not available
     */
    PURCHASE_INFO_UNAVAILABLE,

    /**
     * The Consumables information could not be fetched for some reason
     */
    PURCHASE_INFO_FAILED,

    /**
     * The Consumables have been requested but no purchases exist
     */
    NO_PURCHASES,

    /**
     * The user has made a purchase but it was not yet acknowledged
     */
    PURCHASE_NEEDS_ACKNOWLEDGEMENT,

    /**
     * One or more Products could not grant the user Premium status
     */
    PREMIUM_ENTITLEMENT_PENDING,

    /**
     * One or more Products grant the user Premium status
     */
    PREMIUM_ENTITLEMENT_PURCHASED
}
