/*
 * The serialized notification text that the server sends with a failed validation.
 */
package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResultNotification(
    val message: String,
)
