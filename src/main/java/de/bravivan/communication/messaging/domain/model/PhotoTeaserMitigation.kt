/*
 * Enum of photo teaser unlock actions; unlike FreeTextMitigation, it also has
 * UPGRADE_SUBSCRIPTION.
 */
package de.bravivan.communication.messaging.domain.model

/**
 * What unlocks the partner's locked photos; UNKNOWN for a name this list does not hold.
 */
enum class PhotoTeaserMitigation {
    NONE,
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    PURCHASE_MATCH_UNLOCK,
    REDEEM_MATCH_UNLOCK,
    UNKNOWN,
}
