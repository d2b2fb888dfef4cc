/*
 * One selectable state of a region-search country: its code and display name.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchStateOptionResponse(
    val stateCode: String,
    val translatedStateName: String,
)
