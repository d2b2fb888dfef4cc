/*
 * Holds the whole editor in one MutableStateFlow that the screen observes; onEvent changes it.
 * submit compares both selections with the saved elements to decide what to send. Navigation goes
 * out as Finished through an unbounded channel, which the fragment turns into a back-stack pop. A
 * failed save shows an error overlay and keeps the editor open for a retry or a dismissal.
 */
package de.bravivan.dorsano.edit.education.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.education.view.model.EducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EducationUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.network.common.models.ApiError
import event.ClientEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import translations.Dimens

/**
 * Edits the degree and the title of the own profile, two single-choice elements; only the changed
 * ones are saved, in parallel, and the editor finishes when every save succeeded.
 */
class EducationViewModelImpl(
    degreeValue: ProfileElementValue,
    private val degreeElement: ProfileElement,
    titleValue: ProfileElementValue,
    private val titleElement: ProfileElement,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
    private val translator: Translator,
) : ViewModel(), EducationViewModel {

    /**
     * Starts from the saved single choices, so an untouched editor has nothing to send.
     */
    private val state = MutableStateFlow(
        EducationUiState(
            degreeTopic = degreeValue.topic,
            degreeOptions = degreeValue.getNonNullTranslations(),
            selectedDegree = degreeElement.valueSingleChoice,
            titleTopic = titleValue.topic,
            titleOptions = titleValue.getNonNullTranslations(),
            selectedTitle = titleElement.valueSingleChoice,
        ),
    )
    override val uiState: StateFlow<EducationUiState> = state.asStateFlow()

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room. receiveAsFlow hands each
     * event to just one collector.
     */
    private val clientEvents = Channel<ClientEvent>(Channel.UNLIMITED)
    override val events: Flow<ClientEvent> = clientEvents.receiveAsFlow()

    override fun onEvent(event: EducationUiEvent) {
        when (event) {
            is EducationUiEvent.DegreeSelected -> state.update {
                // Works as a toggle: choosing A while A is selected gives null, and choosing any
                // other key replaces the selection.
                it.copy(selectedDegree = event.key.takeUnless { key -> key == it.selectedDegree })
            }
            is EducationUiEvent.TitleSelected -> state.update {
                it.copy(selectedTitle = event.key.takeUnless { key -> key == it.selectedTitle })
            }
            EducationUiEvent.SubmitDataClicked -> submit()
            // The old overlay is cleared first, then submit reads the current selections again.
            EducationUiEvent.RetrySubmission -> {
                hideOverlay()
                submit()
            }
            EducationUiEvent.DismissOverlay -> hideOverlay()
            // Leaves without saving, and any selections that were not submitted are dropped.
            EducationUiEvent.NavigateUp -> {
                hideOverlay()
                clientEvents.trySend(ClientEvent.Finished)
            }
        }
    }

    private fun hideOverlay() {
        state.update { it.copy(overlayState = EditProfileOverlayState.NoOverlay) }
    }

    /**
     * Runs in viewModelScope, so the save stops if the view model is cleared.
     */
    private fun submit() {
        viewModelScope.launch {
            // Set before anything is read, so the button stays disabled for the whole save.
            state.update { it.copy(isSubmitting = true) }
            val current = state.value
            // Keeps only the elements whose choice differs from the saved one. A changed degree
            // with an unchanged title gives one save. Clearing a choice counts as a change and
            // sends null.
            val changed = listOf(
                degreeElement to current.selectedDegree,
                titleElement to current.selectedTitle,
            ).filter { (element, selected) -> element.valueSingleChoice != selected }
                .map { (element, selected) -> element.copy(valueSingleChoice = selected) }

            // The saves run concurrently and are all awaited. A Result.Error is a value, not an
            // exception, so one failure does not cancel the other save. An empty list gives no
            // results at once.
            val results = changed.map { async { saveProfileElement(it) } }.awaitAll()
            // Only the first error is shown. The elements compared on a retry are still the ones
            // this view model was created with.
            val error = results.filterIsInstance<Result.Error>().firstOrNull()
            if (error != null) {
                // Falls back to the generic translation when the error is not an ApiError or has
                // no message. The status code is always -1 here.
                val message = (error.error as? ApiError)?.message ?: translator.getTranslation(Dimens.genericError)
                state.update {
                    it.copy(isSubmitting = false, overlayState = EditProfileOverlayState.ShowSubmissionError(message, -1))
                }
                return@launch
            }
            // Tracks only when something was sent; with no change the editor still finishes.
            if (changed.isNotEmpty()) {
                trackProfileElementEdited(EditProfileElementTrackingOrigin.ValnoTor("education"))
            }
            // isSubmitting stays true on success, so the button remains disabled while the
            // fragment leaves.
            clientEvents.trySend(ClientEvent.Finished)
        }
    }
}
