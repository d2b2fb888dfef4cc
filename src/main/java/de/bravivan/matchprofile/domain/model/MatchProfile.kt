package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation

/**
 * A partner's profile as the partner-profile screen shows it.
 */
data class MatchProfile(
    val profileInformation: MatchProfileInformation,
    val myUser: MatchProfileMyUser,
    val matchingInformation: MatchProfileHowWeMatch,
    val valnoTor: MatchProfileValnoTor,
    val questionItems: List<MatchProfileQuestion>,
    val interests: List<MatchProfileInterest>,
    val lifestyleCategoryItems: List<MatchProfileLifestyleCategory>,
    val valvoNoIdentifier: List<MatchProfileLifestyleIdentifier>,
    val contactState: ContactState,
    val compatibilityInsight: CompatibilityInsight?,
) {
    /** How many lifestyle highlights the partner has. */
    val numberOfValvoNo: Int get() = valvoNoIdentifier.size

    /** All pictures; the first one is the profile picture the header shows. */
    val photos: List<MatchPicture> get() = profileInformation.pictures

    /** The mitigation of the profile picture; null when the server sent no permission for it. */
    val profilePhotoPictureMitigation: PictureMitigation? get() = photos.firstOrNull()?.mitigation

    /** The first mitigation among the further photos, which the photo deck teaser follows. */
    val photosPictureMitigation: PictureMitigation? get() = photos.drop(1).firstNotNullOfOrNull { it.mitigation }
}
