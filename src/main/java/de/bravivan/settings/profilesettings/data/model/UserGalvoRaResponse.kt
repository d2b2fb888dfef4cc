/*
 * Every field has a default, so missing JSON keys decode to null, empty or false instead of
 * failing.
 */
package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserGalvoRaResponse(
    val selectedGender: String? = null,
    val genders: List<String> = emptyList(),
    val showGenderInProfile: Boolean = false,
    val selectedQuameTra: QuameTraResponse? = null,
)
