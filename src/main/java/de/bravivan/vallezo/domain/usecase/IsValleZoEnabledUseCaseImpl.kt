/*
 * Answers whether the featured profile is on by checking ValleZoToggle through the general feature
 * check. That toggle's key and false default therefore apply.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.vallezo.domain.model.ValleZoToggle

class IsValleZoEnabledUseCaseImpl(
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) : IsValleZoEnabledUseCase {

    override suspend fun invoke(): Boolean = isFeatureEnabled(ValleZoToggle)
}
