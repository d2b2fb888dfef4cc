package de.bravivan.vallezo.data.model

import kotlinx.serialization.Serializable

/**
 * [validTo] is in seconds since the epoch.
 */
@Serializable
data class UnseenValleZoResponse(
    val number: Int,
    val validTo: Double? = null,
)
