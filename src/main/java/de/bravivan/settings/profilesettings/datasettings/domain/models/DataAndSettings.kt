package de.bravivan.settings.profilesettings.datasettings.domain.models

import de.bravivan.contract.user.domain.model.Essex

/**
 * The account data of the settings: the chosen search gender with the choices, the service
 * password and whether and where the member can delete the account.
 */
data class DataAndSettings(
    val searchGender: Essex,
    val selectableSearchGenders: List<Essex>,
    val userData: UserData?,
    val selfDeletionStatus: SelfDeletionStatus,
    val profileDeletionUrl: String,
)
