/*
 * Backs an editor for one about-me answer. The typed text, a submitting flag and an overlay state
 * are each held in a mutable flow, and the freetext mapper combines them into a single UI state.
 * Screen actions enter through onEvent. Saving launches the save use case, which either records
 * the edit and sends an exit navigation event, or shows an error overlay. Navigation events go
 * through an unbounded channel exposed as a flow, so events sent while nothing collects are
 * buffered rather than dropped.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view

import androidx.lifecycle.viewModelScope
import navigation.NavigationEvent
import app.flow.Logger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import editprofile.FreetextUiStateMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.Dimens

internal class EditProfileQuestionViewModelImpl(
    private val aboutMe: EditableAboutMe,
    private val saveAboutMeQuestionAnswer: SaveAboutMeAnswerUseCase,
    private val uiStateFactory: FreetextUiStateMapper,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
    private val translator: Translator
) : EditProfileQuestionViewModel() {

    /**
     * With UNLIMITED capacity, trySend in exitEditor never fails for lack of buffer space, so the
     * exit event is kept until the screen collects it.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    override val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * A null answer starts as an empty string. The same value is passed as savedAnswer, so the
     * mapper can compare the current input with what was stored.
     */
    private val initialAnswer = aboutMe.answer ?: ""
    private val approvalStatus = aboutMe.approvalStatus()
    private val title = translator.getTranslation(Dimens.profileQuestionTitle)

    private val overlayState: MutableStateFlow<EditProfileOverlayState> =
        MutableStateFlow(EditProfileOverlayState.NoOverlay)

    private val answerInput = MutableStateFlow(initialAnswer)
    private val isSubmitting = MutableStateFlow(false)
    /**
     * The state is rebuilt whenever any of the three flows changes. WhileSubscribed(5_000) keeps
     * the upstream running for five seconds after the last subscriber leaves. The initial value
     * matches what combine would produce for an unedited answer with no submission and no overlay.
     */
    private val uiState: StateFlow<ZenroVoUiState> = combine(
        answerInput,
        isSubmitting,
        overlayState
    ) { answer, submitting, overlayState ->
        uiStateFactory.createFreetextUiState(
            title = title,
            subtitle = aboutMe.topic,
            answer = answer,
            savedAnswer = initialAnswer,
            approvalStatus = approvalStatus,
            maxLength = CHARACTER_LIMIT,
            isEnabled = !submitting,
            overlayState = overlayState
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        uiStateFactory.createFreetextUiState(
            title = title,
            subtitle = aboutMe.topic,
            answer = initialAnswer,
            savedAnswer = initialAnswer,
            approvalStatus = approvalStatus,
            maxLength = CHARACTER_LIMIT,
            isEnabled = true,
            overlayState = EditProfileOverlayState.NoOverlay
        )
    )

    override val uiStateFlow: StateFlow<ZenroVoUiState> = uiState

    override fun onEvent(event: EditProfileQuestionUiEvent) {
        when (event) {
            is EditProfileQuestionUiEvent.UpdateAnswer -> updateAnswer(event.input)
            is EditProfileQuestionUiEvent.SaveAnswer -> saveAnswer()
            is EditProfileQuestionUiEvent.NavigateUp -> exitEditor()
            is EditProfileQuestionUiEvent.RetrySubmission -> retrySubmission()
            is EditProfileQuestionUiEvent.DismissOverlay -> hideOverlay()
        }
    }

    private fun updateAnswer(input: String) {
        answerInput.value = input
    }

    /**
     * The overlay is hidden before the save restarts, so the error overlay disappears while the
     * retry runs.
     */
    private fun retrySubmission() {
        hideOverlay()
        saveAnswer()
    }

    private fun saveAnswer() {
        // The flag reaches the UI as isEnabled = false before the coroutine starts. Both the
        // success and the error path set it back to false.
        isSubmitting.value = true
        val answer = AboutMeAnswer(answerInput.value, aboutMe.id)

        viewModelScope.launch {
            val result = saveAboutMeQuestionAnswer.invoke(answer)
            when (result) {
                is de.bravivan.core.models.Result.Success -> onSaveSucceededTracked()
                is de.bravivan.core.models.Result.Error -> showSubmissionError(result)
            }
        }
    }

    /**
     * The edit is tracked with the ProfileQuestions origin before the exit event is sent. The flag
     * is reset only after the exit has been queued.
     */
    private fun onSaveSucceededTracked() {
        trackProfileElementEdited.invoke(EditProfileElementTrackingOrigin.ProfileQuestions)

        exitEditor()

        isSubmitting.value = false
    }

    private fun hideOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }

    private fun exitEditor() {
        hideOverlay()
        eventChannel.trySend(NavigationEvent.Exit)
    }

    private fun showSubmissionError(result: de.bravivan.core.models.Result.Error) {
        // Only an AboutMeAnswerException supplies a message and status code. Any other error gets
        // the translated default message and -1. For example, an AboutMeAnswerException with a
        // null message and status 409 shows the default message with code 409.
        val exception = result.error as? AboutMeAnswerException
        val message =
            exception?.message?.let { Logger.sanitize(it) } ?: translator.getTranslation(Dimens.defaultErrorMessage)
        val statusCode = exception?.statusCode ?: -1
        isSubmitting.value = false
        overlayState.value = EditProfileOverlayState.ShowSubmissionError(message, statusCode)
    }

    /**
     * A null receiver or a null approvalStatus both map to NO_ENTRY.
     */
    private fun EditableAboutMe?.approvalStatus(): ApprovalStatus = this?.approvalStatus ?: ApprovalStatus.NO_ENTRY

    private companion object {
        /**
         * Passed to the mapper as maxLength for both the initial state and every combined state.
         */
        const val CHARACTER_LIMIT = 500
    }
}
