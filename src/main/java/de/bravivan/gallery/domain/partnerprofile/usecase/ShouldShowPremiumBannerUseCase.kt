/*
 * Joins three checks with short-circuit AND: in-app purchases must be enabled, the user must not
 * be premium, and partner opt-in must be either not required or given.
 */
package de.bravivan.gallery.domain.partnerprofile.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.AppConfiguration

/**
 * The premium teaser over a partner's photos shows for members without premium while purchases
 * are possible, and, where partner opt-in is checked, only for partners who agreed to show their
 * photos.
 */
class ShouldShowPremiumBannerUseCase(
    private val appConfiguration: AppConfiguration,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) {
    /**
     * Example: purchases on, user not premium, opt-in checking on and partnerOptInGiven false
     * gives false; with opt-in checking off, the same call gives true.
     */
    operator fun invoke(partnerOptInGiven: Boolean): Boolean =
        appConfiguration.isInAppPurchaseEnabled &&
            !isUserPremiumMemberUseCase() &&
            (!appConfiguration.shouldCheckForPartnerOptIn || partnerOptInGiven)
}
