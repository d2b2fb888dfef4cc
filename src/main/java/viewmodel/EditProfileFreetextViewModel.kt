/*
 * Edits one about-me answer: TextChanged replaces the typed text, cut to maxChars, and Retry saves
 * it through the use case. While a save runs the state is disabled; afterwards it is enabled again
 * and exactly one event, Close or ShowError, is posted. Every state is rebuilt by the mapper from
 * the current text, the enabled flag and the fixed constructor values.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contract.EditProfileFreetextAction
import contract.EditProfileFreetextEvent
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import editprofile.FreetextUiStateMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import de.bravivan.messenger.model.AboutMe

/** The key the about-me text editor's view model is kept under. */
typealias EditProfileFreetextViewModelKey = EditProfileFreetextViewModel

/**
 * The about-me text editor: holds the typed answer and sends it on Retry; Close follows a saved
 * answer, ShowError a failed one.
 */
class EditProfileFreetextViewModel(
    private val aboutMe: AboutMe,
    private val approvalStatus: ApprovalStatus,
    private val maxChars: Int,
    private val saveAboutMeAnswerUseCase: SaveAboutMeAnswerUseCase,
    private val uiStateMapper: FreetextUiStateMapper,
) : ViewModel() {

    /**
     * Takes only the per-screen values; the use case and mapper must come from whatever implements
     * it.
     */
    interface ZenroVoViewModelFactory {
        fun create(aboutMe: AboutMe, approvalStatus: ApprovalStatus, maxChars: Int): EditProfileFreetextViewModel
    }

    /**
     * Starts from the stored answer as it is; only TextChanged applies the maxChars cut.
     */
    private val mutableUiState = MutableStateFlow(state(aboutMe.answer, true))
    val uiState: StateFlow<ZenroVoUiState> = mutableUiState

    private val mutableEvents = MutableLiveData<EditProfileFreetextEvent>()
    val events: LiveData<EditProfileFreetextEvent> = mutableEvents

    fun dispatch(action: EditProfileFreetextAction) {
        when (action) {
            is EditProfileFreetextAction.TextChanged -> mutableUiState.value = state(action.text.take(maxChars), true)
            EditProfileFreetextAction.Retry -> save()
        }
    }

    private fun save() {
        val answer = mutableUiState.value.answer
        // Disables input during the request; dispatch itself never checks the flag, so only the UI
        // keeps a second Retry out.
        mutableUiState.value = state(answer, false)
        viewModelScope.launch {
            val result = saveAboutMeAnswerUseCase(AboutMeAnswer(answer, aboutMe.id))
            // Re-enabled with the sent text after either result, which replaces any text typed in
            // the meantime.
            mutableUiState.value = state(answer, true)
            // An error that is already an AboutMeAnswerException passes through; any other error,
            // or none, is wrapped as AboutMeAnswerException(-1, its message).
            mutableEvents.value = when (result) {
                is Result.Success -> EditProfileFreetextEvent.Close
                is Result.Error -> EditProfileFreetextEvent.ShowError(
                    result.error as? AboutMeAnswerException ?: AboutMeAnswerException(-1, result.error?.message)
                )
            }
        }
    }

    /**
     * savedAnswer is always the answer from construction, even after a successful save.
     */
    private fun state(answer: String, isEnabled: Boolean) = uiStateMapper.createFreetextUiState(
        title = aboutMe.topic,
        subtitle = null,
        answer = answer,
        savedAnswer = aboutMe.answer,
        approvalStatus = approvalStatus,
        maxLength = maxChars,
        isEnabled = isEnabled,
        overlayState = EditProfileOverlayState.NoOverlay,
    )
}
