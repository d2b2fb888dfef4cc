package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.quatevel.domain.usecase.GetShouldShowQuateVelDialogUseCase

internal class GetShouldShowQuateVelDialogUseCaseImpl(
    private val getNumberOfProfileUnlocksUseCase: GetNumberOfProfileUnlocksUseCase,
) : GetShouldShowQuateVelDialogUseCase {

    /**
     * True only for a non-premium user with at least one unlock, when neither the dialog nor the
     * free unlock has been shown; zero unlocks means no dialog.
     */
    override suspend fun invoke(
        isPremium: Boolean,
        isDialogShown: Boolean,
        isFreeUnlockShown: Boolean,
    ): Boolean {
        // The unlock count is only queried when the dialog has not been shown yet
        return !isDialogShown && getNumberOfProfileUnlocksUseCase() > 0 && !isPremium && !isFreeUnlockShown
    }
}
