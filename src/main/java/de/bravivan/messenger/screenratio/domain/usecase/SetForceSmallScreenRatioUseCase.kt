package de.bravivan.messenger.screenratio.domain.usecase

import app.smallscreen.ForceSmallScreenRatioRepository

/**
 * Not in the tree; written from its factory and its caller (the developer settings' toggle).
 */
class SetForceSmallScreenRatioUseCase(
    private val forceSmallScreenRatioRepository: ForceSmallScreenRatioRepository
) {
    suspend operator fun invoke(forceSmallScreenRatio: Boolean) =
        forceSmallScreenRatioRepository.setForceSmallScreenRatio(forceSmallScreenRatio)
}
