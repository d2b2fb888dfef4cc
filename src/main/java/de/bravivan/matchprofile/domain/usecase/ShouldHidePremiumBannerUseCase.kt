/*
 * Returns true when any of three conditions holds. The premium use case is always called first,
 * and only a non-premium member whose picture exists and is locked gets false.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

/**
 * No unlock or premium teaser is needed over a partner's photo for premium members, for a partner
 * the member has unlocked, or when the partner has no picture.
 */
class ShouldHidePremiumBannerUseCase(
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
) {
    operator fun invoke(isPictureUnlocked: Boolean, hasProfilePicture: Boolean): Boolean =
        isUserPremiumMember() || isPictureUnlocked || !hasProfilePicture
}
