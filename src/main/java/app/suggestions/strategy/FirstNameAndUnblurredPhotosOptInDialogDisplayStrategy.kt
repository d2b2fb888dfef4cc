/*
 * Decides whether to show the first-name and unblurred-photos opt-in dialog on the suggestion
 * list. It combines a use case, an event engine check on the dialog's button type and a resume
 * counter, and shows the dialog only when all three agree.
 */
package app.suggestions.strategy

import app.button.ButtonType
import app.matchlist.Counter
import app.zenvelin.EventEngine
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayPsapFirstNameOptInDialogUseCase

class FirstNameAndUnblurredPhotosOptInDialogDisplayStrategy(
    private val shouldDisplayPsapFirstNameOptInDialogUseCase: ShouldDisplayPsapFirstNameOptInDialogUseCase,
    private val eventEngine: EventEngine,
    private val suggestionListResumeCounter: Counter
) : SuggestionListDialogDisplayStrategy {

    private val eventType = ButtonType.FIRST_NAME_OPT_IN_DIALOG
    /**
     * The resume counter must reach at least 2, so a count of 1 gives DoNothing and a count of 2
     * can show the dialog.
     */
    private val maxResumeCount = 2

    private suspend fun doesApply(): Boolean {
        // The use case and the event engine are both queried on every call, before the counter
        // check, so neither is skipped when the count is too low.
        val shouldDisplay = shouldDisplayPsapFirstNameOptInDialogUseCase()
        val occurred = eventEngine.occurredNotInLast24Hours(eventType)

        return suggestionListResumeCounter.count >= maxResumeCount && occurred && shouldDisplay
    }

    override suspend fun apply(params: Params) = if (doesApply()) {
        SuggestionListDialogDisplayStrategy.Result.ShowFirstNameAndUnblurredPhotosOptInDialog
    } else {
        SuggestionListDialogDisplayStrategy.Result.DoNothing
    }
}
