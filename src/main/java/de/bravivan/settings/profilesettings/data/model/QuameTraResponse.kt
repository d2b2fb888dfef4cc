package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

/**
 * A gender attribute: the id the server knows it by and its shown name.
 */
@Serializable
data class QuameTraResponse(
    val id: String,
    val name: String,
)
