/*
 * Holds the edits to two child counts of a profile, the total and the number at home, and saves
 * whichever of them changed. Five mutable flows hold the enabled toggle, the two inputs, the
 * submitting flag and the overlay, and they are combined into one UI state. onEvent sends each UI
 * event to a private handler that changes those flows. Submitting saves the changed elements
 * concurrently. It then either shows an error overlay, or tracks the edit and emits Finished
 * through a buffered channel exposed as events.
 */
package de.bravivan.dorsano.kids.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.network.common.models.ApiError
import event.ClientEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import limits.getAgeRange
import translations.Dimens

/**
 * The two ProfileElementValue parameters are used only for their topic in uiState. Their numbers
 * come from the ProfileElement parameters.
 */
class EditProfileKidsViewModel(
    private val kidsTotalElement: ProfileElement,
    kidsTotalValue: ProfileElementValue,
    private val kitsAtHomeElement: ProfileElement,
    kidsAtHomeValue: ProfileElementValue,
    private val saveProfileElement: SaveProfileElementUseCase,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val translator: Translator,
) : ViewModel() {
    /**
     * Takes only the element and value pairs. The save and tracking use cases and the translator
     * are not parameters of create.
     */
    interface Factory {
        fun create(
            kidsTotalElement: ProfileElement,
            kidsTotalValue: ProfileElementValue,
            kidsAtHomeElement: ProfileElement,
            kidsAtHomeValue: ProfileElementValue,
        ): EditProfileKidsViewModel
    }

    private val overlayState = MutableStateFlow<EditProfileOverlayState>(EditProfileOverlayState.NoOverlay)
    /**
     * A stored value of zero or below starts as a null input, so a stored 0 is shown as an empty
     * field.
     */
    private val kidsTotalInput = MutableStateFlow(kidsTotalElement.valueNumber?.toPositiveOrNull())
    private val kidsAtHomeInput = MutableStateFlow(kitsAtHomeElement.valueNumber?.toPositiveOrNull())
    /**
     * Starts enabled only when the stored total is above zero. A null or 0 total gives false.
     */
    private val isEnabledState = MutableStateFlow(isGreaterThan(kidsTotalElement.valueNumber, 0))
    private val isSubmitting = MutableStateFlow(false)

    /**
     * The capacity is unbounded, so trySend never drops an event for lack of buffer space. With
     * receiveAsFlow, each event goes to one collector only.
     */
    private val submitEvents = Channel<ClientEvent>(Int.MAX_VALUE)
    val events: Flow<ClientEvent> = submitEvents.receiveAsFlow()

    /**
     * Null inputs become empty strings. The default state is shown until the first combination.
     * WhileSubscribed keeps the upstream active for five seconds after the last collector leaves.
     */
    val uiState: StateFlow<EditProfileKidsUiState> = combine(
        isEnabledState,
        kidsTotalInput,
        kidsAtHomeInput,
        isSubmitting,
        overlayState,
    ) { enabledState, kidsTotal, kidsAtHome, isSubmitting, overlay ->
        EditProfileKidsUiState(
            isEnabledState = enabledState,
            kidsTotalTopic = kidsTotalValue.topic,
            kidsAtHomeTopic = kidsAtHomeValue.topic,
            kidsTotalValue = kidsTotal?.toString().orEmpty(),
            kidsAtHomeValue = kidsAtHome?.toString().orEmpty(),
            isSubmitting = isSubmitting,
            overlayState = overlay,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EditProfileKidsUiState())

    fun onEvent(event: EditProfileKidsUiEvent) {
        when (event) {
            is EditProfileKidsUiEvent.KidsUpdated -> onKidsUpdated(event.value)
            is EditProfileKidsUiEvent.KidsAtHomeUpdated -> onKidsAtHomeUpdated(event.value)
            is EditProfileKidsUiEvent.EnabledStateToggled -> toggleEnabledState()
            is EditProfileKidsUiEvent.SubmitDataClicked -> submitData()
            is EditProfileKidsUiEvent.DismissOverlay -> hideOverlay()
            is EditProfileKidsUiEvent.NavigateUp -> navigateUp()
            is EditProfileKidsUiEvent.RetrySubmission -> retrySubmission()
        }
    }

    private fun hideOverlay() {
        overlayState.value = EditProfileOverlayState.NoOverlay
    }

    /**
     * If either side is null the result is false, so a missing value never triggers clamping.
     */
    private fun isGreaterThan(first: Int?, second: Int?) = first != null && second != null && first > second

    /**
     * Emits Finished without saving anything.
     */
    private fun navigateUp() {
        hideOverlay()
        submitEvents.trySend(ClientEvent.Finished)
    }

    /**
     * The error overlay is cleared first, so a new failure replaces it rather than stacking on a
     * stale one.
     */
    private fun retrySubmission() {
        hideOverlay()
        submitData()
    }

    /**
     * Null inputs are saved as 0. For example, a stored total of 2 with a cleared field gives 0,
     * which differs from 2, so 0 is saved.
     */
    private fun submitData() {
        viewModelScope.launch {
            isSubmitting.value = true

            val kidsTotal = kidsTotalInput.value ?: 0
            val kidsAtHome = kidsAtHomeInput.value ?: 0
            val profileElements = mutableListOf<Deferred<Result<Unit>>>()

            // Only elements whose value changed are saved, in parallel
            if (kidsTotalElement.valueNumber != kidsTotal) {
                val newKidsTotalElement = kidsTotalElement.copy(valueNumber = kidsTotal)
                val task: suspend () -> Result<Unit> = {
                    saveProfileElement.invoke(newKidsTotalElement)
                }
                // Each save runs as an async child of this coroutine, so both saves run at the
                // same time.
                profileElements.add(async { task() })
            }

            if (kitsAtHomeElement.valueNumber != kidsAtHome) {
                val newKidsAtHomeElement = kitsAtHomeElement.copy(valueNumber = kidsAtHome)
                val task: suspend () -> Result<Unit> = {
                    saveProfileElement.invoke(newKidsAtHomeElement)
                }
                profileElements.add(async { task() })
            }

            // If nothing changed, the list is empty, no error is found, and the flow goes straight
            // to Finished without tracking.
            val saveProfileElementResult = profileElements.awaitAll()
            val error = saveProfileElementResult.any { it is Result.Error }

            if (error) {
                isSubmitting.value = false
                // Uses only the first error. An ApiError supplies its own message; any other
                // error, or none, falls back to the translated generic error.
                val errorMessage = saveProfileElementResult.filterIsInstance<Result.Error>().firstOrNull()?.error?.let {
                    if (it is ApiError) {
                        it.message
                    } else {
                        translator.getTranslation(Dimens.genericError)
                    }
                } ?: translator.getTranslation(Dimens.genericError)
                overlayState.value = EditProfileOverlayState.ShowSubmissionError(errorMessage, -1)
                return@launch
            }

            // Tracking happens only when at least one element was actually saved.
            if (profileElements.isNotEmpty()) {
                trackEdit()
            }

            submitEvents.trySend(ClientEvent.Finished)
        }
    }

    private fun Int.toPositiveOrNull(): Int? = if (this <= 0) null else this

    /**
     * Both inputs are cleared whichever way the toggle goes. Disabling and then submitting saves 0
     * for each element whose stored value was not already 0.
     */
    private fun toggleEnabledState() {
        isEnabledState.update { !it }
        kidsTotalInput.value = null
        kidsAtHomeInput.value = null
    }

    private fun trackEdit() {
        trackProfileElementEditedUseCase.invoke(EditProfileElementTrackingOrigin.ValnoTor("children"))
    }

    /**
     * Text that is not a number, including empty text, clears the total. A number outside
     * getAgeRange() is ignored and the previous total is kept.
     */
    private fun onKidsUpdated(value: String) {
        val number = value.toIntOrNull()
        kidsTotalInput.update {
            when {
                number == null -> null
                number in getAgeRange() -> number
                else -> it
            }
        }

        // Kids at home may never exceed the total number of kids
        kidsAtHomeInput.update {
            // Reads the total that was just updated above, so the clamp uses the new value.
            val kidsTotal = kidsTotalInput.value
            when {
                kidsTotal == null -> null
                // For example, lowering the total from 4 to 2 while 3 are at home sets the at-home
                // count to 2. Clearing the total clears it as well.
                isGreaterThan(it, kidsTotal) -> kidsTotal
                else -> it
            }
        }
    }

    /**
     * The at-home count is accepted only within 0 to the current total. With a total of 2, typing
     * 5 keeps the old value, while typing 1 sets it to 1.
     */
    private fun onKidsAtHomeUpdated(value: String) {
        val number = value.toIntOrNull()
        val kidsTotal = kidsTotalInput.value
        kidsAtHomeInput.update {
            when {
                kidsTotal == null -> null
                number == null -> null
                number in 0..kidsTotal -> number
                else -> it
            }
        }
    }
}
