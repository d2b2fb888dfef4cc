/*
 * Keeps the multiple-choice editor's state in one MutableStateFlow, seeded from the element's
 * value description and the member's stored answers. Screen events update that state. Submit
 * compares the state with the stored element and then either finishes at once or saves, tracks and
 * finishes. Navigation reaches the fragment through an unlimited channel, and a failed save puts
 * an error overlay into the state instead.
 */
package de.bravivan.dorsano.edit.multichoice.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import de.bravivan.dorsano.edit.multichoice.view.model.FreetextState
import de.bravivan.dorsano.edit.freetext.view.model.ApprovalStatusToReviewTagUiStateMapper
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

/** Edits one multiple-choice element and its own answer; only a change is saved, then the editor closes. */
class EditProfileMultiChoiceViewModelImpl(
    value: ProfileElementValue,
    private val element: ProfileElement,
    private val trackingOrigin: EditProfileElementTrackingOrigin,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
    private val translator: Translator,
) : ViewModel(), EditProfileMultiChoiceViewModel {

    /**
     * The first selection is the stored multi-choice keys as a set, empty when none are stored.
     * Free text is offered only when maxChars is above zero, so 0 or a negative value hides the
     * field.
     */
    private val state = MutableStateFlow(
        EditProfileMultiChoiceUiState(
            value.topic,
            value.getNonNullTranslations(),
            element.valueMultiChoice.orEmpty().toSet(),
            if (value.maxChars > 0) {
                FreetextState.WithFreetext(
                    element.valueFreetext,
                    ApprovalStatusToReviewTagUiStateMapper().map(element.approvalStatus),
                    value.maxChars,
                )
            } else {
                FreetextState.WithoutFreetext
            },
        ),
    )
    override val uiState: StateFlow<EditProfileMultiChoiceUiState> = state.asStateFlow()

    /**
     * The unlimited buffer lets trySend succeed while nobody collects. receiveAsFlow hands each
     * event to one collector only, so a Finished is not replayed to a later collector.
     */
    private val clientEvents = Channel<ClientEvent>(Channel.UNLIMITED)
    override val events: Flow<ClientEvent> = clientEvents.receiveAsFlow()

    override fun onEvent(event: EditProfileMultiChoiceUiEvent) {
        when (event) {
            is EditProfileMultiChoiceUiEvent.OnItemSelected -> state.update {
                // A tap toggles the key: with {a, b} chosen, tapping b leaves {a} and tapping c
                // gives {a, b, c}.
                it.copy(selectedKeys = if (event.key in it.selectedKeys) it.selectedKeys - event.key else it.selectedKeys + event.key)
            }
            is EditProfileMultiChoiceUiEvent.OnFreetextChanged -> state.update {
                // The state must hold WithFreetext here, or the cast throws ClassCastException.
                it.copy(freetextState = (it.freetextState as FreetextState.WithFreetext).copy(freetextValue = event.text))
            }
            // Retry runs the same submission as the first save, using the state as it is now.
            EditProfileMultiChoiceUiEvent.SaveAndClose, EditProfileMultiChoiceUiEvent.RetrySubmission -> submit()
            // Leaves without saving, whatever has been changed.
            EditProfileMultiChoiceUiEvent.NavigateUp -> clientEvents.trySend(ClientEvent.Finished)
            EditProfileMultiChoiceUiEvent.DismissOverlay -> state.update { it.copy(overlayState = EditProfileOverlayState.NoOverlay) }
        }
    }

    private fun submit() {
        val selected = state.value.selectedKeys.toList()
        // Without a free-text field the stored free text is kept, so it never counts as a change.
        val freetext = (state.value.freetextState as? FreetextState.WithFreetext)?.freetextValue ?: element.valueFreetext
        // Order and duplicates of the stored keys are ignored. Stored [b, a] with selection {a, b}
        // and unchanged free text closes without saving.
        if (selected.toSet() == element.valueMultiChoice.orEmpty().toSet() && freetext == element.valueFreetext) {
            clientEvents.trySend(ClientEvent.Finished)
            return
        }
        viewModelScope.launch {
            state.update { it.copy(submitting = true) }
            // The saved element is the stored one with only the selection and the free text
            // replaced; the list follows the set's iteration order. The edit is tracked and the
            // editor closed only after success.
            when (val result = saveProfileElement(element.copy(valueMultiChoice = selected, valueFreetext = freetext))) {
                is Result.Success -> {
                    trackProfileElementEdited(trackingOrigin)
                    clientEvents.trySend(ClientEvent.Finished)
                }
                is Result.Error -> {
                    // An ApiError's message is shown as it is; any other error type falls back to
                    // the translated generic error.
                    val message = (result.error as? ApiError)?.message ?: translator.getTranslation(Dimens.genericError)
                    // Submitting is reset only here, on failure, so after a success the flag stays
                    // raised.
                    state.update {
                        it.copy(submitting = false, overlayState = EditProfileOverlayState.ShowSubmissionError(message, -1))
                    }
                }
            }
        }
    }
}
