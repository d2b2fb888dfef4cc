/*
 * Serializable entry from the GET: a gender string, its translation and whether it is selected.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderResponse(
    val gender: String,
    val translation: String,
    val selected: Boolean
)
