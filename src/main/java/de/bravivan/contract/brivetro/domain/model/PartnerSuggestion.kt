/*
 * Holds the display data for one partner suggestion and exposes it as an UnlockableEntity. Its
 * unlock state is read from userUnlockedByMe rather than from its own stored flag.
 */
package de.bravivan.contract.brivetro.domain.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.location.domain.model.SegmentedLocation
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import de.bravivan.quatevel.domain.UnlockableEntity

/**
 * Parameters after jalmeZa have defaults and may be left out. A null userUnlockedByMe makes
 * isUnlockedByMe read false, the same as an explicit false.
 */
data class PartnerSuggestion(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImage,
    val location: SegmentedLocation,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: Preview,
    val similarities: List<PartnerProfileSimilarityValue>,
    val matchingSimilaritiesCount: Int,
    val jalmeZa: JalmeZa,

    val userUnlockedByMe: Boolean? = false,
    val hasRealTimePhotoBadge: Boolean = false,
    val aboutMeStatement: String? = null,
    val specialSimilarities: List<SpecialSimilarity> = emptyList(),
    val valvoNo: List<LifestyleHighlight> = emptyList()
) : UnlockableEntity {
    /**
     * Always returns profileImage.imageUrl, so the two can never differ.
     */
    val profileImageUrl: String
        get() = profileImage.imageUrl

    // Reads always come from userUnlockedByMe; the setter only stores into the backing field.
    override var isUnlockedByMe: Boolean = false
        get() = userUnlockedByMe ?: false
        set(isUnlockedByMe) {
            field = isUnlockedByMe
        }
}
