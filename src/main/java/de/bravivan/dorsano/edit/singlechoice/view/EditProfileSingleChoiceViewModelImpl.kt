/*
 * Holds the single-choice editor's state in a MutableStateFlow seeded with the topic, the options
 * and the stored choice. Selecting an option replaces the chosen key. Submit compares that key
 * with the stored choice and either finishes at once or saves the element, tracks the edit and
 * finishes. Failures put an error overlay into the state, and navigation reaches the fragment
 * through an unlimited channel.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.network.common.models.ApiError
import event.ClientEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import translations.Dimens

/** Edits one single-choice element; only a changed choice is saved, then the editor closes. */
class EditProfileSingleChoiceViewModelImpl(
    value: ProfileElementValue,
    private val element: ProfileElement,
    private val trackingOrigin: EditProfileElementTrackingOrigin,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
    private val translator: Translator,
) : ViewModel(), EditProfileSingleChoiceViewModel {

    /**
     * The stored choice may be null, which leaves no option selected at first.
     */
    private val state = MutableStateFlow(
        EditProfileSingleChoiceUiState(value.topic, value.getNonNullTranslations(), element.valueSingleChoice),
    )
    override val uiState: StateFlow<EditProfileSingleChoiceUiState> = state.asStateFlow()

    /**
     * The unlimited buffer keeps events sent while the fragment is not collecting; each event
     * reaches one collector once.
     */
    private val clientEvents = Channel<ClientEvent>(Channel.UNLIMITED)
    override val events: Flow<ClientEvent> = clientEvents.receiveAsFlow()

    override fun onEvent(event: EditProfileSingleChoiceUiEvent) {
        when (event) {
            is EditProfileSingleChoiceUiEvent.OptionSelected -> state.update { it.copy(selectedKey = event.key) }
            EditProfileSingleChoiceUiEvent.SubmitDataClicked -> submit()
            EditProfileSingleChoiceUiEvent.DismissOverlay -> state.update { it.copy(overlayState = EditProfileOverlayState.NoOverlay) }
        }
    }

    private fun submit() {
        val selected = state.value.selectedKey
        // An unchanged choice is not saved, so a stored null with nothing chosen also just closes.
        if (selected == element.valueSingleChoice) {
            clientEvents.trySend(ClientEvent.Finished)
            return
        }
        viewModelScope.launch {
            state.update { it.copy(isSubmitting = true) }
            // Only valueSingleChoice changes in the saved copy. Tracking and closing run only
            // after success, and isSubmitting is reset only on failure.
            when (val result = saveProfileElement(element.copy(valueSingleChoice = selected))) {
                is Result.Success -> {
                    trackProfileElementEdited(trackingOrigin)
                    clientEvents.trySend(ClientEvent.Finished)
                }
                is Result.Error -> {
                    // An ApiError's message is shown; any other error type shows the translated
                    // generic text.
                    val message = (result.error as? ApiError)?.message ?: translator.getTranslation(Dimens.genericError)
                    state.update {
                        it.copy(isSubmitting = false, overlayState = EditProfileOverlayState.ShowSubmissionError(message, -1))
                    }
                }
            }
        }
    }
}
