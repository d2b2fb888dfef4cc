/*
 * Keeps the typed answer, the submitting flag and the overlay in three flows. It combines them
 * through FreetextUiStateMapper into the one state the screen draws. Saving compares the typed
 * text with the saved one and sends only a change. A successful save is tracked with the origin
 * given at creation and sends Finished. A failure shows an overlay with the server's message and
 * status instead.
 */
package de.bravivan.dorsano.edit.freetext.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.network.common.models.ApiError
import editprofile.FreetextUiStateMapper
import event.ClientEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import translations.Dimens

/**
 * Edits one free-text element of the own profile. An unchanged text closes the editor without a
 * save; a saved one waits for approval on the server.
 */
class ZenroVoViewModelImpl(
    private val elementValue: ProfileElementValue,
    private val profileElement: ProfileElement,
    private val trackingOrigin: EditProfileElementTrackingOrigin,
    private val uiStateMapper: FreetextUiStateMapper,
    private val profileElementComparator: ProfileElementComparator,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
) : ViewModel(), ZenroVoViewModel {

    /**
     * The saved text with null turned into an empty string. It stays fixed for this view model's
     * life, so comparisons after a failed save still use it.
     */
    private val savedAnswer = profileElement.valueFreetext.orEmpty()
    /**
     * Only UpdateAnswer writes it; save reads its value at the moment of the tap.
     */
    private val answerInput = MutableStateFlow(savedAnswer)
    private val isSubmitting = MutableStateFlow(false)
    /**
     * Written only by a failed save and cleared by retry, dismiss and navigate-up.
     */
    private val overlayState = MutableStateFlow<EditProfileOverlayState>(EditProfileOverlayState.NoOverlay)

    private val clientEvents = Channel<ClientEvent>(Channel.UNLIMITED)
    override val events: Flow<ClientEvent> = clientEvents.receiveAsFlow()

    /**
     * WhileSubscribed(5_000) keeps combine running for five seconds after the last collector
     * leaves, so a quick rotation does not restart it. The initial value matches the starting
     * flows, so the screen first shows the saved text.
     */
    override val uiState: StateFlow<ZenroVoUiState> =
        combine(answerInput, isSubmitting, overlayState) { answer, submitting, overlay ->
            createUiState(answer, submitting, overlay)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            createUiState(savedAnswer, false, EditProfileOverlayState.NoOverlay),
        )

    /**
     * subtitle is always null here, and isEnabled is the inverse of submitting. The mapper also
     * gets the saved answer and the element's approval status.
     */
    private fun createUiState(answer: String, submitting: Boolean, overlay: EditProfileOverlayState) =
        uiStateMapper.createFreetextUiState(
            title = elementValue.topic,
            subtitle = null,
            answer = answer,
            savedAnswer = savedAnswer,
            approvalStatus = profileElement.approvalStatus,
            maxLength = elementValue.maxChars,
            isEnabled = !submitting,
            overlayState = overlay,
        )

    override fun onEvent(event: ZenroVoUiEvent) {
        when (event) {
            is ZenroVoUiEvent.UpdateAnswer -> answerInput.value = event.input
            ZenroVoUiEvent.SaveAnswer -> save()
            // The overlay goes away first, then the same comparison and save run again with the
            // current text.
            ZenroVoUiEvent.RetrySubmission -> {
                hideOverlay()
                save()
            }
            ZenroVoUiEvent.DismissOverlay -> hideOverlay()
            // Leaves without saving, and unsaved text is dropped.
            ZenroVoUiEvent.NavigateUp -> {
                hideOverlay()
                clientEvents.trySend(ClientEvent.Finished)
            }
        }
    }

    private fun hideOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }

    /**
     * The unchanged check runs before any coroutine starts, so an untouched editor finishes at
     * once.
     */
    private fun save() {
        // Only the free text is replaced; every other value stays as saved, so the comparator sees
        // just this change.
        val edited = profileElement.copy(valueFreetext = answerInput.value)
        // A saved null and a typed empty text count as the same, so opening an empty element and
        // saving straight away sends nothing.
        if (!profileElementComparator.hasChanged(profileElement, edited)) {
            clientEvents.trySend(ClientEvent.Finished)
            return
        }
        // Set before the launch, so the state shows submitting before the save begins.
        isSubmitting.value = true
        viewModelScope.launch {
            when (val result = saveProfileElement(edited)) {
                is Result.Success -> {
                    // Tracked only after a successful save.
                    trackProfileElementEdited(trackingOrigin)
                    clientEvents.trySend(ClientEvent.Finished)
                }
                is Result.Error -> {
                    // An error that is not an ApiError has neither message nor status, so the
                    // generic text and -1 are shown. An ApiError with an empty message also gets
                    // the generic text but keeps its status.
                    val apiError = result.error as? ApiError
                    overlayState.value = EditProfileOverlayState.ShowSubmissionError(
                        apiError?.message?.takeIf { it.isNotEmpty() } ?: translator.getTranslation(Dimens.genericError),
                        apiError?.status ?: -1,
                    )
                }
            }
            // Reset after both outcomes. After a success, Finished is already queued, so the
            // fragment leaves anyway.
            isSubmitting.value = false
        }
    }
}
