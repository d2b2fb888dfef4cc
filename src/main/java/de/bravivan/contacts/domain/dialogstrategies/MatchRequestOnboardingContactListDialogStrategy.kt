/*
 * Decides whether the contact list should show the match request onboarding dialog. It combines a
 * feature toggle check with an onboarding visibility check, and it ignores params.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.toggles.domain.model.MatchRequestToggle

class MatchRequestOnboardingContactListDialogStrategy(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase
) : ContactListDialogStrategy {
    override suspend operator fun invoke(params: ContactListDialogStrategyParams): ContactListDialogStrategyResult {
        // The && short-circuits, so if MatchRequestToggle is disabled, MATCH_REQUEST_LISTS is
        // never checked. Only when both checks are true is the result MatchRequestOnboarding; in
        // every other case it is None.
        return if (isFeatureEnabledUseCase(MatchRequestToggle) && shouldShowOnboardingFeatureUseCase(
                OnboardingFeature.MATCH_REQUEST_LISTS
            )
        ) {
            ContactListDialogStrategyResult.MatchRequestOnboarding
        } else {
            ContactListDialogStrategyResult.None
        }
    }
}
