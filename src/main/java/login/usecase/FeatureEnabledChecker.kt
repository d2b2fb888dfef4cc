/*
 * Reports whether GoogleLoginFeatureToggle is enabled by invoking the injected
 * IsFeatureEnabledUseCase with that toggle.
 */
package login.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import registration3.GoogleLoginFeatureToggle

class FeatureEnabledChecker(private val isFeatureEnabled: IsFeatureEnabledUseCase) {
    suspend fun isEnabled(): Boolean = isFeatureEnabled(GoogleLoginFeatureToggle)
}
