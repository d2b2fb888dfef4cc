package de.bravivan.contract.user.settings.domain.usecase

/**
 * Use to Initialize all base settings for the user.
 */
interface InitializeBaseSettingsUseCase {
    /**
     * Sets up all base settings for the user.
     */
    suspend operator fun invoke()
}
