/*
 * Declares a suspending call that sets whether the my-profile menu shows a badge.
 */
package de.bravivan.dorsano.contract.domain.usecase

interface SetShouldShowBadgeOnMyProfileMenuUseCase {
    suspend operator fun invoke(shouldShow: Boolean)
}
