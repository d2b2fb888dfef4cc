/*
 * Callers pass the premium status and whether the dialog and the free unlock were already shown.
 */
package de.bravivan.contract.quatevel.domain.usecase

/**
 * Whether the unlock dialog is due, as its implementation answers it.
 */
interface GetShouldShowQuateVelDialogUseCase {
    suspend operator fun invoke(isPremium: Boolean, isDialogShown: Boolean, isFreeUnlockShown: Boolean): Boolean
}
