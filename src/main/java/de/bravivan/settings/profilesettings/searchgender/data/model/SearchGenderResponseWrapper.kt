/*
 * Serializable top-level GET body, whose genders list is nullable even though it defaults to
 * empty.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderResponseWrapper(

    val genders: List<SearchGenderResponse>? = emptyList()
)
