package de.bravivan.settings.profilesettings.datasettings.domain.models

/**
 * The member's gender and search genders as the server names them, and whether and where the
 * member can delete the account.
 */
data class ProfileSettings(
    val userGender: String,
    val searchGenders: List<String>,
    val selfDeletionStatus: SelfDeletionStatus,
    val profileDeletionUrl: String,
)
