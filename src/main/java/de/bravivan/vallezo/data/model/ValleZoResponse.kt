package de.bravivan.vallezo.data.model

import kotlinx.serialization.Serializable

/**
 * [state] is the name of a ValleZoState; [validTo] is in seconds since the epoch.
 */
@Serializable
data class ValleZoResponse(
    val partnerId: String? = null,
    val state: String? = null,
    val validTo: Double? = null,
    val currentPosition: Int = 0,
    val maxAmount: Int = 0,
)
