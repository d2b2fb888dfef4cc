/*
 * Decoded profile settings payload with genders as strings, unlike the Int codes in
 * DataAndSettingsResponse.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSettingsResponse(
	val userGender: String,
	val searchGenders: List<String>,
	val selfDeletionStatus: String,
	val profileDeletionUrl: String?,
)
