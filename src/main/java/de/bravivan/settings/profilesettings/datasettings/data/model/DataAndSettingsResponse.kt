/*
 * Decoded data-and-settings payload: gender values arrive as Int codes, and both userData and
 * profileDeletionUrl may be null.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAndSettingsResponse(
	val searchGender: Int,
	val selectableSearchGender: List<Int>,
	val userData: UserDataResponse?,
	val selfDeletionStatus: String,
	val profileDeletionUrl: String?,
)
