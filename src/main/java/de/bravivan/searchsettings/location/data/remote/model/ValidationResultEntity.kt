package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the distance search can be used as given; a notification says why not.
 */
@Serializable
data class ValidationResultEntity(
    val notification: ValidationResultNotification? = null,
    @SerialName("valid") val isValid: Boolean,
)
