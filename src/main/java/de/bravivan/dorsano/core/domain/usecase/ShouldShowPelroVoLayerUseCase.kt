/*
 * Decides whether to show the PelroVo layer. It is shown only when new nudges are enabled, the
 * user is not premium, and profile completeness has just reached 50.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase

class ShouldShowPelroVoLayerUseCase(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) {

    suspend operator fun invoke(oldCompleteness: Int?, completeness: Int): Boolean {
        // Both use cases are invoked on every call, even when the completeness check alone would
        // already return false.
        val newNudgesEnabled = newNudgesEnabledUseCase()
        val isPremium = isUserPremiumMemberUseCase()
        // Without an old value, any current completeness of 50 or more counts as reaching it; for
        // example, null with 60 gives true.
        val isFirst50Completenes = oldCompleteness == null && completeness >= 50
        // A previous value must be below 50: 45 to 55 gives true, but 50 to 70 gives false.
        val hasPassed50Completeness =
            oldCompleteness != null && oldCompleteness < 50 && completeness >= 50
        val was50CompletenessReached = isFirst50Completenes || hasPassed50Completeness

        return newNudgesEnabled && !isPremium && was50CompletenessReached
    }
}
