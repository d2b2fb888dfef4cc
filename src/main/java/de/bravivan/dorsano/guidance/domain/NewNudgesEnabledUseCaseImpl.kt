/*
 * Reports whether new nudges are enabled by passing NewNudgesToggle to the injected feature-toggle
 * check and returning its result.
 */
package de.bravivan.dorsano.guidance.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase

internal class NewNudgesEnabledUseCaseImpl(private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase) : NewNudgesEnabledUseCase {
    override suspend fun invoke() = isFeatureEnabledUseCase(NewNudgesToggle)
}
