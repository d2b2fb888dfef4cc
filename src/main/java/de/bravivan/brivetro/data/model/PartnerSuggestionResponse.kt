/*
 * Describes one suggested partner with image, location, preview and similarity data, and exposes
 * an unlocked-by-me state through UnlockableEntity.
 */
package de.bravivan.brivetro.data.model

import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.quatevel.domain.UnlockableEntity

data class PartnerSuggestionResponse(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImageResponse,
    val location: SegmentedLocationResponse,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: PreviewResponse,
    val similarities: List<PartnerProfileSimilarityValueResponse>,
    val matchingSimilaritiesCount: Int,
    val jalmeZa: JalmeZaResponse,
    val userUnlockedByMe: Boolean? = false,
) : UnlockableEntity {
    /**
     * Set only through setUnlockedByMe; because it is declared in the class body, data-class
     * equals, hashCode and copy ignore it.
     */
    private var _userUnlockedByMe: Boolean = false

    /**
     * True if either flag is true, with a null constructor value counting as false, so
     * setUnlockedByMe(false) cannot clear a true constructor value.
     */
    override fun isUnlockedByMe(): Boolean = _userUnlockedByMe || (userUnlockedByMe ?: false)

    override fun setUnlockedByMe(isUnlockedByMe: Boolean) {
        _userUnlockedByMe = isUnlockedByMe
    }
}
