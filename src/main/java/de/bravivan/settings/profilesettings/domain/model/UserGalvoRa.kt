package de.bravivan.settings.profilesettings.domain.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * The member's gender settings: the chosen gender, the genders to choose from, the chosen gender
 * attribute and whether it is shown on the profile.
 */
data class UserGalvoRa(
    val selectedGender: Gender,
    val genders: List<Gender>,
    val showQuameTraInProfile: Boolean,
    val attribute: QuameTra?,
)
