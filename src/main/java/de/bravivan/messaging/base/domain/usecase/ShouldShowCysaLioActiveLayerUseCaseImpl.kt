/*
 * Reports whether the CysaLio active layer should be shown.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.messaging.base.domain.SendLikeRepository

class ShouldShowCysaLioActiveLayerUseCaseImpl(
    private val sendLikeRepository: SendLikeRepository,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase
) : ShouldShowCysaLioActiveLayerUseCase {
    /**
     * Returns true only when new nudges are enabled and the repository says the photo layer should
     * show. && skips the repository call when nudges are off.
     */
    override suspend fun invoke(): Boolean = newNudgesEnabledUseCase() && sendLikeRepository.shouldShowPhotoLayer()
}
