package de.bravivan.mysong.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase

class IsMySongEnabledUseCaseImpl(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : IsMySongEnabledUseCase {
    override suspend fun invoke(): Boolean = isFeatureEnabledUseCase(MySongToggle)
}
