/*
 * Serializable PUT body holding the gender strings chosen for search.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderRequest(
    val selectedGenders: List<String>
)
