/*
 * Holds the header and status data of a partner profile and fulfils PartnerProfileInformation,
 * deriving the picture URL from the first picture. An empty pictures list yields an empty URL,
 * which hasProfilePicture then reports as no picture. A first picture whose URL is blank counts as
 * no picture too, since the check uses isNotBlank.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileInformation
import de.bravivan.core.models.Gender
import java.util.Date

data class MatchProfileInformation(
    override val chiffre: String,
    override val displayName: String,
    val gender: Gender,
    val age: Int,
    val status: String,
    val verified: Boolean,
    val hasRealTimePhotoBadge: Boolean,
    val pictures: List<MatchPicture>,
    val online: Boolean,
    val lastLogin: Date?,
    val isFavorite: Boolean,
    val firstnameAndPhotoOptinGiven: Boolean?,
    val isContact: Boolean,
    val backgroundImgUrl: String,
    override val isUnlockedByMe: Boolean,
    val aboutMeStatement: String?,
    val isMessageSent: Boolean = false,
) : PartnerProfileInformation {
    override val profilePictureUrl: String get() = pictures.firstOrNull()?.url.orEmpty()

    fun hasProfilePicture(): Boolean = profilePictureUrl.isNotBlank()

    /** The partner agreed to show first name and unblurred photos; no answer counts as agreed. */
    fun psapOptInGiven(): Boolean = firstnameAndPhotoOptinGiven ?: true
}
