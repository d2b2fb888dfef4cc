/*
 * Shows the incomplete-profile dialog only when new nudges are enabled and the completeness
 * onboarding use case agrees; with new nudges disabled it does nothing.
 */
package app.suggestions.strategy

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase

class IncompleteProfileDialogDisplayStrategy(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val shouldShowCompletenessOnboardingUseCase: ShouldShowCompletenessOnboardingUseCase
) : SuggestionListDialogDisplayStrategy {

    /**
     * This is the reverse gate of FewProfileQuestionsLegacyDialogDisplayStrategy: the onboarding
     * use case is invoked only when new nudges are enabled.
     */
    private suspend fun doesApply() = if (newNudgesEnabledUseCase.invoke()) {
        shouldShowCompletenessOnboardingUseCase.invoke()
    } else {
        false
    }

    override suspend fun apply(params: Params) = if (doesApply()) {
        SuggestionListDialogDisplayStrategy.Result.ShowIncompleteProfileDialog
    } else {
        SuggestionListDialogDisplayStrategy.Result.DoNothing
    }
}
