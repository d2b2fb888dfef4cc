/*
 * Sealed with one subtype, PhotoTeaser, so a when over OfferingTeaser needs only that branch to be
 * exhaustive.
 */
package de.bravivan.communication.messaging.domain.model

/**
 * Something the conversation offers to buy or redeem, shown between the messages.
 */
sealed class OfferingTeaser {
    data class PhotoTeaser(
        val imageUrls: List<String>,
        val mitigation: PhotoTeaserMitigation,
    ) : OfferingTeaser()
}
