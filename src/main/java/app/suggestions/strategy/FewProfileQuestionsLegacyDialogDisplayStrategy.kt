/*
 * Shows the few-profile-questions dialog only in the legacy nudge flow: with new nudges enabled it
 * does nothing, otherwise ShouldShowJalneLiaDialogUseCase decides.
 */
package app.suggestions.strategy

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params

class FewProfileQuestionsLegacyDialogDisplayStrategy(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val shouldShowJalneLiaDialogUseCase: ShouldShowJalneLiaDialogUseCase
) : SuggestionListDialogDisplayStrategy {

    /**
     * The new-nudges check runs first, so the second use case is invoked only when new nudges are
     * disabled.
     */
    private suspend fun doesApply() = if (newNudgesEnabledUseCase.invoke()) {
        false
    } else {
        shouldShowJalneLiaDialogUseCase.invoke()
    }

    override suspend fun apply(params: Params) = if (doesApply()) {
        SuggestionListDialogDisplayStrategy.Result.ShowFewProfileQuestionsDialog
    } else {
        SuggestionListDialogDisplayStrategy.Result.DoNothing
    }
}
