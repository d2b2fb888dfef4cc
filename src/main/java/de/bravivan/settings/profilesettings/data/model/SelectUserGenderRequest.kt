package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

/**
 * The chosen gender, the id of the chosen gender attribute (none when null) and whether it is
 * shown on the profile.
 */
@Serializable
data class SelectUserGenderRequest(
    val selectedUserGender: GenderRequest,
    val selectedQuameTraValue: String?,
    val showGenderInProfile: Boolean,
)
