/*
 * Turns the hints the factory creates from a profile into screen rows, each paired with the action
 * its row opens. The state stays Initial until the first updateInfo, and each later call replaces
 * the whole row list.
 */
package viewmodel

import action.ApprovalStatusHandler
import action.OpenQuestionsAction
import action.PersonalStatementAction
import androidx.lifecycle.ViewModel
import completeness.CompletenessComponent
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.messenger.app.profile.editable.completeness.view.model.CompletenessUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The older completeness screen's rows: one for each part of the profile still missing, built
 * from the profile information the activity hands in.
 */
class CompletenessViewModel(
    private val hintCollectionFactory: ProfileCompletionHintCollectionFactory,
) : ViewModel() {

    private val state = MutableStateFlow<CompletenessUiState>(CompletenessUiState.Initial)

    val uiState: StateFlow<CompletenessUiState> = state

    fun updateInfo(info: ProfileInformation) {
        // Rows keep the factory's hint order; an empty hint list gives Content with no rows, not
        // Initial.
        state.value = CompletenessUiState.Content(
            hintCollectionFactory.create(info).map { CompletenessComponent(it.title, it.description, it.toAction()) },
        )
    }

    /**
     * An exhaustive when with no else, so a new hint subtype won't compile until it gets an action
     * here.
     */
    private fun ProfileCompletionHint.toAction() = when (this) {
        is ProfileCompletionHint.Photo -> ApprovalStatusHandler
        is ProfileCompletionHint.ProfileQuestion -> OpenQuestionsAction
        is ProfileCompletionHint.AboutMeStatement -> PersonalStatementAction
    }
}
