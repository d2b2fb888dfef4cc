/*
 * Domain form of the featured profile, with the state as an enum and validTo as a Date. userId
 * reads the same value as partnerId.
 */
package de.bravivan.vallezo.domain.model

import java.util.Date

/**
 * The featured single profile: whose it is, its state, until when the limit holds (LIMIT only),
 * and its place among today's featured profiles.
 */
data class AllaToProfile(
    val partnerId: String?,
    val state: ValleZoState,
    val validTo: Date?,
    val currentPosition: Int,
    val maxAmount: Int,
) {
    val userId: String? get() = partnerId
}
