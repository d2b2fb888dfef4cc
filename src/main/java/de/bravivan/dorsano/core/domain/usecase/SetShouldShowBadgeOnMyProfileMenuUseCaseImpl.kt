/*
 * Records whether the my-profile menu badge should be shown by forwarding the flag to
 * ShouldShowBadgeRepository.
 */
package de.bravivan.dorsano.core.domain.usecase

import profile.editable.ShouldShowBadgeRepository

import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase

class SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeRepository
) : SetShouldShowBadgeOnMyProfileMenuUseCase {

    /**
     * Both true and false are forwarded, so this call both sets and clears the badge.
     */
    override suspend operator fun invoke(shouldShow: Boolean) {
        shouldShowBadgeOnMyProfileMenuRepository.setShouldShowBadge(shouldShow)
    }
}
