package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

/**
 * The chosen search gender as its integer code.
 */
@Serializable
data class SelectEssexRequest(
	val searchGender: Int,
)
