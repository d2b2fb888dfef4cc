/*
 * NO_TEASER means the plain input, and the other two values name the teaser shown in its place.
 */
package de.bravivan.contract.messaging.base.view.model

/**
 * Which monetization teaser the message input shows in place of the plain input.
 */
enum class MonetizationTeaserType {
    NO_TEASER,
    UNLOCK_TEASER,
    PREMIUM_TEASER,
}
