/*
 * Converts a PartnerProfile into PartnerSoldaFenParams by nesting matching details in a
 * HowWeMatch, that inside a SoldaFenPartner with the profile details, and adding the user's own
 * picture URL.
 */
package app.mapping

import mapper.Mapper
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import matching.personality.HowWeMatch
import matching.personality.PartnerSoldaFenParams
import matching.personality.SoldaFenPartner

class PartnerProfileMapper : Mapper<PartnerProfile, PartnerSoldaFenParams> {
    override fun map(from: PartnerProfile): PartnerSoldaFenParams {
        // The arguments are positional, so their order must match the HowWeMatch constructor; a
        // null approximated flag counts as false.
        val howWeMatch =
            HowWeMatch(
                from.matchingInformation.matchingpoints,
                from.matchingInformation.habits,
                from.matchingInformation.interests,
                from.matchingInformation.personality,
                from.matchingInformation.approximated ?: false,
            )

        val partnerProfile =
            SoldaFenPartner(
                from.profileInformation.chiffre,
                from.profileInformation.displayName,
                from.profileInformation.gender,
                from.profileInformation.profilePictureUrl,
                howWeMatch,
            )

        // A missing own picture URL becomes an empty string rather than null.
        return PartnerSoldaFenParams(
            partnerProfile,
            from.myUser.myProfilePictureUrl ?: "",
        )
    }
}
