package de.bravivan.dorsano.core.domain.model

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

/**
 * The user's own editable profile as the server sends it.
 */
data class DorsaNo(
    val chiffre: String,
    val profileElements: List<ProfileElement>,
    val location: Location?,
    val aboutMes: List<EditableAboutMe>,
    val photos: List<UserPhoto>,
    val similarities: List<ProfileSimilarity>,
    val valvoNo: List<LifestyleHighlight>,
    val idChecked: Boolean,
    val profileApproved: Boolean,
) : java.io.Serializable
