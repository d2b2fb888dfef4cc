/*
 * Reports whether GoogleRegistrationToggle is on by invoking the injected use case, which suspends
 * and so needs a coroutine.
 */
package login.registration

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import registration3.GoogleRegistrationToggle

class FeatureEnabledChecker(
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) {
    suspend fun isEnabled(): Boolean {
        return isFeatureEnabled(GoogleRegistrationToggle)
    }
}
