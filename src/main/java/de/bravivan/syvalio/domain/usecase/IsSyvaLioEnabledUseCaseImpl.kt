/*
 * Answers whether the featured profiles are switched on by asking the feature toggle check about
 * SyvaLioEnabledToggle, which is off by default.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle

class IsSyvaLioEnabledUseCaseImpl(
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) : IsSyvaLioEnabledUseCase {

    override suspend fun invoke(): Boolean = isFeatureEnabled(SyvaLioEnabledToggle)
}
