/*
 * Drives the profile completeness screen by mapping a state flow of profile information into a UI
 * state of hints and progress, and by turning UI events into navigation events or a refresh. A
 * refresh loads a DorsaNo through GetDorsaNoUseCase. On success it replaces both the information
 * state and currentProfile, and the about-me edit path later reads currentProfile. Navigation
 * events pass through an unlimited channel exposed with receiveAsFlow, so each event is delivered
 * to a single collector rather than broadcast.
 */
package de.bravivan.dorsano.completeness.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiState
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import profile.editable.ProfileElementResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile.completeness.CompletionProgressStateFactory
import util.logError
import app.flow.mapState

internal class CompletenessViewModelImpl(
    private val alraBexComponentsCollectionFactory: ProfileCompletionHintCollectionFactory,
    private val alraBexProgressFactory: CompletionProgressStateFactory,
    private val getDorsaNo: GetDorsaNoUseCase,
    private val getProfileElementValues: GetProfileElementValuesUseCase,
    private val profileElementService: ProfileElementResolver,
    private val initialInformation: ProfileInformation,
    private val initialProfile: DorsaNo
) : CompletenessViewModel() {

    /**
     * With unlimited capacity, trySend fails here only if the channel is closed, so events queue
     * until the screen starts collecting them.
     */
    private val navigationEvents = Channel<CompletenessNavigationEvent>(Channel.UNLIMITED)
    private val informationState = MutableStateFlow<ProfileInformation>(initialInformation)
    /**
     * Held outside the state flow because only buildEditAboutMeEvent reads it. updateProfile sets
     * it together with the information so both come from the same load.
     */
    private var currentProfile = initialProfile

    // Recomputed whenever the profile information changes
    override val uiState: StateFlow<CompletenessUiState> =
        informationState.mapState(viewModelScope) { information ->
            buildUiState(information)
        }

    override val navigationEvent: Flow<CompletenessNavigationEvent> = navigationEvents.receiveAsFlow()

    /**
     * The when is the function's value, so it must be exhaustive over CompletenessUiEvent, and
     * each branch yields Unit.
     */
    override fun onUiEvent(event: CompletenessUiEvent) = when (event) {
        is CompletenessUiEvent.OnCompletenessElementClicked -> handleElementClicked(event.item)
        is CompletenessUiEvent.Refresh -> refresh()
        is CompletenessUiEvent.NavigateUp -> emitNavigateUp()
    }

    /**
     * Returns null when the resolver finds no about-me element for currentProfile or the loaded
     * values hold no value for that id. In that case the click sends nothing.
     */
    private fun buildEditAboutMeEvent(): CompletenessNavigationEvent.OpenEditProfileElement? {
        val id = ProfileElementId.ABOUT_ME_STATEMENT

        val values = getProfileElementValues()
        val element = profileElementService.getProfileElement(id, currentProfile)

        val value = values.getValueById(id)

        if (element == null || value == null) return null

        return CompletenessNavigationEvent.OpenEditProfileElement(
                element = element,
                value = value,
                trackingOrigin = EditProfileElementTrackingOrigin.PersonalStatement
        )
    }

    private fun buildUiState(information: ProfileInformation): CompletenessUiState {
        val hints = alraBexComponentsCollectionFactory.create(information)
        val progress = alraBexProgressFactory.toProgressState(information)
        return CompletenessUiState(hints, progress)
    }

    /**
     * Photo and ProfileQuestion hints always emit a fixed event, while AboutMeStatement emits only
     * when both the element and its value exist.
     */
    private fun handleElementClicked(hint: ProfileCompletionHint) {
        when (hint) {
            is ProfileCompletionHint.Photo -> {
                navigationEvents.trySend(CompletenessNavigationEvent.OpenGallery)
            }
            is ProfileCompletionHint.ProfileQuestion -> {
                navigationEvents.trySend(CompletenessNavigationEvent.OpenProfileQuestionsPicker)
            }
            is ProfileCompletionHint.AboutMeStatement -> {
                val event = buildEditAboutMeEvent()
                if (event != null) {
                    navigationEvents.trySend(event)
                }
            }
        }
    }

    private fun emitNavigateUp() {
        navigationEvents.trySend(CompletenessNavigationEvent.NavigateUp)
    }

    /**
     * Setting informationState makes mapState produce a new uiState. currentProfile is updated in
     * the same call, so a later about-me click uses the matching profile.
     */
    private fun updateProfile(wrapper: DorsaNoWrapper) {
        informationState.value = wrapper.info
        currentProfile = wrapper.profile
    }

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared. On an
     * error the previous state stays unchanged and the failure is only logged.
     */
    private fun refresh() {
        viewModelScope.launch {
            when(val result = getDorsaNo()) {
                is Result.Success -> updateProfile(result.data)
                is Result.Error -> logError()
            }
        }
    }
}
